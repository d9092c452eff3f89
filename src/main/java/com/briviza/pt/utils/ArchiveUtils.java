/*
 * Builds a ZIP or TAR archive of every file under a source folder on a separate thread, then
 * patches extra entries into it. run lists the files recursively and writes the archive from
 * scratch. It then adds a manifest, a configuration file and, for TAR, a verify jar plus hash
 * reports and hash lists, rewriting the whole archive through a temporary copy once per added
 * file. createArchive is the entry point: it starts the thread, waits for it, and rethrows any
 * failure as a PackagingException on the calling thread.
 */
package com.briviza.pt.utils;

import com.briviza.pt.Environment;
import com.briviza.pt.LoadType;
import com.briviza.pt.exception.PackagingException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.filefilter.FileFilterUtils;

/**
 * Extends Thread so the archive work runs in run(); a Thread can be started only once, so
 * createArchive can be called only once per instance.
 */
public class ArchiveUtils extends Thread {
	public static enum ArchiveType {
		ZIP, TAR
	}

	private final ArchiveType archiveType;
	private final String archivePath;
	private final String sourceFolder;
	private final String manifestFilePath;
	private final String confFilePath;

	/**
	 * Read only in the TAR branch of run, where its name selects the manuals folder, so it must be
	 * non-null for TAR archives.
	 */
	private LoadType load = null;

	public ArchiveUtils(final ArchiveType archiveType, final String archivePath, final String sourceFolder,
			final String manifestFilePath, final String confFilePath, LoadType load) {
		this.archiveType = archiveType;
		this.archivePath = archivePath;
		this.sourceFolder = sourceFolder;
		this.manifestFilePath = manifestFilePath;
		this.confFilePath = confFilePath;
		this.load = load;
	}

	@Override
	public void run() {
		try {
			LogUtils.getInstance().info("Create archive " + archivePath);
			File archiveFile = new File(archivePath);
			// Regular files only, found recursively: fileFileFilter drops directories and
			// trueFileFilter descends into every subfolder, so empty folders get no entry.
			List<File> files = (List<File>) FileUtils.listFiles(new File(sourceFolder), FileFilterUtils.fileFileFilter(),
					FileFilterUtils.trueFileFilter());

			if (archiveType.equals(ArchiveType.TAR)) {
				createTarArchive(archiveFile, files, sourceFolder);
			} else {
				createZipArchive(archiveFile, files, sourceFolder);
			}

			// Added as META-INF/ plus the manifest's file name. An existing entry of that name is
			// replaced.
			if (manifestFilePath != null) {
				addFileToZip(archiveFile, Environment.MANIFEST_FOLDER, true, new File(manifestFilePath));
			}

			// Goes through the TAR rewriter under the COLBW_CONFIGURATION_PATH prefix, replacing
			// any entry with the same full name.
			if (confFilePath != null) {
				addFileToTar(archiveFile, Environment.COLBW_CONFIGURATION_PATH, true, new File(confFilePath));
			}

			if (archiveType.equals(ArchiveType.TAR)) {
				// The verify jar lands at the archive root under the fixed name
				// COLBW_VERIFY_JAR_FILE_NAME rather than its name on disk; an existing root entry
				// of that name is replaced.
				addFileToTar(archiveFile, "", true, new File(Environment.COLBW_VERIFY_JAR_PATH), Environment.COLBW_VERIFY_JAR_FILE_NAME);

                // Hash reports and hash lists of the load are also copied to the archive root.
                String colbwManualsPath = Environment.COLBW_MANUAL_PATH;

                // Swaps the placeholder for the load name in upper case, so a load named abc gives
                // ABC. replaceAll treats the placeholder as a regex, which matches it literally
                // because it has no special characters.
                colbwManualsPath = colbwManualsPath.replaceAll("@MANUAL-UPPER@", load.getName().toUpperCase());

                // hash-report.xml
                File hashReportFile = new File(sourceFolder+ '/' + colbwManualsPath + '/' + Environment.HASH_PACK_VERIFICATION_REPORT);
                // Each report is optional and is added only if it exists. It was already archived
                // at its own relative path by the first pass, so the archive ends up with two
                // copies.
                if (hashReportFile.exists()) {
                    addFileToTar(archiveFile, "", true, hashReportFile);
                }

                // hash-report-old.xml
                File hashReportOldFile = new File(sourceFolder + '/' + colbwManualsPath + '/' + Environment.HASH_PACK_VERIFICATION_OLD_REPORT);
                if (hashReportOldFile.exists()) {
                    addFileToTar(archiveFile, "", true, hashReportOldFile);
                }

                String[] hashFileExtensions = { Environment.HASH_LIST_FILE_EXTENSION };
                // Not recursive: only files directly in the manuals folder with the
                // HASH_LIST_FILE_EXTENSION extension are added, and each one rewrites the whole
                // archive again.
                List<File> hashFiles = (List<File>) FileUtils.listFiles(new File(sourceFolder + '/' + colbwManualsPath), hashFileExtensions,
                        false);

                if (hashFiles != null && hashFiles.size() > 0) {
                    for (File hashFile : hashFiles) {
                        addFileToTar(archiveFile, "", true, hashFile);
                    }
                }
			}
		} catch (final IOException e) {
			// The uncaught-exception handler set in createArchive receives this PackagingException
			// and rethrows it on the caller's thread.
			throw new PackagingException(e);
		}
	}

	/**
	 * Rewrites the ZIP in place. The current content is copied to a temp file, the archive is
	 * truncated and refilled entry by entry from that copy, then the new file is appended. Its
	 * entry name is folder plus file name joined by plain concatenation, so folder must carry its
	 * own trailing slash: folder x/ with file a.mf gives x/a.mf.
	 */
	private File addFileToZip(final File archiveFile, final String folder, final boolean overwrite, final File file)
			throws IOException {
		File tempFile = File.createTempFile(archiveFile.getName(), Environment.ZIP_EXTENSION);

		ZipArchiveInputStream zin = null;
		ZipArchiveOutputStream out = null;

		try {
			FileUtils.forceDelete(tempFile);
			FileUtils.copyFile(archiveFile, tempFile);

			zin = new ZipArchiveInputStream(new FileInputStream(tempFile));
			// Opening this stream truncates the archive, so old entries can only come back from
			// the temp copy. A failure before this point leaves the archive intact; a failure
			// after it leaves the archive partly written.
			out = new ZipArchiveOutputStream(new FileOutputStream(archiveFile));

			ArchiveEntry entry = zin.getNextEntry();
			while (entry != null) {
				String name = entry.getName();
				// With overwrite, only an entry with the new entry's full name is dropped.
				if (overwrite && name.equals(folder + file.getName())) {
					// Existing entry is dropped, it is replaced by the new file.
				} else {
					// Add ZIP entry to output stream.
					out.putArchiveEntry(new ZipArchiveEntry(name));
					// Transfer bytes from the ZIP file to the output file
					IOUtils.copy(zin, out);
					out.closeArchiveEntry();
				}
				entry = zin.getNextEntry();
			}

			// Add new file
			InputStream in = new BufferedInputStream(new FileInputStream(file));
			try {
				LogUtils.getInstance().info("Add " + folder + file.getName() + " to archive...");
				out.putArchiveEntry(new ZipArchiveEntry(folder + file.getName()));
				IOUtils.copy(in, out);
				out.closeArchiveEntry();
			} finally {
				IOUtils.closeQuietly(in);
			}
		} catch (IOException e) {
			throw new PackagingException(e);
		} finally {
			IOUtils.closeQuietly(zin);
			IOUtils.closeQuietly(out);
			// The temp copy is deleted on both success and failure; forceDelete throws if the
			// delete fails.
			FileUtils.forceDelete(tempFile);
		}

		return archiveFile;
	}

	private File addFileToTar(final File archiveFile, final String folder, final boolean overwrite, final File file)
			throws IOException {
		return addFileToTar(archiveFile, folder, overwrite, file, null);
	}

	/**
	 * Uses the same temp-copy rewrite as addFileToZip, but for TAR, with an optional newFileName
	 * for the added entry. A null or blank newFileName falls back to the file's own name, and
	 * overwrite drops the old entry named folder plus newFileName.
	 */
	private File addFileToTar(final File archiveFile, final String folder, final boolean overwrite, final File file,
			String newFileName) throws IOException {
		File tempFile = File.createTempFile(archiveFile.getName(), Environment.TAR_EXTENSION);

		TarArchiveInputStream zin = null;
		TarArchiveOutputStream out = null;

		try {
			if (newFileName == null || newFileName.trim().equals("")) {
				newFileName = file.getName();
			}
			FileUtils.forceDelete(tempFile);
			FileUtils.copyFile(archiveFile, tempFile);

			zin = new TarArchiveInputStream(new FileInputStream(tempFile));
			out = new TarArchiveOutputStream(new FileOutputStream(archiveFile));
			// Entry paths over the tar header's 100-character name field are kept whole in GNU
			// long-name entries.
			out.setLongFileMode(TarArchiveOutputStream.LONGFILE_GNU);
			ArchiveEntry entry = zin.getNextEntry();
			while (entry != null) {
				String name = entry.getName();
				if (overwrite && name.equals(folder + newFileName)) {
					// Existing entry is dropped, it is replaced by the new file.
				} else {
					TarArchiveEntry tarArchiveEntry = new TarArchiveEntry(name);
					// A TAR header records the size before the data, and the default is 0. Without
					// copying the old size, the output stream would reject the entry's bytes as
					// exceeding the header.
					tarArchiveEntry.setSize(entry.getSize());
					out.putArchiveEntry(tarArchiveEntry);
					// Transfer bytes from the TAR file to the output file
					IOUtils.copy(zin, out);
					out.closeArchiveEntry();
				}
				entry = zin.getNextEntry();
			}

			// Add new file
			FileInputStream fileInputStream = new FileInputStream(file);
			InputStream in = new BufferedInputStream(fileInputStream);
			try {
				LogUtils.getInstance().info("Add " + folder + newFileName + " to archive...");
				TarArchiveEntry tarArchiveEntry = new TarArchiveEntry(folder + newFileName);
				// The size is read from the channel of the same stream whose bytes are then
				// copied, so header and data come from one handle.
				tarArchiveEntry.setSize(fileInputStream.getChannel().size());
				out.putArchiveEntry(tarArchiveEntry);
				IOUtils.copy(in, out);
				out.closeArchiveEntry();
			} finally {
				IOUtils.closeQuietly(in);
			}
		} catch (IOException e) {
			throw new PackagingException(e);
		} finally {
			IOUtils.closeQuietly(zin);
			IOUtils.closeQuietly(out);
			FileUtils.forceDelete(tempFile);
		}

		return archiveFile;
	}

	/**
	 * Writes a fresh ZIP of the given files, naming each by its absolute path minus the baseDir
	 * prefix. baseDir must be the exact leading part of each absolute path: with baseDir /w/src,
	 * /w/src/a/b.txt gives /a/b.txt, the leading separator is dropped, and the entry becomes
	 * a/b.txt.
	 */
	private void createZipArchive(final File newArchive, final List<File> files, final String baseDir)
			throws IOException {
		// An existing file is truncated by the FileOutputStream below, so its old content is lost.
		if (!newArchive.exists()) {
			newArchive.createNewFile();
		}

		ZipArchiveOutputStream stream = new ZipArchiveOutputStream(new FileOutputStream(newArchive));

		try {
			for (final File f : files) {
				final InputStream in = new BufferedInputStream(new FileInputStream(f));
				try {
					String name = f.getAbsolutePath().substring(baseDir.length());
					if (name.startsWith(File.separator))
						name = name.substring(1);
					// Backslashes become forward slashes, so entries built from Windows paths use
					// / as the separator.
					final String normalizedName = new String(name.replaceAll("\\\\", "/").getBytes("UTF8"), "UTF8");
					LogUtils.getInstance().info("Add " + normalizedName + " to archive...");
					ZipArchiveEntry zipArchiveEntry = new ZipArchiveEntry(normalizedName);
					zipArchiveEntry.setSize(f.length());
					stream.putArchiveEntry(zipArchiveEntry);

					IOUtils.copy(in, stream);
					stream.closeArchiveEntry();
				} finally {
					IOUtils.closeQuietly(in);
				}
			}
		} finally {
			IOUtils.closeQuietly(stream);
		}
	}

	/**
	 * TAR counterpart of createZipArchive with the same entry naming and the same baseDir prefix
	 * rule.
	 */
	private void createTarArchive(final File newArchive, final List<File> files, final String baseDir)
			throws IOException {
		if (!newArchive.exists()) {
			newArchive.createNewFile();
		}

		final TarArchiveOutputStream zOut = new TarArchiveOutputStream(new FileOutputStream(newArchive));
		zOut.setLongFileMode(TarArchiveOutputStream.LONGFILE_GNU);

		try {
			for (final File f : files) {
				FileInputStream fileInputStream = new FileInputStream(f);
				final InputStream in = new BufferedInputStream(fileInputStream);
				try {
					String name = f.getAbsolutePath().substring(baseDir.length());
					if (name.startsWith(File.separator))
						name = name.substring(1);
					final String normalizedName = new String(name.replaceAll("\\\\", "/").getBytes("UTF8"), "UTF8");
					LogUtils.getInstance().info("Add " + normalizedName + " to archive...");
					TarArchiveEntry tarArchiveEntry = new TarArchiveEntry(normalizedName);
					// The size must be set before putArchiveEntry, because that call writes the
					// header.
					tarArchiveEntry.setSize(fileInputStream.getChannel().size());
					zOut.putArchiveEntry(tarArchiveEntry);

					IOUtils.copy(in, zOut);
					zOut.closeArchiveEntry();
				} finally {
					IOUtils.closeQuietly(in);
				}
			}
		} finally {
			IOUtils.closeQuietly(zOut);
		}
	}

	/**
	 * Starts the archiving thread and waits for it to finish. A failure on that thread is thrown
	 * here.
	 */
	public void createArchive() {
		// One-slot array so the handler lambda can store the failure. The write is visible here
		// because a thread's end happens-before join returns.
		final Throwable[] failure = new Throwable[1];
		setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
		try {
			start();
			join();
		} catch (final InterruptedException e) {
			throw new PackagingException(e);
		}
		if (failure[0] != null) {
			// A PackagingException is rethrown as is; any other Throwable from run, such as an
			// Error or another runtime exception, is wrapped.
			throw failure[0] instanceof PackagingException ? (PackagingException) failure[0] : new PackagingException(failure[0]);
		}
	}
}
