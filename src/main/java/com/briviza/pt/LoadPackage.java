/*
 * Builds a software load package in a directory named after the part number, for a manual or a PDF
 * load. create() drives the whole flow. For manuals it checks the source hashpack, fills
 * per-platform configuration templates and archives the source as a TAR or ZIP; for PDFs it copies
 * the PDF and XML inputs. Both paths then add an even text file and hand the directory to the LSBM
 * tool to build and, optionally, sign it. The outputDirectory field is set early in create() and
 * every helper writes into it, so the helpers only work after it is set.
 */
package com.briviza.pt;

import com.briviza.pt.Environment.LOAD_TYPE;
import com.briviza.pt.Environment.PlatformType;
import com.briviza.pt.Environment.SIGN_LEVEL;
import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.jaxb.JAXBParser;
import com.briviza.pt.jaxb.configuration.FunctionalDesignation;
import com.briviza.pt.jaxb.target.lgdgcadoc.Appliconf;
import com.briviza.pt.jaxb.target.lgdgcadoc.Configuration;
import com.briviza.pt.jaxb.target.lgdgcadoc.Identification;
import com.briviza.pt.utils.ArchiveUtils;
import com.briviza.pt.utils.HashPackUtils;
import com.briviza.pt.utils.LSBMUtil;
import com.briviza.pt.utils.LogUtils;
import com.briviza.pt.utils.PackagerUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class LoadPackage {

    /**
     * Source of every name, path, platform and signing setting used below; it is only read, never
     * replaced after construction.
     */
    private final LoadType load;
    /**
     * Set by create() to <outputPath>/<partNumber> before any helper runs; every generated file
     * goes here, and the catch in create() deletes it on failure.
     */
    private File outputDirectory;

    public LoadPackage(LoadType loadType) {
        this.load = loadType;
    }

    /**
     * Runs the whole packaging flow and, on any exception, removes the output directory before
     * rethrowing, so a failed run leaves no partial package. Load types are compared ignoring
     * case, so "manual" and "MANUAL" take the same branch.
     */
    public void create() throws Exception {

        try {

            boolean hashpackResult = false;
            String pdfInputFile = null;

            if (load.getLoadType().equalsIgnoreCase(LOAD_TYPE.MANUAL.toString())) {
                LogUtils.getInstance().info("Begin of packaging of " + load.getName());

                // The hashpack check runs before the output directory exists, so a rejected source
                // leaves nothing to clean up.
                hashpackResult = HashPackUtils.verify(new File(load.getSourcePath()));

                // ***if hashpack is non compliant package will not be created***
                if (!hashpackResult) {
                    LogUtils.getInstance().error("Hashpack is invalid. Please view hashpack report to get more details.");
                    throw new PackagingException("Hashpack is invalid. Please view hashpack report to get more details.");
                }

                // Example: output path /out and part number ABC123 give /out/ABC123; every file
                // path below is built from this directory.
                outputDirectory = PackagerUtil.createDirectory(load.getOutputPath() + '/' + load.getPartNumber());
                LogUtils.getInstance().info("Create output directory " + outputDirectory.getAbsolutePath());
                // create configuration files only for manual
                createManualConfiguration();
                createArchive();

            }
            else if (load.getLoadType().equalsIgnoreCase(LOAD_TYPE.PDF.toString())) {
                outputDirectory = PackagerUtil.createDirectory(load.getOutputPath() + '/' + load.getPartNumber());
                LogUtils.getInstance().info("Create output directory " + outputDirectory.getAbsolutePath());
                // configuration files for pdf
                pdfInputFile = new File(load.getPdfInputPath()).getName();
                createPDFConfigurationFiles();
            }

            // Adding the even text file before signPackage means LSBM sees the complete directory
            // contents.
            PackagerUtil.addEvenTextFile(outputDirectory);
            signPackage();

            if (load.getLoadType().equalsIgnoreCase(LOAD_TYPE.MANUAL.toString())) {
                LogUtils.getInstance().info("End of packaging of " + load.getName());
            }
            else {
                LogUtils.getInstance().info("End of packaging of " + pdfInputFile);
            }
        }
        catch (Exception ex) {
            // outputDirectory is still null when the failure happens before it is created, such as
            // a rejected hashpack, so nothing is deleted then.
            if (outputDirectory != null && outputDirectory.exists()) {
                FileUtils.forceDelete(outputDirectory);
            }
            // The original exception is rethrown unchanged after cleanup.
            throw ex;
        }
    }

    /**
     * The checks are independent ifs, not else-ifs, so a target platform string that several
     * TargetManager checks accept gets configuration files for each of those platforms.
     */
    private void createManualConfiguration() {
        LogUtils.getInstance().info("Create configuration files");
        String targetPlatform = load.getTargetPlatform();

        if (TargetManager.isLG(targetPlatform)) {
            createConfigurationFiles(PlatformType.LG);

        }
        if (TargetManager.isDG(targetPlatform)) {
            createConfigurationFiles(PlatformType.DG);
        }
        if (TargetManager.isNG(targetPlatform)) {
            createConfigurationFiles(PlatformType.NG);
        }
        if (TargetManager.isCOLBW(targetPlatform)) {
            createConfigurationFiles(PlatformType.COLBW);
        }
        if (TargetManager.isCADOC(targetPlatform)) {
            createConfigurationFiles(PlatformType.CADOC);
        }

    }

    /**
     * Add pdf and xml configuration files
     */
    private void createPDFConfigurationFiles() {
        LogUtils.getInstance().info("Create PDF configuration files");
        // Both inputs are copied into the output directory under their own file names; the source
        // files themselves are not modified.
        String pdfInputFile = new File(load.getPdfInputPath()).getName();
        String xmlInputFile = new File(load.getXmlInputPath()).getName();

        LogUtils.getInstance().info("Begin of packaging of " + pdfInputFile);

        LogUtils.getInstance().info("pdfInputFile:   " + pdfInputFile);
        LogUtils.getInstance().info("XMLInputFile:   " + xmlInputFile);

        // add pdf document
        PackagerUtil.copyFile(load.getPdfInputPath(), outputDirectory.getAbsolutePath() + '/' + pdfInputFile);
        // add xml
        PackagerUtil.copyFile(load.getXmlInputPath(), outputDirectory.getAbsolutePath() + '/' + xmlInputFile);
        // Padding is applied to the copies, so a 5-byte source ends as a 6-byte file in the
        // package.
        setEvenSize(new File(outputDirectory.getAbsolutePath() + '/' + pdfInputFile));
        setEvenSize(new File(outputDirectory.getAbsolutePath() + '/' + xmlInputFile));

    }

    private File addFile(String sourceFileName, String destFileName, PlatformType platformType) {

        String configurationFolderPath = Environment.DIR_BUILD + platformType.toString() + '/';
        try {
            File sourceFile = new File(configurationFolderPath + sourceFileName);
            File destinationFile = new File(outputDirectory.getAbsolutePath() + '/' + destFileName);
            LogUtils.getInstance().info("Copy file from " + sourceFile.getAbsolutePath() + " to " + destinationFile.getAbsolutePath());

            String content = FileUtils.readFileToString(sourceFile, Environment.ISO_ENCODING);

            // The tokens and their values are replaced as plain text. @MANUAL@ does not match
            // inside @MANUAL-UPPER@, so the order of these two lines does not matter.
            content = content.replace("@MANUAL@", load.getName());
            content = content.replace("@MANUAL-UPPER@", load.getName().toUpperCase());
            // String.replace substitutes every occurrence. A null value from any getter makes
            // replace throw NullPointerException, which the catch below turns into a
            // PackagingException.
            content = content.replace(Environment.FUNC_DESIGNATION_TEMPLATE_IN_CONF_XML, load.getFuncDesignationInput());
            content = content.replace("@APPNAME@", load.getFullIdentName(platformType.toString()));
            content = content.replace("@PARTNUMBER@", load.getPartNumber());
            content = content.replace("@SYMBOLICNAME@", load.getSymbolicName());
            content = content.replace("@FUNCTIONALDESIGNATIONPRIM@", load.getFunctionalDesignation(Environment.MANIFEST_PRIMARY));
            content = content.replace("@FUNCTIONALDESIGNATIONSEC@", load.getFunctionalDesignation(Environment.MANIFEST_SECONDARY));
            content = content.replace("@SOFTWAREFINPRIM@", load.getSofwareFIN(Environment.MANIFEST_PRIMARY));
            content = content.replace("@SOFTWAREFINSEC@", load.getSofwareFIN(Environment.MANIFEST_SECONDARY));

            // FileOutputStream truncates an existing destination, so a file of the same name from
            // an earlier step is overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(destinationFile);
            IOUtils.write(content, fileOutputStream, Environment.ISO_ENCODING);
            fileOutputStream.close();
            fileOutputStream.flush();

            return destinationFile;
        }
        catch (Exception e) {
            // Every failure is wrapped, logged and rethrown. PackagingException is thrown here
            // without a throws clause, so it is unchecked and reaches create() through the
            // callers.
            PackagingException packagingException = new PackagingException(e);
            LogUtils.getInstance().error(packagingException);
            throw packagingException;
        }
    }

    /**
     * CADOC gets no XML configuration file because fillXmlConfigurationFile has no CADOC case and
     * would return null, which addXmlConfigurationFile turns into a PackagingException. Each case
     * then fills the platform's script templates; only the files passed to setEvenSize are padded.
     */
    private void createConfigurationFiles(PlatformType platformType) {
        if (!platformType.toString().equals(PlatformType.CADOC.toString())) {
            addXmlConfigurationFile(platformType);
        }

        switch (platformType) {
            case LG:
                // The LG script is named part number, then LG extension, then BAT extension; the
                // install XML template keeps its own name and is not padded.
                setEvenSize(addFile(Environment.PN_FOD_BAT_FILE, load.getPartNumber() + Environment.LG_EXTENSION + Environment.BAT_EXTENSION, platformType));
                addFile(Environment.INSTALL_XML_FILE, Environment.INSTALL_XML_FILE, platformType);
                break;
            case DG:
                setEvenSize(addFile(Environment.INSTALL_SH_FILE, load.getPartNumber() + Environment.SH_EXTENSION, platformType));
                break;
            case NG:
                setEvenSize(addFile(Environment.PN_BAT_FILE, load.getPartNumber() + Environment.BAT_EXTENSION, platformType));
                // The NG CRS file is named from the short ident name rather than the part number.
                addFile(Environment.FOCT_MANUAL_CRS_OIT_XML_FILE, load.getIdentName(platformType.toString()) + Environment.NG_CRS_EXTENSION + Environment.XML_EXTENSION, platformType);
                break;
            case COLBW:
                setEvenSize(addFile(Environment.PN_SHELL_FILE, load.getPartNumber() + Environment.SH_EXTENSION, platformType));
                break;
            case CADOC:
                setEvenSize(addFile("PN-COLOSFCA350DATA.xml", load.getPartNumber() + Environment.CADOC_CONF_XML, platformType));
                break;
            default:
                break;

        }
    }

    /**
     * Makes the file's byte length even by appending one space when the length is odd; with a
     * single-byte space, 1023 bytes become 1024. An even length, including 0, is left alone.
     * FileWriter opens in append mode so existing content is kept, and closing the BufferedWriter
     * also closes the FileWriter.
     */
    private void setEvenSize(File file) {
        try {
            long length = Files.size(file.toPath());

            if (length % 2 != 0) {
                // add empty whitespace
                FileWriter fstream = new FileWriter(file, true);
                BufferedWriter out = new BufferedWriter(fstream);
                out.write(" ");
                out.close();
            }
        }
        catch (IOException e) {
            throw new PackagingException(e);
        }

    }

    /**
     * Builds the platform's XML configuration object, marshals it with JAXBParser under a name
     * chosen by TargetManager inside the output directory, and returns that path. createArchive
     * uses the returned path to put the file into the COLBW TAR and then delete it.
     */
    private String addXmlConfigurationFile(PlatformType platformType) {
        // get xml file name
        String filePath = outputDirectory.getAbsolutePath() + '/' + TargetManager.getXmlFileName(platformType, load.getFullIdentName(platformType.toString()));
        LogUtils.getInstance().info("Create " + platformType.toString() + " configuration file " + filePath);

        // Fill xml file
        Object configurationTemplate = fillXmlConfigurationFile(platformType);
        LogUtils.getInstance().info("XML filled successfully.");

        // save xml
        if (configurationTemplate != null) {
            JAXBParser.saveTargetConfigurationFile(configurationTemplate, platformType, filePath);
            LogUtils.getInstance().info("file saved successfully.");
        }
        else {
            LogUtils.getInstance().error("XML configuration file could not be created:" + filePath);
            throw new PackagingException("XML configuration file could not be created:" + filePath);
        }
        return filePath;
    }

    /**
     * Maps the load's functional designations for this platform, looked up by platform name, onto
     * the platform's JAXB model. A missing list gives a configuration with no designations, which
     * still gets the part number, amendment and ident name. Returns null for platforms without a
     * case, CADOC included.
     */
    private Object fillXmlConfigurationFile(PlatformType platformType) {
        List<FunctionalDesignation> listFD = load.getConfigurations().get(platformType.toString());
        switch (platformType) {
            case LG:
            case DG:
                Appliconf lgdgConf = new Appliconf();
                lgdgConf.setConfiguration(new Configuration());
                lgdgConf.setIdentification(new Identification());
                if (listFD != null) {
                    for (FunctionalDesignation functionalDesignation : listFD) {
                        // LG and DG share the lgdgcadoc model. Each source designation becomes an
                        // LRU name plus a value that carries the increment suffix from getFDName.
                        com.briviza.pt.jaxb.target.lgdgcadoc.FunctionalDesignation fd = new com.briviza.pt.jaxb.target.lgdgcadoc.FunctionalDesignation();
                        fd.setLRUName(functionalDesignation.getLru());
                        fd.setValue(getFDName(functionalDesignation.getName()));

                        lgdgConf.getConfiguration().getFunctionalDesignation().add(fd);
                    }
                }
                lgdgConf.getConfiguration().setIdentPN(load.getPartNumber());
                // LG, DG and COLBW write an empty amendment while NG writes Environment.AMENDMENT.
                // LG and DG use the full ident name while NG and COLBW use the short one.
                lgdgConf.getConfiguration().setAmendment("");
                lgdgConf.getIdentification().setIdentName(load.getFullIdentName(platformType.toString()));
                return lgdgConf;

            case NG:
                com.briviza.pt.jaxb.target.lpcng.Appliconf lpcngConf = new com.briviza.pt.jaxb.target.lpcng.Appliconf();
                lpcngConf.setConfiguration(new com.briviza.pt.jaxb.target.lpcng.Configuration());
                lpcngConf.setIdentification(new com.briviza.pt.jaxb.target.lpcng.Identification());
                if (listFD != null) {
                    for (FunctionalDesignation functionalDesignation : listFD) {
                        com.briviza.pt.jaxb.target.lpcng.FunctionalDesignation fd = new com.briviza.pt.jaxb.target.lpcng.FunctionalDesignation();
                        // NG stores the LRU as the hardware designation and the suffixed name as
                        // the software designation.
                        fd.setFunctionalDesignationHardware(functionalDesignation.getLru());
                        fd.setFunctionalDesignationSoftware(getFDName(functionalDesignation.getName()));
                        lpcngConf.getConfiguration().getFunctionalDesignation().add(fd);
                    }
                }
                lpcngConf.getConfiguration().setIdentPN(load.getPartNumber());
                lpcngConf.getConfiguration().setAmendment(Environment.AMENDMENT);
                lpcngConf.getIdentification().setIdentName(load.getIdentName(platformType.toString()));
                return lpcngConf;

            case COLBW:

                // COLBW uses the same setters as the LG/DG model, but on classes from the colbw
                // package.
                com.briviza.pt.jaxb.target.colbw.Appliconf fapConf = new com.briviza.pt.jaxb.target.colbw.Appliconf();
                fapConf.setConfiguration(new com.briviza.pt.jaxb.target.colbw.Configuration());
                fapConf.setIdentification(new com.briviza.pt.jaxb.target.colbw.Identification());
                if (listFD != null) {
                    for (FunctionalDesignation functionalDesignation : listFD) {
                        com.briviza.pt.jaxb.target.colbw.FunctionalDesignation fd = new com.briviza.pt.jaxb.target.colbw.FunctionalDesignation();
                        fd.setLRUName(functionalDesignation.getLru());
                        fd.setValue(getFDName(functionalDesignation.getName()));
                        fapConf.getConfiguration().getFunctionalDesignation().add(fd);
                    }
                }
                fapConf.getConfiguration().setIdentPN(load.getPartNumber());
                fapConf.getConfiguration().setAmendment("");
                fapConf.getIdentification().setIdentName(load.getIdentName(platformType.toString()));
                return fapConf;
            default:
                break;

        }
        return null;
    }

    /**
     * Append the increment information to the name when the load is not full
     */
    private String getFDName(String name) {
        // Example: for a load that is not full with increment 3, name N becomes N, the separator,
        // Environment.INCREMENT_VALUE, the separator and 3, in that order. A full load returns N
        // unchanged, and a null name makes the StringBuilder constructor throw
        // NullPointerException.
        StringBuilder fdName = new StringBuilder(name);

        if (!load.isFull()) {
            fdName.append(Environment.FUNCTIONAL_DESIGNATION_SEPARATOR);
            fdName.append(Environment.INCREMENT_VALUE);
            fdName.append(Environment.FUNCTIONAL_DESIGNATION_SEPARATOR);
            fdName.append(load.getIncrement());
        }

        return fdName.toString();
    }

    /**
     * Create zip or tar depending on the target
     */
    private void createArchive() {

        // COLBW and the ZIP platforms are tested with separate ifs, so a target accepted by both
        // gets a TAR and a ZIP in the same output directory.
        try {
            if (TargetManager.isCOLBW(load.getTargetPlatform())) {
                // ADD XML FILE
                String xmlConfigurationFilePath = addXmlConfigurationFile(PlatformType.COLBW);

                String workingSpacePath = load.getWorkingSpacepath();
                if (workingSpacePath == null || workingSpacePath.equals("")) {
                    workingSpacePath = Environment.DEFAULT_WORKING_SPACE_PATH_VALUE;
                }

                // The millisecond timestamp keeps the temporary folder name distinct between runs
                // made at different times.
                String manualsFilePath = workingSpacePath + '/' + "temp_" + new Date().getTime();

                String colbwManualsPath = Environment.COLBW_MANUAL_PATH;
                // replaceAll treats its pattern as a regular expression, and @MANUAL-UPPER@
                // contains no special characters, so it matches literally.
                colbwManualsPath = colbwManualsPath.replaceAll("@MANUAL-UPPER@", load.getName().toUpperCase());

                String manualsPath = manualsFilePath + '/' + colbwManualsPath;
                File manualsFilePathDir = new File(manualsFilePath);

                // ***Copy the manual to the working folder with the relative
                // path****
                LogUtils.getInstance().info("Copying manual to working space path:" + manualsPath);
                // The manual is copied below the relative path COLBW_MANUAL_PATH inside the temp
                // folder, and the temp folder itself, not the copied path, is what ArchiveUtils
                // receives.
                FileUtils.copyDirectory(new File(load.getSourcePath()), new File(manualsPath));

                // ***Create the TAR***
                String tarFileName = outputDirectory.getAbsolutePath() + '/' + load.getPartNumber() + Environment.TAR_EXTENSION;
                ArchiveUtils archive = new ArchiveUtils(ArchiveUtils.ArchiveType.TAR, tarFileName, manualsFilePathDir.getAbsolutePath(), null, xmlConfigurationFilePath, load);
                archive.createArchive();

                // Both the XML file and the whole temp folder are removed once the TAR is written,
                // so this branch leaves only the TAR in the output directory.
                FileUtils.forceDelete(new File(xmlConfigurationFilePath));
                FileUtils.forceDelete(manualsFilePathDir);

            }
            if (TargetManager.isLG(load.getTargetPlatform()) || TargetManager.isDG(load.getTargetPlatform()) || TargetManager.isNG(load.getTargetPlatform()) || TargetManager.isCADOC(load.getTargetPlatform())) {

                // ***Create the ZIP non tar***
                PlatformType platformType = null;
                // The else-if chain picks the first match in LG, DG, NG, CADOC order, so only one
                // ZIP and one manifest are made even when several platforms match.
                if (TargetManager.isLG(load.getTargetPlatform())) {
                    platformType = PlatformType.LG;
                }
                else if (TargetManager.isDG(load.getTargetPlatform())) {
                    platformType = PlatformType.DG;
                }
                else if (TargetManager.isNG(load.getTargetPlatform())) {
                    platformType = PlatformType.NG;
                }
                else if (TargetManager.isCADOC(load.getTargetPlatform())) {
                    platformType = PlatformType.CADOC;
                }

                // add manifest
                File manifestFile = addFile(Environment.MANIFEST_FILE_NAME, Environment.MANIFEST_FILE_NAME, platformType);
                String manifestPath = manifestFile == null ? null : manifestFile.getAbsolutePath();

                // The ZIP is named after the platform's full ident name, while the TAR uses the
                // part number.
                String zipFileName = outputDirectory.getAbsolutePath() + '/' + load.getFullIdentName(platformType.toString()) + Environment.ZIP_EXTENSION;
                ArchiveUtils archive = new ArchiveUtils(ArchiveUtils.ArchiveType.ZIP, zipFileName, new File(load.getSourcePath()).getAbsolutePath(), manifestPath, null, load);
                archive.createArchive();

                FileUtils.forceDelete(manifestFile);

            }
        }
        catch (IOException e) {
            throw new PackagingException(e);
        }

    }

    /**
     * Load with LSBM the package
     */
    private void signPackage() {
        // Runs the LSBM load script through cmd.exe, so this step needs a Windows command shell;
        // build mode gets the output directory, part number and target hardware id. When a sign
        // level is set, a second phase runs SHF_Tool on <partNumber><LUH extension> in the output
        // directory. BT adds the certificate path and password and runs with highTrust false; HT
        // passes only the sign mode, with highTrust true; any other value signs nothing.
        LogUtils.getInstance().info("Load package with LSBM");
        String lsbmPath = new File(load.getLsbmPath()).getAbsolutePath();
        String hwId = load.getTargetHardwareId();

        try {
            String[] loadScriptArgs = { "cmd.exe", "/C", Environment.LSBM_LOAD_SCRIPT, "--input=" + outputDirectory.getAbsolutePath(), "--loadPN=" + load.getPartNumber(), "--targetHWID=" + hwId, "--mode=build" };
            LSBMUtil.loadBuild(lsbmPath, loadScriptArgs);
            // 2nd sign phase
            if (load.getSignLevel() != null && load.getSignLevel().length() > 0) {
                List<String> commandLine = new ArrayList<String>();
                commandLine.add("SHF_Tool");
                commandLine.add("-input");
                commandLine.add(outputDirectory.getAbsolutePath() + '/' + load.getPartNumber() + Environment.LUH_EXTENSION);

                boolean highTrust = false;

                if (load.getSignLevel().equals(SIGN_LEVEL.BT.toString())) {
                    LogUtils.getInstance().info("Sign package with LSBM certificate");
                    commandLine.add("-certipath");
                    // add certificate path
                    commandLine.add(new File(load.getCertificatePath()).getAbsolutePath());
                    commandLine.add("-password");
                    commandLine.add(load.getCertificatePassword());
                    commandLine.add("-signMode");
                    commandLine.add(SIGN_LEVEL.BT.toString());

                    LSBMUtil.launchSignProcess(lsbmPath, commandLine, highTrust);
                }
                else if (load.getSignLevel().equals(SIGN_LEVEL.HT.toString())) {

                    highTrust = true;
                    commandLine.add("-signMode");
                    commandLine.add(SIGN_LEVEL.HT.toString());

                    LSBMUtil.launchSignProcess(lsbmPath, commandLine, highTrust);
                }

            }
        }
        catch (Exception e) {
            // Any failure from either phase becomes a PackagingException, which create() catches
            // to delete the output directory.
            throw new PackagingException(e);
        }
    }

}
