/*
 * Command-line entry point that runs one packaging order. It checks the single argument and reads
 * the order properties. It then prepares the working space and redirects logging there, validates
 * the order, and loads the tool configuration. It registers the target platforms in TargetManager,
 * then builds a LoadType and a LoadPackage and creates the package. Failures are logged with an
 * exit-code message, but main itself returns normally in every case.
 */
package com.briviza.pt;

import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.jaxb.JAXBParser;
import com.briviza.pt.jaxb.configuration.Configuration;
import com.briviza.pt.jaxb.configuration.Load;
import com.briviza.pt.utils.LogUtils;
import com.briviza.pt.utils.PackagerUtil;
import com.briviza.pt.utils.PropertiesValidationUtility;
import com.briviza.pt.vo.OrderPropertiesVO;

import java.util.ArrayList;
import java.util.List;

public class PackagingTool {

	public static void main(final String[] args) {
		boolean isPackagingLaunchedProperly = false;
		try {
			// validateCommandLineArguments either returns true or throws, so process runs whenever
			// this call returns.
			isPackagingLaunchedProperly = validateCommandLineArguments(args);
			if (isPackagingLaunchedProperly) {
				process();
			}
			// Reached only when nothing was thrown, including when a null order or a failed
			// pre-check skipped packaging.
			LogUtils.getInstance().info("Exit with code: 0 (Error 0)");
		} catch (PackagingException packagingExp) {
			// The log path goes back to the default first, because the failure may have happened
			// before the working-space log path was set.
			PackagerUtil.updateDefaultPathForLog4j();
			LogUtils.getInstance().error(packagingExp.getMessage());
			LogUtils.getInstance().error("Exit with error code: -1.");
		} catch (Exception exception) {
			PackagerUtil.updateDefaultPathForLog4j();
			LogUtils.getInstance().error(exception.getMessage());
			LogUtils.getInstance().error("Exit with error code: -1.");
		}

	}

	/**
	 * Start packaging process
	 * 
	 * @throws Exception
	 */
	private static void process() throws Exception {

		OrderPropertiesVO orderPropertiesVO = PackagerUtil.readOrderProperties();
		// A null order ends the run quietly, and main still logs exit code 0.
		if (orderPropertiesVO != null) {
			// Create a temporary working space and update dynamic path for log4j
			String workingSpacePath = orderPropertiesVO.getWorkingSpacePath();
			// A given working-space path must match the designation pattern; a null or empty one
			// falls back to the default path.
			if (workingSpacePath != null && workingSpacePath.length() > 0) {
				PackagerUtil.validateRegularExpression(orderPropertiesVO.getWorkingSpacePath(), Environment.WORKING_DIR_DESIGNATION_REG_EXPRESSION,
						Environment.WORKING_SPACE_PATH_PROPERTY_KEY);
			} else {
				workingSpacePath = Environment.DEFAULT_WORKING_SPACE_PATH_VALUE;
			}
			// The directory is created before the log path points into it, so later log output has
			// a place to go.
			PackagerUtil.createDirectory(workingSpacePath);
			PackagerUtil.updateDynamicPathForLog4j(workingSpacePath);

			// Validate the order.properties file.
			LogUtils.getInstance().info("Order.properties parameters:\n" + orderPropertiesVO);

			boolean validOrderPropertiesFile = PropertiesValidationUtility.validateOrderPropertiesFileParams(orderPropertiesVO);
			if (!validOrderPropertiesFile) {
				throw new PackagingException("Mandatory parameter is missing or incorrect value provided in order.properties file.");
			}

			// When this check fails no package is built and no exception is raised.
			boolean canPackagingProceeded = PropertiesValidationUtility.canPackagingProceed(orderPropertiesVO);

			// Checks if the order.properties file and the externals files are valid then packaging
			// can proceed to the creation of packages.
			if (canPackagingProceeded) {

				Configuration configuration = JAXBParser.getPTConfigurationFile();

				// Create a list of target platform into TargetManager class
				TargetManager.setList(configuration.getTargets().getTarget());
				if (orderPropertiesVO.getLoadType().equals(Environment.LOAD_TYPE.MANUAL.toString())) {
					List<Load> targetPlatformLoads = new ArrayList<>();
					if (configuration.getLoads() != null) {
						for (Load load : configuration.getLoads().getLoad()) {
							// Substring test: a target platform such as "LG,DG" selects loads
							// typed "LG" and "DG", and also any type that appears inside the
							// string.
							if (orderPropertiesVO.getTargetPlatform().contains(load.getType())) {
								targetPlatformLoads.add(load);
							}
						}
					}
					LoadType loadType = new LoadType(orderPropertiesVO, targetPlatformLoads);
					LoadPackage loadPackage = new LoadPackage(loadType);
					loadPackage.create();
				} else {
					LoadType loadType = new LoadType(orderPropertiesVO);
					LoadPackage loadPackage = new LoadPackage(loadType);
					loadPackage.create();
				}
			}
		}
	}

	/**
	 * Validate command line argument i.e. command used to start Packaging Tool.
	 * 
	 * @param cmdLineArgs
	 * @return true if command line arguments are valid
	 * @throws PackagingException
	 */
	private static boolean validateCommandLineArguments(final String[] cmdLineArgs) throws PackagingException {

		boolean result = false;

		// Accepts exactly one argument equal to the order file name, ignoring case.
		if (cmdLineArgs != null && cmdLineArgs.length == 1 && cmdLineArgs[0].equalsIgnoreCase(Environment.ORDER_PROPERTIES_FILE_NAME)) {
			result = true;
		}

		// Throws exception if command line arguments are not valid
		if (!result) {
			// Logging is pointed at the default path before the usage error, because no working
			// space exists yet.
			PackagerUtil.updateDefaultPathForLog4j();
			String packagingToolUsage = "Please use the command \"Packager.bat order.properties\" to launch the packing tool.";
			LogUtils.getInstance().error(packagingToolUsage);
			throw new PackagingException(packagingToolUsage);
		}

		return result;
	}

}
