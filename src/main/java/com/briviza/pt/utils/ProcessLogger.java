package com.briviza.pt.utils;

import com.briviza.pt.Environment;
import com.briviza.pt.exception.PackagingException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * This is helper class which used to log the Error and Info Messages of LSBM Process. This class retrives the error and Info messages from Process and redirects to LOG UTIL class.
 * 
 *
 */
public class ProcessLogger extends Thread {

	/** Process Object. */
	private final Process process;

	private final ProcessLoggerType processLoggerType;

	/**
	 * Lines are filled in by this thread and read through getResult from another, and StringBuffer
	 * is synchronized.
	 */
	private StringBuffer result;

	public enum ProcessLoggerType {
		ERROR, INFO
	}

	/**
	 * ProcessLogger constructor.
	 * 
	 * @param processInstance
	 * @param loggerType
	 */
	public ProcessLogger(final Process processInstance, final ProcessLoggerType loggerType) {
		process = processInstance;
		processLoggerType = loggerType;
		result = new StringBuffer();
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result.toString();
	}

	@Override
	public void run() {

		try {

			InputStreamReader inputStreamReader;
			if (processLoggerType.equals(ProcessLoggerType.ERROR)) {
				inputStreamReader = new InputStreamReader(process.getErrorStream());
			} else {
				inputStreamReader = new InputStreamReader(process.getInputStream());
			}

			final BufferedReader reader = new BufferedReader(inputStreamReader);
			String line = "";
			try {

				while ((line = reader.readLine()) != null) {
					// Lines are appended without separators, so "ab" followed by "cd" gives
					// "abcd".
					result.append(line);
					if (processLoggerType.equals(ProcessLoggerType.ERROR)) {
						LogUtils.getInstance().error(line);
					} else {
						LogUtils.getInstance().info(line);
					}
					for (final Environment.PART_NUMBER_ERROR_CODES partNbrErrCode : Environment.PART_NUMBER_ERROR_CODES.values()) {
						if (line.contains(partNbrErrCode.toString())) {
							// The line has already been logged and appended at this point, so
							// getResult still contains it. Reading stops here, and the exception
							// ends this thread.
							throw new PackagingException(line);
						}
					}
				}

			} finally {
				// The reader is closed here both on normal end of stream and when an exception is
				// thrown.
				reader.close();
			}
		} catch (final IOException ioe) {
			ioe.printStackTrace();
		}

	}
}
