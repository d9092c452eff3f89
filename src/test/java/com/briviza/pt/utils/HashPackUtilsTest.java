/*
 * Builds a two-file manual in a temporary directory, makes its hash.lst with the sha256sum command
 * and checks that HashPackUtils.verify passes. After one page changes and another is deleted,
 * verify must fail. The second hash-report.xml must name each failure. The first report, moved to
 * hash-report-old.xml, must still read success.
 */
package com.briviza.pt.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HashPackUtilsTest {

	@TempDir
	Path manual;

	@Test
	void verifiesTheManualAgainstItsHashList() throws Exception {
		Files.writeString(manual.resolve("page1.xml"), "<page>1</page>");
		Files.createDirectories(manual.resolve("sub"));
		Files.writeString(manual.resolve("sub/page2.xml"), "<page>2</page>");
		// the hash list as users make it
		Process sha256sum = new ProcessBuilder("sha256sum", "page1.xml", "sub/page2.xml").directory(manual.toFile())
				.redirectOutput(manual.resolve("hash.lst").toFile()).start();
		assertEquals(0, sha256sum.waitFor());

		assertTrue(HashPackUtils.verify(manual.toFile()));

		// One page is changed and the other removed, so both the changed and the missing results
		// appear in the report.
		Files.writeString(manual.resolve("page1.xml"), "<page>changed</page>");
		Files.delete(manual.resolve("sub/page2.xml"));
		assertFalse(HashPackUtils.verify(manual.toFile()));

		String report = Files.readString(manual.resolve("hash-report.xml"));
		assertTrue(report.contains("<file path=\"page1.xml\" result=\"changed\"/>"), report);
		assertTrue(report.contains("<file path=\"sub/page2.xml\" result=\"missing\"/>"), report);
		assertTrue(Files.readString(manual.resolve("hash-report-old.xml")).contains("<hash-report result=\"success\">"));
	}
}
