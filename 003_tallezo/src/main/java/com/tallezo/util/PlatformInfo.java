package com.tallezo.util;

/**
 * An internal class representing what we know about the operating system.
 * 
 */

public class PlatformInfo 
{
	/**
	 * Each cache starts unset and is filled by the first call to its getter, then reused.
	 */
	private static String osName = "";
	private static String platformFamily = "";
	private static String homeDirCache = "";

	private PlatformInfo()
	{
	}

	/**
	 * Retrieve the name of the operating system.
	 * @return the name of the operating system.
	 */
	public static String getOsName()
	{
		if (!osName.equals("")) {
			return osName;
		}
		osName = System.getProperty("os.name");
		return osName;
	}

	/**
	 * Retrieve the platform family.
	 * @return the platform family.
	 */
	public static String getPlatformFamily()
	{
		// Computed once from getOsName(). Any name not matched below falls through to Unix.
		if (!platformFamily.equals(""))
			return platformFamily;

		String name = PlatformInfo.getOsName();

		// Set the OS-type
		if (name.startsWith("Win"))
			platformFamily = "Windows";
		else if (name.startsWith("SunOS"))
			platformFamily = "Unix";
		else if (name.startsWith("alpha"))
			platformFamily = "Unix";
		else if (name.startsWith("SGI"))
			platformFamily = "Unix";
		else if (name.startsWith("HPUX"))
			platformFamily = "Unix";
		else if (name.startsWith("AIX"))
			platformFamily = "Unix";
		else if (name.startsWith("Linux"))
			platformFamily = "Unix";
		else if (name.startsWith("Mac"))
			platformFamily = "Macintosh";
		else if (name.startsWith("Classic"))
			platformFamily = "Macintosh";
		else if (name.startsWith("Carbon"))
			platformFamily = "Macintosh";
		else if (name.startsWith("Cocoa"))
			platformFamily = "Macintosh";
		else
			// We don't recognize what OS this is; just pick Unix, as our
			// most likely guess.
			platformFamily = "Unix";
		return platformFamily;
	}

	/**
	 * The result always ends with the file separator, so "/home/u" becomes "/home/u/" and a name
	 * can be appended directly.
	 */
	public static String getHomeDirectory()
	{
		// retrieve homeDir
		String homeDir = System.getProperty("user.home");
		// Make sure the home dir ends with a file separator, so that appending
		// a name to it later on results in a valid path.
		String fileSeparator = System.getProperty("file.separator");
		if (!homeDir.endsWith(fileSeparator)) {
			homeDir += fileSeparator;
		}
		return homeDir;
	}
}
