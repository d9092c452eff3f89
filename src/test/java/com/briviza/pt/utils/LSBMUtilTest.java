package com.briviza.pt.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briviza.pt.vo.OrderPropertiesVO;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LSBMUtilTest {

	private static final String LSBM_PATH = Path.of("stubs/lsbm").toAbsolutePath().toString();
	private static final String PN = "FOCTDEMO0000001";

	@TempDir
	Path dir;

	@Test
	void partNumberCheckRefusesAShortPartNumberAndAcceptsAFullOne() {
		OrderPropertiesVO order = new OrderPropertiesVO();
		order.setLsbmPath("stubs/lsbm");
		order.setWorkingSpacePath(dir.toString());
		for (int run = 0; run < 10; run++) {
			order.setPartNumber("PN123");
			assertFalse(PackagerUtil.validatePartNumber(order));
			order.setPartNumber(PN);
			assertTrue(PackagerUtil.validatePartNumber(order));
		}
	}

	@Test
	void loadBuildListsThePackageInTheLUH() throws Exception {
		Files.writeString(dir.resolve("foct-demo.zip"), "zip");
		Files.writeString(dir.resolve("even.txt"), "");
		LSBMUtil.loadBuild(LSBM_PATH, new String[] { "cmd.exe", "/C", "load-non-env.bat", "--input=" + dir, "--loadPN=" + PN,
				"--targetHWID=HW-LG-01", "--mode=build" });

		List<String> luh = Files.readAllLines(dir.resolve(PN + ".LUH"));
		assertEquals("LOAD_PN=" + PN, luh.get(0));
		assertEquals("TARGET_HW_ID=HW-LG-01", luh.get(1));
		assertTrue(luh.get(2).startsWith("FILE even.txt 0 "), luh.toString());
		assertTrue(luh.get(3).startsWith("FILE foct-demo.zip 3 "), luh.toString());
	}

	@Test
	void btSigningSignsWithTheCertificateAndRefusesAWrongPassword() throws Exception {
		Path luh = Files.writeString(dir.resolve(PN + ".LUH"), "LOAD_PN=" + PN + "\n");
		Path certificate = dir.resolve("cert.p12");
		Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-alias", "pt", "-keyalg", "RSA", "-dname", "CN=test", "-storetype", "PKCS12",
				"-keystore", certificate.toString(), "-storepass", "secret", "-keypass", "secret").inheritIO().start();
		assertEquals(0, keytool.waitFor());

		LSBMUtil.launchSignProcess(LSBM_PATH, btCommand(luh, certificate, "secret"), false);

		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(certificate.toFile())) {
			keyStore.load(in, "secret".toCharArray());
		}
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initVerify(keyStore.getCertificate("pt"));
		signature.update(Files.readAllBytes(luh));
		assertTrue(signature.verify(Files.readAllBytes(dir.resolve(PN + ".LUH.sig"))));

		Exception refused = assertThrows(Exception.class, () -> LSBMUtil.launchSignProcess(LSBM_PATH, btCommand(luh, certificate, "wrong"), false));
		assertEquals("Invalid certificate or wrong certificate password", refused.getMessage());
	}

	@Test
	void htSigningTakesTheSmartCardPinFromTheConsole() throws Exception {
		Path luh = Files.writeString(dir.resolve(PN + ".LUH"), "LOAD_PN=" + PN + "\n");
		String pin = Files.readString(Path.of("stubs/lsbm/config/smartcard.pin")).trim();
		InputStream console = System.in;
		try {
			System.setIn(new ByteArrayInputStream((pin + "\n").getBytes(StandardCharsets.UTF_8)));
			LSBMUtil.launchSignProcess(LSBM_PATH, htCommand(luh), true);
			assertTrue(Files.size(dir.resolve(PN + ".LUH.sig")) > 0);

			System.setIn(new ByteArrayInputStream("0000\n".getBytes(StandardCharsets.UTF_8)));
			Exception refused = assertThrows(Exception.class, () -> LSBMUtil.launchSignProcess(LSBM_PATH, htCommand(luh), true));
			assertEquals("HT card is not installed or wrong PIN Code", refused.getMessage());
		} finally {
			System.setIn(console);
		}
	}

	/** The command line LoadPackage.signPackage passes for BT. */
	private static List<String> btCommand(Path luh, Path certificate, String password) {
		return new ArrayList<>(Arrays.asList("SHF_Tool", "-input", luh.toString(), "-certipath", certificate.toString(), "-password", password,
				"-signMode", "BT"));
	}

	/** The command line LoadPackage.signPackage passes for HT. */
	private static List<String> htCommand(Path luh) {
		return new ArrayList<>(Arrays.asList("SHF_Tool", "-input", luh.toString(), "-signMode", "HT"));
	}
}
