/*
 * Runs PackagingTool.main in a separate JVM on orders that break a rule, then checks the combined
 * console output. Before each test, prepare copies the shipped folders into a fresh temporary
 * directory. assertRefused then writes the changed order, runs the tool, and requires both the
 * expected reason and the error exit line. It also requires that output/<PN> was not created. The
 * last case checks a different rule: a folder left by an earlier run must keep only its one file.
 */
package com.briviza.pt;

import static com.briviza.pt.PackagerRun.PN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Orders that PackagingTool.main refuses: each logs why, and no package is built.
 */
class OrderValidationTest {

	@TempDir
	Path dir;

	@BeforeEach
	void prepare() throws Exception {
		PackagerRun.prepare(dir);
	}

	/**
	 * Each call rebuilds order.properties from the shipped copy, so settings from an earlier call
	 * in the same test do not carry over. Only keys that the shipped order already holds can be
	 * changed, because PackagerRun.order replaces matching lines and adds none.
	 */
	private void assertRefused(final String reason, final String... settings) throws Exception {
		PackagerRun.order(dir, settings);
		final String output = PackagerRun.run(dir, null, "order.properties");
		// Both strings must come from the same run; the exit line alone would match any refusal,
		// not just the one named by reason.
		assertTrue(output.contains(reason) && output.contains("Exit with error code: -1."), output);
		assertFalse(Files.exists(dir.resolve("output/" + PN)), output);
	}

	@Test
	void orderPropertiesOutsideTheRulesAreRefused() throws Exception {
		assertRefused("MANUAL_INPUT_PATH property value is blank or property is not present in order.properties", "MANUAL_INPUT_PATH=");
		assertRefused("LOAD_TYPE property value should be 'MANUAL' or 'PDF'", "LOAD_TYPE=manual");
		assertRefused("TARGET_PLATFORM property value should be one of 'LG', 'DG', 'NG', 'COLBW', 'CADOC', 'LG+DG', 'LG+COLBW'", "TARGET_PLATFORM=LG+NG");
		assertRefused("FUNC_DESIG contains special characters or invalid path.", "FUNC_DESIG=DEMO;MANUAL");
		// Zero is the value just below the stated minimum of 1.
		assertRefused("INCREMENT_NR should be a positive integer, minimum value should be 1", "INCREMENT_NR=0");
		// A signing level and a password are given too, so the .pem extension is the only thing
		// out of rule in this order.
		assertRefused("CERTIF_PATH is not a valid certificate path. Valid certificate extensions are .P12 and .PFX", "SIGN_LEVEL=BT", "CERTIF_PATH=cert.pem",
				"CERTIF_PWD=secret");
	}

	@Test
	void inputsThatDoNotFitAreRefused() throws Exception {
		assertRefused("Invalid part number: PN123 Please provide valid part number.", "PN=PN123");
		assertRefused("Unable to find view file under Manual source path 'example/pdf'.", "MANUAL_INPUT_PATH=example/pdf");
		// The copy differs from demo.xml only in its aircraft-family value. It is written after
		// the MANUAL_INPUT_PATH=example/pdf case has run, so it cannot affect that case.
		Files.writeString(dir.resolve("example/pdf/unknown.xml"), Files.readString(dir.resolve("example/pdf/demo.xml")).replace("aircraft-family=\"L\"",
				"aircraft-family=\"X\""));
		assertRefused("aircraft-family is optional only if aircraft-fleet=other.", "LOAD_TYPE=PDF", "XML_INPUT_PATH=example/pdf/unknown.xml");
	}

	@Test
	void anExistingPartNumberFolderIsLeftAsItIs() throws Exception {
		// The earlier package is simulated by an existing part-number folder holding one file.
		Files.createDirectories(dir.resolve("output/" + PN));
		Files.writeString(dir.resolve("output/" + PN + "/earlier.txt"), "earlier package");
		PackagerRun.order(dir);

		final String output = PackagerRun.run(dir, null, "order.properties");

		// The expected text keeps the doubled ": : " exactly as the tool prints it.
		assertTrue(output.contains("part number folder already exist in output folder: : " + PN), output);
		// A count of 1 means earlier.txt is still the only entry, so nothing was added to or
		// removed from the folder.
		assertEquals(1, dir.resolve("output/" + PN).toFile().list().length);
	}
}
