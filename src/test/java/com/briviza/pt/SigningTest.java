/*
 * Runs orders that carry a SIGN_LEVEL and checks the signature the tool writes beside the LUH. The
 * BT case creates a PKCS12 key pair with keytool in the scratch directory, packages with it and
 * verifies <PN>.LUH.sig against the LUH. It then reruns with a wrong password. The HT case types
 * the PIN kept in the copied LSBM config at the prompt, then types a wrong one. Each refused rerun
 * writes to OUTPUT_PATH=refused. This way the first run's output/<PN> neither triggers the
 * already-exists refusal nor passes for the second run's result.
 */
package com.briviza.pt;

import static com.briviza.pt.PackagerRun.EXIT_OK;
import static com.briviza.pt.PackagerRun.PN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Signature;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Orders with a SIGN_LEVEL, through PackagingTool.main: the LSBM stand-in signs the load.
 */
class SigningTest {

	@TempDir
	Path dir;

	@Test
	void btOrderSignsTheLoadWithTheCertificate() throws Exception {
		PackagerRun.prepare(dir);
		// keytool is taken from the PATH; the alias pt is what getCertificate looks up below.
		Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-alias", "pt", "-keyalg", "RSA", "-dname", "CN=test", "-storetype", "PKCS12",
				"-keystore", "cert.p12", "-storepass", "secret", "-keypass", "secret").directory(dir.toFile()).inheritIO().start();
		assertEquals(0, keytool.waitFor());

		PackagerRun.order(dir, "SIGN_LEVEL=BT", "CERTIF_PATH=cert.p12", "CERTIF_PWD=secret");
		String output = PackagerRun.run(dir, null, "order.properties");
		assertTrue(output.contains(EXIT_OK), output);

		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(dir.resolve("cert.p12"))) {
			keyStore.load(in, "secret".toCharArray());
		}
		Signature signature = Signature.getInstance("SHA256withRSA");
		// Verification needs only the public certificate from the keystore.
		signature.initVerify(keyStore.getCertificate("pt"));
		signature.update(Files.readAllBytes(dir.resolve("output/" + PN + "/" + PN + ".LUH")));
		// This passes only if the signature covers exactly the bytes of the LUH file as written.
		assertTrue(signature.verify(Files.readAllBytes(dir.resolve("output/" + PN + "/" + PN + ".LUH.sig"))));

		// The order is rebuilt from the shipped copy, so every key has to be given again, with
		// only the password changed.
		PackagerRun.order(dir, "SIGN_LEVEL=BT", "CERTIF_PATH=cert.p12", "CERTIF_PWD=wrong", "OUTPUT_PATH=refused");
		output = PackagerRun.run(dir, null, "order.properties");
		assertTrue(output.contains("Invalid certificate or wrong certificate password"), output);
		assertFalse(Files.exists(dir.resolve("refused/" + PN)));
	}

	@Test
	void htOrderSignsWithTheSmartCardPinTypedAtThePrompt() throws Exception {
		PackagerRun.prepare(dir);
		// The trim removes any line end from the file, so the single "\n" appended below acts as
		// the Enter key.
		String pin = Files.readString(dir.resolve("stubs/lsbm/config/smartcard.pin")).trim();

		PackagerRun.order(dir, "SIGN_LEVEL=HT");
		String output = PackagerRun.run(dir, pin + "\n", "order.properties");
		assertTrue(output.contains("Enter your PIN code:") && output.contains(EXIT_OK), output);
		// For HT only a non-empty signature file is checked; it is not verified.
		assertTrue(Files.size(dir.resolve("output/" + PN + "/" + PN + ".LUH.sig")) > 0);

		PackagerRun.order(dir, "SIGN_LEVEL=HT", "OUTPUT_PATH=refused");
		// The test relies on this PIN differing from the one stored in the LSBM config.
		output = PackagerRun.run(dir, "0000\n", "order.properties");
		assertTrue(output.contains("HT card is not installed or wrong PIN Code"), output);
		assertFalse(Files.exists(dir.resolve("refused/" + PN)));
	}
}
