package com.briviza.pt.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briviza.pt.vo.OrderPropertiesVO;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackagerUtilTest {

	private static final String PN = "FOCTDEMO0000001";

	@TempDir
	Path dir;

	/** LSBM checks the part number; its output must be read whole, on every run, before it is searched. */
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
}
