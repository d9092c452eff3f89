/*
 * Stand-in for the hashpack library, which no registry serves. The hash list "<name>.lst" holds
 * a line per file in the format sha256sum prints: "<hex digest>  <path relative to the directory>"
 * ("<hex digest> *<path>" in binary mode).
 */
package com.briviza.ops.hashpack.api.impl;

import com.briviza.ops.hashpack.api.IVerify;
import com.briviza.ops.hashpack.hashcodes.IHashCodes;
import com.briviza.ops.hashpack.report.IReport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class VerifyImpl implements IVerify {

	private static final String OK = "ok";

	@Override
	public IHashCodes loadHashCodes(final File directory, final String name) throws IOException {
		final HashCodes hashCodes = new HashCodes();
		for (final String line : Files.readAllLines(new File(directory, name + ".lst").toPath(), StandardCharsets.UTF_8)) {
			if (!line.isBlank()) {
				final int separator = line.indexOf(' ');
				hashCodes.digests.put(line.substring(separator + 2).trim(), line.substring(0, separator).toLowerCase());
			}
		}
		return hashCodes;
	}

	@Override
	public IReport verify(final IHashCodes hashCodes, final File directory) throws IOException {
		final Report report = new Report();
		for (final Map.Entry<String, String> listed : ((HashCodes) hashCodes).digests.entrySet()) {
			final File file = new File(directory, listed.getKey());
			String result = OK;
			if (!file.isFile()) {
				result = "missing";
			} else if (!listed.getValue().equals(sha256(file))) {
				result = "changed";
			}
			report.results.put(listed.getKey(), result);
		}
		return report;
	}

	/**
	 * Writes "<name>-report.xml", first moving an existing one to "<name>-report-old.xml".
	 */
	@Override
	public void saveReport(final IReport report, final File directory, final String name) throws IOException {
		final File reportFile = new File(directory, name + "-report.xml");
		if (reportFile.exists()) {
			Files.move(reportFile.toPath(), new File(directory, name + "-report-old.xml").toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		xml.append("<hash-report result=\"").append(report.isSuccessfull() ? "success" : "failure").append("\">\n");
		for (final Map.Entry<String, String> result : ((Report) report).results.entrySet()) {
			xml.append("  <file path=\"").append(escape(result.getKey())).append("\" result=\"").append(result.getValue()).append("\"/>\n");
		}
		xml.append("</hash-report>\n");
		Files.write(reportFile.toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static String sha256(final File file) throws IOException {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath())));
		} catch (final NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
	}

	private static String escape(final String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	/** Listed path to hex digest, in the order of the list. */
	private static class HashCodes implements IHashCodes {
		private final Map<String, String> digests = new LinkedHashMap<>();
	}

	/** Listed path to its result: ok, missing or changed. */
	private static class Report implements IReport {
		private final Map<String, String> results = new LinkedHashMap<>();

		@Override
		public boolean isSuccessfull() {
			return results.values().stream().allMatch(OK::equals);
		}
	}
}
