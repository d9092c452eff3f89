/*
 * Stand-in for the hashpack library, which no registry serves: only the members that
 * HashPackUtils calls.
 */
package com.briviza.ops.hashpack.api;

import com.briviza.ops.hashpack.hashcodes.IHashCodes;
import com.briviza.ops.hashpack.report.IReport;

import java.io.File;
import java.io.IOException;

/**
 * Verifies the files of a directory against its hash list "<name>.lst".
 */
public interface IVerify {

	IHashCodes loadHashCodes(File directory, String name) throws IOException;

	IReport verify(IHashCodes hashCodes, File directory) throws IOException;

	void saveReport(IReport report, File directory, String name) throws IOException;
}
