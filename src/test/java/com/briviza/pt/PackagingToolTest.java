package com.briviza.pt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackagingToolTest {

	private static final String USAGE = "Please use the command \"Packager.bat order.properties\" to launch the packing tool.";

	@TempDir
	Path dir;

	@Test
	void wrongOrMissingArgumentLogsTheUsageAndPackagesNothing() throws Exception {
		PackagerRun.prepare(dir);

		assertTrue(PackagerRun.run(dir, null, "orders.properties").contains(USAGE));
		assertTrue(PackagerRun.run(dir, null).contains(USAGE));

		assertTrue(Files.readString(dir.resolve("temp/packaging.log")).contains(USAGE));
		assertFalse(Files.exists(dir.resolve("output")));
	}
}
