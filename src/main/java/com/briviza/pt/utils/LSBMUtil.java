package com.briviza.pt.utils;

import com.briviza.pt.Environment;
import com.briviza.pt.exception.PackagingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * This is helper class which provides different LSBM process executions. This also includes handling of input, output and error stream for each LSBM process exection.
 *
 *
 */
public class LSBMUtil {

	/** wrapper around the LSBM load build (load to partition command). */
	public static String loadBuild(final String lsbmPath, final String[] loadScriptArgs) throws Exception {
		final Runtime runtime = Runtime.getRuntime();

		// The script arguments are resolved against this directory, so the load script has to sit
		// under modules/load of the LSBM installation.
		final File loadScriptDir = new File(lsbmPath + '/' + Environment.LSBM_LOAD_PATH);
		final Process loadProcess = runtime.exec(loadScriptArgs, null, loadScriptDir);

		// thread to catch the LSBM output
		final ProcessLogger processLoggerInfo = new ProcessLogger(loadProcess, ProcessLogger.ProcessLoggerType.INFO);
		// Output and errors are read on separate threads so the child cannot stall on a full pipe
		// while this thread waits for it.
		processLoggerInfo.start();

		// thread to catch the LSBM erros
		final ProcessLogger processLoggerError = new ProcessLogger(loadProcess, ProcessLogger.ProcessLoggerType.ERROR);
		processLoggerError.start();

		// wait till LSBM process completes and its output has been read
		loadProcess.waitFor();
		processLoggerInfo.join();

		// throw Exception if there's an error exit code
		if (loadProcess.exitValue() != 0) {
			// A non-zero exit aborts the build, so the collected output is returned only on exit
			// code 0.
			throw new PackagingException("LSBM exited with error code: " + loadProcess.exitValue());
		}

		return processLoggerInfo.getResult();
	}

	/** wrapper around Signing the PT inner certificate. */
	public static void launchSignProcess(final String lsbmPath, List<String> commandLine, final boolean highTrust) throws Exception {
		// Here we create a temporary file that exec will call.
		final File wrapper = File.createTempFile("LSBMwrapper", Environment.BAT_EXTENSION);
		// It is also registered for deletion at JVM exit, in case the explicit delete below is
		// never reached.
		wrapper.deleteOnExit();
		// The wrapper holds a single "call" line with every argument of the command line quoted.
		final PrintWriter printer = new PrintWriter(new BufferedWriter(new FileWriter(wrapper)));
		printer.print("call");
		for (int i = 0; i < commandLine.size(); i++) {
			printer.print(' ');
			printer.print('"');
			printer.print(commandLine.get(i));
			printer.print('"');
		}
		printer.println();

		// force java to carry the error level fron cmd
		printer.print("exit %ERRORLEVEL%");
		printer.close();

		// From here on only the wrapper is executed, through cmd.exe as loadBuild runs its script.
		// Its quoted call line carries the original arguments.
		commandLine = Arrays.asList("cmd.exe", "/C", wrapper.getAbsolutePath());

		final ProcessBuilder processBuilder = new ProcessBuilder(commandLine);
		processBuilder.directory(new File(lsbmPath, Environment.LSBM_SHF_PATH));
		final Map<String, String> env = processBuilder.environment();
		// This is set for the child process only, and the environment of this JVM is left
		// unchanged.
		env.put("LSBM_HOME", lsbmPath);

		final Process process = processBuilder.start();

		final StreamGobbler inputGobbler = new StreamGobbler(process.getInputStream());
		final StreamGobbler errorGobbler = new StreamGobbler(process.getErrorStream());

		// Both streams are drained even though their content is discarded, so the signing process
		// cannot block on output.
		inputGobbler.start();
		errorGobbler.start();

		// Smart Card authentication
		if (highTrust) {
			LogUtils.getInstance().info("Enter your PIN code:");
			LogUtils.getInstance().info("=>");

			final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(System.in));
			String smartCardPin = bufferedReader.readLine();
			if (smartCardPin != null) {
				// readLine strips the line terminator, so it is added back and the process
				// receives a complete line.
				smartCardPin += "\r\n";

				final OutputStream out = process.getOutputStream();
				out.write(smartCardPin.getBytes());
				out.flush();
				// Closing stdin signals end of input to the process. If System.in is at its end
				// and no PIN is read, nothing is written.
				out.close();
			}
		}
		process.waitFor();

		final int exitCode = process.exitValue();

		wrapper.delete();

		if (exitCode != 0) {
			LogUtils.getInstance().error("LSBM exception occurred during load signature. Exit code = " + exitCode);
			String exception = null;
			// The message depends only on the trust level and not on the exit code.
			if (highTrust) {
				exception = "HT card is not installed or wrong PIN Code";
			} else {
				exception = "Invalid certificate or wrong certificate password";
			}
			throw new Exception(exception);
		}
	}

	/**
	 * Reads a stream to its end and drops every line.
	 */
	protected static class StreamGobbler extends Thread {
		private InputStream inputStream;

		StreamGobbler(final InputStream aStream) {
			inputStream = aStream;
		}

		@Override
		public void run() {
			try {
				final InputStreamReader reader = new InputStreamReader(inputStream);
				final BufferedReader buffReader = new BufferedReader(reader);
				String line = null;
				line = buffReader.readLine();
				while (line != null) {
					line = buffReader.readLine();
				}
			} catch (final IOException ex) {
				ex.printStackTrace();
			}
		}
	}
}
