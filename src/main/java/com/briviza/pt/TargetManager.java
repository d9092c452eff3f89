package com.briviza.pt;

import com.briviza.pt.jaxb.configuration.Target;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static, process-wide registry of target names to hardware ids, replaced as a whole by setList.
 */
public class TargetManager {

	private static Map<String, String> targetsMap;

	/**
	 * Store the target platforms in a map of target name to hardware identifier
	 * 
	 * @param targets
	 *            targets list
	 */
	public static void setList(List<Target> targets) {
		// Each call discards the previous map. A null list leaves it empty, and duplicate names
		// keep the last hardware id.
		targetsMap = new HashMap<>();
		if (targets != null) {
			for (Target target : targets) {
				targetsMap.put(target.getName(), target.getHardwareId());
			}
		}
	}

	/**
	 * Return the hardware identifier based on the target platform
	 * 
	 * @param targetName
	 * @return
	 */
	public static String getHardwareId(String targetName) {
		String result = null;

		// Returns null before setList has run or for an unknown name.
		if (targetsMap != null) {
			result = targetsMap.get(targetName);
		}

		return result;
	}

	/**
	 * Check if the target exists
	 * 
	 * @param targetName
	 * @return
	 */
	public static boolean exists(String targetName) {
		// setList must have run first, otherwise targetsMap is null and this throws.
		return targetsMap.containsKey(targetName);
	}

	public static boolean isCOLBW(String targetName) {
		// These checks are case-insensitive substring tests on the name, so one name can match
		// several types. A null name throws.
		return targetName.toUpperCase().contains(Environment.PlatformType.COLBW.toString());
	}

	public static boolean isLG(String targetName) {
		return targetName.toUpperCase().contains(Environment.PlatformType.LG.toString());
	}

	public static boolean isDG(String targetName) {
		return targetName.toUpperCase().contains(Environment.PlatformType.DG.toString());
	}

	public static boolean isNG(String targetName) {
		return targetName.toUpperCase().contains(Environment.PlatformType.NG.toString());
	}

	public static boolean isCADOC(String targetName) {
		return targetName.toUpperCase().contains(Environment.PlatformType.CADOC.toString());
	}

	/**
	 * Get Xml file schema file name according to platform type
	 * 
	 * @param platformType
	 * @return
	 */
	public static String getXsdFilePath(Environment.PlatformType platformType) {
		String fileName = "";

		// LG, DG and CADOC share one schema, as they share the lgdgcadoc binding.
		switch (platformType) {
		case LG:
			fileName = Environment.LGDG_CONFIGURATION_FILENAME;
			break;
		case DG:
		case CADOC:
			fileName = Environment.LGDG_CONFIGURATION_FILENAME;
			break;
		case NG:
			fileName = Environment.NG_CONFIGURATION_FILENAME;
			break;
		case COLBW:
			fileName = Environment.COLBW_CONFIGURATION_FILENAME;
			break;

		default:
			break;
		}

		return fileName;
	}

	/**
	 * Get xml file name based on platform type and load ident name
	 * 
	 * @param platformType
	 * @param loadIdentName
	 * @return xmlFileName
	 */
	public static String getXmlFileName(Environment.PlatformType platformType, String loadIdentName) {
		String platformTypeExtension = "";

		// Example: LG with "abc" gives "abc-fod.xml", NG gives "abc-oit.xml", and every other type
		// gives "abc.xml".
		switch (platformType) {
		case LG:
			platformTypeExtension = Environment.LG_EXTENSION;
			break;
		case NG:
			platformTypeExtension = Environment.NG_EXTENSION;
			break;

		default:
			break;
		}

		return loadIdentName + platformTypeExtension + Environment.XML_EXTENSION;
	}

}
