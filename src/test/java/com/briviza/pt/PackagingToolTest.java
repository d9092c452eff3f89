/*
 * Packages the shipped demo order once per target platform, and also with an increment and with a
 * PDF load, each time running PackagingTool.main in its own JVM. The tests then open what lands in
 * output/<PN>. packageOrder prepares the scratch directory and calls runOrder, which writes the
 * changed order, requires the success exit line and sets out. The helpers read, entries, unzip,
 * untar and sha256 all resolve against out, so they work only after a run. Archive entry names are
 * collected into sorted sets, so expected and actual contents compare regardless of entry order.
 */
package com.briviza.pt;

import static com.briviza.pt.PackagerRun.EXIT_OK;
import static com.briviza.pt.PackagerRun.PN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job through PackagingTool.main, with the shipped order changed as each test says.
 */
class PackagingToolTest {

	/**
	 * Text the tool must print when its one argument is anything but order.properties, or is
	 * missing.
	 */
	private static final String USAGE = "Please use the command \"Packager.bat order.properties\" to launch the packing tool.";
	/**
	 * Relative paths expected in every manual archive; the hash list and its report travel with
	 * the pages.
	 */
	private static final List<String> MANUAL_FILES = Arrays.asList("demo.view", "index.xml", "page1.xml", "chapter1/page2.xml", "hash.lst",
			"hash-report.xml");

	@TempDir
	Path dir;

	/**
	 * Output folder of the last run; it is null until runOrder's exit check has passed.
	 */
	private Path out;

	/** Runs the shipped order changed by settings and checks that it ends well. */
	private void packageOrder(final String... settings) throws Exception {
		PackagerRun.prepare(dir);
		runOrder(settings);
	}

	/** As packageOrder, in a dir already prepared. */
	private void runOrder(final String... settings) throws Exception {
		PackagerRun.order(dir, settings);
		final String output = PackagerRun.run(dir, null, "order.properties");
		assertTrue(output.contains(EXIT_OK), output);
		// out is set only after the assertion, so a failed run stops the test before any helper
		// reads from it.
		out = dir.resolve("output").resolve(PN);
	}

	@Test
	void wrongOrMissingArgumentLogsTheUsageAndPackagesNothing() throws Exception {
		PackagerRun.prepare(dir);

		// The first run passes a misspelled file name and the second passes no argument at all;
		// both must print the usage.
		assertTrue(PackagerRun.run(dir, null, "orders.properties").contains(USAGE));
		assertTrue(PackagerRun.run(dir, null).contains(USAGE));

		// The log file under temp/ is written even for a run that packages nothing.
		assertTrue(Files.readString(dir.resolve("temp/packaging.log")).contains(USAGE));
		// Not even the output folder itself may be created.
		assertFalse(Files.exists(dir.resolve("output")));
	}

	@Test
	void lgPackage() throws Exception {
		packageOrder();

		final String configuration = read("foct-demo-fod.xml");
		assertTrue(configuration.contains("<IdentName>foct-demo</IdentName>"), configuration);
		assertTrue(configuration.contains("<IdentPN>" + PN + "</IdentPN>"), configuration);
		assertTrue(configuration.contains("<FunctionalDesignation LRUName=\"LG-LRU-1\">DEMO MANUAL</FunctionalDesignation>"), configuration);
		assertTrue(configuration.contains("<FunctionalDesignation LRUName=\"LG-LRU-2\">DEMO MANUAL</FunctionalDesignation>"), configuration);
		// The expected ending is CRLF followed by a single space.
		assertTrue(read(PN + "-fod.bat").endsWith("\r\n "));
		// The file's size in bytes must be even, as is also checked for the DG script and the PDF
		// load.
		assertEquals(0, Files.size(out.resolve(PN + "-fod.bat")) % 2);
		final String install = read("install.xml");
		assertTrue(install.contains("application=\"foct-demo\" partNumber=\"" + PN + "\""), install);
		// The LG install file derives its names with the _prim suffix; the NG CRS file checked
		// below uses _sec.
		assertTrue(install.contains("functionalDesignation=\"FOCT-MANUAL_DEMO_ALL_DOC01_FLEET_N1_prim\" fin=\"DEMO_ALL_DOC01_FLEET_N1_FIN_prim\""), install);
		// No '@' character may remain anywhere in install.xml.
		assertFalse(install.contains("@"), install);
		// zipOf adds META-INF/MANIFEST.MF to MANUAL_FILES, so the zip must hold exactly those
		// seven entries.
		assertEquals(zipOf(MANUAL_FILES), entries("foct-demo.zip"));
		// The "\n" right after the name makes sure no suffix such as the _INCR7 of the increment
		// test is present.
		assertTrue(unzip("foct-demo.zip", "META-INF/MANIFEST.MF").contains("Bundle-SymbolicName: foct_manual_DEMO_ALL_DOC01_FLEET_N1\n"));
		assertFalse(Files.exists(out.resolve("MANIFEST.MF")));

		final List<String> luh = Files.readAllLines(out.resolve(PN + ".LUH"));
		assertEquals("LOAD_PN=" + PN, luh.get(0));
		assertEquals("TARGET_HW_ID=HW-LG-01", luh.get(1));
		// The FILE line is the name, the size in bytes and the lowercase hex SHA-256, separated by
		// spaces, e.g. "FILE foct-demo.zip <size> <64 hex characters>".
		assertTrue(luh.contains("FILE foct-demo.zip " + Files.size(out.resolve("foct-demo.zip")) + " " + sha256("foct-demo.zip")), luh.toString());
		// Besides the two header lines and the FILE line, the LUH must hold exactly four more
		// lines.
		assertEquals(7, luh.size(), luh.toString());
	}

	@Test
	void dgPackage() throws Exception {
		packageOrder("TARGET_PLATFORM=DG");

		// For DG the configuration file is foct-demo.xml, with no -fod suffix.
		assertTrue(read("foct-demo.xml").contains("<FunctionalDesignation LRUName=\"DG-LRU-1\">DEMO MANUAL</FunctionalDesignation>"));
		assertTrue(read(PN + ".sh").contains("echo \"Installing foct-demo (" + PN + ")\""));
		assertEquals(0, Files.size(out.resolve(PN + ".sh")) % 2);
		assertEquals(zipOf(MANUAL_FILES), entries("foct-demo.zip"));
		// The trailing "\n" keeps HW-DG-01 from matching as the prefix of a longer id.
		assertTrue(read(PN + ".LUH").contains("TARGET_HW_ID=HW-DG-01\n"));
	}

	@Test
	void ngPackage() throws Exception {
		packageOrder("TARGET_PLATFORM=NG");

		// Index 1 is the DOCTYPE line and index 2 holds the whole appliconf element. That is why
		// the checks below look for elements written next to each other.
		final List<String> configuration = Files.readAllLines(out.resolve("foct-demo-oit.xml"));
		assertEquals("<!DOCTYPE appliconf SYSTEM \"file:///c:/DTD/LoadConfigFile.dtd\">", configuration.get(1));
		assertTrue(configuration.get(2).contains("<IdentName>foct-demo</IdentName>"), configuration.get(2));
		assertTrue(configuration.get(2).contains("<Amendment>Amendment</Amendment><FunctionalDesignation><FunctionalDesignationHardware>NG-LRU-1"
				+ "</FunctionalDesignationHardware><FunctionalDesignationSoftware>DEMO MANUAL</FunctionalDesignationSoftware>"), configuration.get(2));
		final String crs = read("foct-demo-CRS-oit.xml");
		assertTrue(crs.contains("software=\"FOCT-MANUAL_DEMO_ALL_DOC01_FLEET_N1_sec\" fin=\"DEMO_ALL_DOC01_FLEET_N1_FIN_sec\""), crs);
		assertTrue(Files.exists(out.resolve(PN + ".bat")));
		assertEquals(zipOf(MANUAL_FILES), entries("foct-demo.zip"));
	}

	@Test
	void colbwPackage() throws Exception {
		// a page whose path in the tar is over the 100 characters of a tar header's name
		final String deepPage = "chapter1/section-with-a-long-descriptive-name/subsection-with-another-long-name/page3.xml";
		// The directory is prepared first so the extra page can be added before the run; runOrder
		// is then used instead of packageOrder.
		PackagerRun.prepare(dir);
		Files.createDirectories(dir.resolve("example/manual").resolve(deepPage).getParent());
		Files.writeString(dir.resolve("example/manual").resolve(deepPage), "<page/>");
		runOrder("TARGET_PLATFORM=COLBW");

		// The tar entry name becomes 33 + 89 = 122 characters, so it must survive a round trip
		// through TarArchiveInputStream unchanged.
		final Set<String> expected = tarOf();
		expected.add("manual/manuals/L/DEMO/FAPCT-DEMO/" + deepPage);
		assertEquals(expected, entries(PN + ".tar"));
		// The declaration must match exactly, including standalone="no" and the space before "?>".
		assertTrue(untar("install/nssconf/foct-demo.xml").startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>"));
		assertTrue(untar("hash-report.xml").contains("<hash-report result=\"success\">"));
		assertTrue(read(PN + ".sh").contains("the manual DEMO in " + PN + ".tar"));
		// A COLBW-only order leaves neither the configuration file nor the zip next to the tar.
		assertFalse(Files.exists(out.resolve("foct-demo.xml")));
		assertFalse(Files.exists(out.resolve("foct-demo.zip")));
		assertTrue(read(PN + ".LUH").contains("TARGET_HW_ID=HW-COLBW-01\n"));
	}

	@Test
	void colbwPackageFailsWhenTheTarCannotBeBuilt() throws Exception {
		PackagerRun.prepare(dir);
		// Without the hashpack jar in the copied lib, the tar cannot be built. The run must end
		// with the error exit and leave no part-number folder.
		Files.delete(dir.resolve("lib/SW-COMMON-Hashpack-8.1.jar"));
		PackagerRun.order(dir, "TARGET_PLATFORM=COLBW");

		final String output = PackagerRun.run(dir, null, "order.properties");
		assertTrue(output.contains("Exit with error code: -1."), output);
		assertFalse(Files.exists(dir.resolve("output").resolve(PN)));
	}

	@Test
	void cadocPackage() throws Exception {
		packageOrder("TARGET_PLATFORM=CADOC");

		final String data = read(PN + "-COLOSFCA350DATA.xml");
		assertTrue(data.contains("application=\"foct-demo\" partNumber=\"" + PN + "\" symbolicName=\"foct_manual_DEMO_ALL_DOC01_FLEET_N1\""), data);
		assertEquals(zipOf(MANUAL_FILES), entries("foct-demo.zip"));
		assertFalse(Files.exists(out.resolve("foct-demo.xml")));
	}

	@Test
	void lgColbwPackageHasTheTarAndTheZip() throws Exception {
		packageOrder("TARGET_PLATFORM=LG+COLBW");

		assertEquals(tarOf(), entries(PN + ".tar"));
		assertEquals(zipOf(MANUAL_FILES), entries("foct-demo.zip"));
		assertTrue(Files.exists(out.resolve("foct-demo-fod.xml")));
		// The combined platform has a hardware id of its own, not the LG or COLBW one.
		assertTrue(read(PN + ".LUH").contains("TARGET_HW_ID=HW-LGCOLBW-01\n"));
	}

	@Test
	void incrementNamesTheIdentAndTheFunctionalDesignations() throws Exception {
		// "007" is read as the number 7. The ident becomes foct-demo-7, each designation gains "
		// INCR 7", the symbolic name gains "_INCR7", and the file names follow the ident.
		packageOrder("INCREMENT_NR=007");

		final String configuration = read("foct-demo-7-fod.xml");
		assertTrue(configuration.contains("<IdentName>foct-demo-7</IdentName>"), configuration);
		assertTrue(configuration.contains("<FunctionalDesignation LRUName=\"LG-LRU-1\">DEMO MANUAL INCR 7</FunctionalDesignation>"), configuration);
		assertTrue(unzip("foct-demo-7.zip", "META-INF/MANIFEST.MF").contains("Bundle-SymbolicName: foct_manual_DEMO_ALL_DOC01_FLEET_N1_INCR7\n"));
	}

	@Test
	void pdfPackage() throws Exception {
		packageOrder("LOAD_TYPE=PDF");

		// Each output file is one byte longer than its source, and the next line requires the
		// PDF's size to be even. So this test holds only while example/pdf/demo.pdf has an odd
		// size.
		assertEquals(Files.size(dir.resolve("example/pdf/demo.pdf")) + 1, Files.size(out.resolve("demo.pdf")));
		assertEquals(Files.size(dir.resolve("example/pdf/demo.xml")) + 1, Files.size(out.resolve("demo.xml")));
		assertEquals(0, Files.size(out.resolve("demo.pdf")) % 2);
		// The LUH lists the size of the output file, not the size of its source.
		assertTrue(read(PN + ".LUH").contains("FILE demo.pdf " + Files.size(out.resolve("demo.pdf")) + " "));
	}

	private String read(final String file) throws IOException {
		return Files.readString(out.resolve(file));
	}

	private Set<String> zipOf(final List<String> files) {
		final Set<String> entries = new TreeSet<>(files);
		entries.add("META-INF/MANIFEST.MF");
		return entries;
	}

	/** The manual under its COLBW path; its hash list and report are also copied to the root. */
	private Set<String> tarOf() {
		// These root entries sit beside the manual, which is placed under its COLBW path.
		final Set<String> entries = new TreeSet<>(Arrays.asList("install/nssconf/foct-demo.xml", "verify.jar", "hash-report.xml", "hash.lst"));
		for (final String file : MANUAL_FILES) {
			entries.add("manual/manuals/L/DEMO/FAPCT-DEMO/" + file);
		}
		return entries;
	}

	private Set<String> entries(final String archive) throws IOException {
		final Set<String> entries = new TreeSet<>();
		try (ArchiveInputStream<?> in = open(archive)) {
			for (ArchiveEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				entries.add(entry.getName());
			}
		}
		return entries;
	}

	/**
	 * Returns the first entry with that name. ISO-8859-1 maps every byte to one char, so any
	 * content decodes. An absent entry throws AssertionError, which fails the test.
	 */
	private String unzip(final String archive, final String name) throws IOException {
		try (ArchiveInputStream<?> in = open(archive)) {
			for (ArchiveEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				if (entry.getName().equals(name)) {
					return new String(in.readAllBytes(), "ISO-8859-1");
				}
			}
		}
		throw new AssertionError(name + " not in " + archive);
	}

	private String untar(final String name) throws IOException {
		// The same reader serves the tar, because open picks the stream type from the file name.
		return unzip(PN + ".tar", name);
	}

	private ArchiveInputStream<?> open(final String archive) throws IOException {
		final InputStream in = Files.newInputStream(out.resolve(archive));
		// Any name not ending in .tar is opened as a zip.
		return archive.endsWith(".tar") ? new TarArchiveInputStream(in) : new ZipArchiveInputStream(in);
	}

	private String sha256(final String file) throws Exception {
		// HexFormat.of() gives lowercase hex, matching the digest form expected in the LUH.
		return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(out.resolve(file))));
	}
}
