package com.briviza.pt.utils;

import org.apache.log4j.Logger;

/**
 * Single entry point for the tool's logging, over one log4j Logger. log4j reads log4j.properties
 * on first use, so the "workingSpacePath" system property must be set before the first call (see
 * PackagerUtil.updateDefaultPathForLog4j and updateDynamicPathForLog4j).
 */
public class LogUtils {

	private static final LogUtils instance = new LogUtils();

	private final Logger logger = Logger.getLogger(LogUtils.class);

	public static LogUtils getInstance() {
		return instance;
	}

	private LogUtils() {
	}

	public void info(final String message) {
		logger.info(message);
	}

	public void error(final String message) {
		logger.error(message);
	}

	public void error(final Throwable exception) {
		logger.error(exception.getMessage());
	}

	public void trace(final String message) {
		logger.trace(message);
	}
}
