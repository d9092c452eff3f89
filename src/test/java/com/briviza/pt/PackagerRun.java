package com.briviza.pt;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Runs the packaging tool as its users do: a JVM of its own, started in a scratch working
 * directory that holds what the tool reads from its working directory.
 */
final class PackagerRun {

	static final Path PROJECT = Paths.get("").toAbsolutePath();
	/** The part number of the shipped order. */
	static final String PN = "FOCTDEMO0000001";
	static final String EXIT_OK = "Exit with code: 0 (Error 0)";

	private PackagerRun() {
	}

	/** Copies the shipped config/, build/, lib/, example/ and LSBM stand-in into dir. */
	static void prepare(final Path dir) throws IOException {
		for (final String folder : new String[] { "config", "build", "lib", "example", "stubs/lsbm" }) {
			final File source = PROJECT.resolve(folder).toFile();
			if (source.isDirectory()) {
				// leaves out the hash reports of earlier runs in this checkout
				FileUtils.copyDirectory(source, dir.resolve(folder).toFile(), file -> !file.getName().startsWith("hash-report"));
			}
		}
	}

	/** Writes the shipped order, changed by settings ("KEY=value"), into dir. */
	static void order(final Path dir, final String... settings) throws IOException {
		final List<String> lines = new ArrayList<>(Files.readAllLines(PROJECT.resolve(Environment.ORDER_PROPERTIES_FILE_PATH)));
		for (final String setting : settings) {
			final String key = setting.substring(0, setting.indexOf('=') + 1);
			lines.replaceAll(line -> line.startsWith(key) ? setting : line);
		}
		Files.write(dir.resolve(Environment.ORDER_PROPERTIES_FILE_PATH), lines);
	}

	/** Runs PackagingTool.main with args in dir, typing input at its console; returns its output. */
	static String run(final Path dir, final String input, final String... args) throws Exception {
		final List<String> command = new ArrayList<>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), PackagingTool.class.getName()));
		command.addAll(Arrays.asList(args));
		final Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
		try (OutputStream console = process.getOutputStream()) {
			if (input != null) {
				console.write(input.getBytes(StandardCharsets.UTF_8));
			}
		}
		final String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		process.waitFor();
		return output;
	}
}
