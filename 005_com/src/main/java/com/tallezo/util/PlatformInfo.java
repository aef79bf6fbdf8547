package com.tallezo.util;

/**
 * Utility to detect the java system info.
 */
public class PlatformInfo {
 
	private static String platformName = "";
	private static String OSName = "";
	private static String OSVersion = "";
	public static final String WINDOWS   = "Windows";
	public static final String WIN       = "Win";
	public static final String MACINTOSH = "Macintosh";
	public static final String MAC       = "Mac";
	public static final String WIN32     = "Win32";
	public static final String UNIX      = "Unix";
	public static final String SOLARIS   = "SunOS";
	public static final String SPARC     = "Sparc";
	public static final String INTEL     = "Intel";
	public static final String SOLARIS_SPARC = "Solaris Sparc";
	public static final String SOLARIS_INTEL = "Solaris Intel";
	public static final String DEC_ALPHA = "alpha";	
	public static final String WINDOWS_NT = "Windows NT";
	public static final String WINDOWS_95  = "Windows 95";
	public static final String WINDOWS_98  = "Windows 98";
	public static final String WINDOWS_2000 = "Windows 2000";

	/**
	 * Reference to the solaris sparc implementation name.  This should be used
	 * by any code that needs to know what platform it is so that this class will be used
	 * to return platforms instead of hardcoding it.
	 */
	public static final String SPARCSOLARIS = "SparcSolaris";
	
	/**
	 * Reference to the solaris intel implementation name.  This should be used
	 * by any code that needs to know what platform it is so that this class will be used
	 * to return platforms instead of hardcoding it.
	 */
	public static final String INTELSOLARIS  = "IntelSolaris";

	/**
	 * Reference to the platform.
	 */
	public static final String AIX = "AIX";

	/**
	 * Reference to the platform.
	 */
	public static final String HPUX = "HPUX";

	/**
	 * Reference to the platform.
	 */
	public static final String SGI = "SGI";

	/**
	 * Reference to the platform.
	 */
	public static final String ALPHA = "Alpha";

	/**
	 * Reference to the platform.
	 */
	public static final String LINUX = "Linux";


	public static final String WINNT = "WinNT";
	public static final String WIN95 = "Win95";
	public static final String WIN98 = "Win98";
	public static final String WIN2000 = "Win2000";

	/**
	 * Reference to the MacOS platform.
	 */
	public static final String CLASSIC = "Classic";

	/**
	 * Reference to the MacOS platform.
	 */
	public static final String CARBON = "Carbon";

	/**
	 * Reference to the MacOS platform.
	 */
	public static final String COCOA = "Cocoa";
	
    private PlatformInfo(){
    }

    /**
     * Returns the underlying OS platform name.  This method is used for 
	 * detecting the OS, possibly it would be useful elsewhere.
     */
	public static String getPlatformName(){
		// The cache treats an empty string as "not yet read", so os.name is read from the system
		// properties only on the first call.
		if (!platformName.equals("")){
			return platformName;
		}
		platformName =  System.getProperty("os.name");
		return platformName;
	}

	/**
	 * Returns "Windows", "Unix" or "Macintosh" depending on the operating
	 * system.
	 */
	public static String getOSName(){
		// Only "Windows", "Unix" or "Macintosh" is ever cached and returned, because any name not
		// matched below falls through to "Unix".
		if (!OSName.equals("")){
			return OSName;
		}
		String platformName = getPlatformName();
		// The checks are case-sensitive prefix tests on os.name, so "Windows 10" matches "Win" and
		// "Mac OS X" matches "Mac".
		if (platformName.startsWith(WIN)){
			OSName = WINDOWS;
		}
		else if (platformName.startsWith(SOLARIS)){
			OSName = UNIX;
		}
		else if (platformName.startsWith(DEC_ALPHA)){
			OSName = UNIX;
		}
		else if (platformName.startsWith(SGI)){
			OSName = UNIX;
		}
		else if (platformName.startsWith(HPUX)){
			OSName = UNIX;
		}
		else if (platformName.startsWith(AIX)){
			OSName = UNIX;
		}
		else if (platformName.startsWith(LINUX)){
			OSName = UNIX;
		}
		else if (platformName.startsWith(MAC)){
			OSName = MACINTOSH;
		}
		else if (platformName.startsWith(CLASSIC)){
			OSName = MACINTOSH;
		}
		else if (platformName.startsWith(CARBON)){
			OSName = MACINTOSH;
		}
		else if (platformName.startsWith(COCOA)){
			OSName = MACINTOSH;
		}
		else{
			// Any unrecognised platform is treated as Unix.
			OSName = UNIX;
		}
		return OSName;
	}


	/**
	 * This method gets the OS version information and returns it as a
	 * single string.  
	 */
	public static String getOSVersion(){
		if (!OSVersion.equals("")){
			return OSVersion;
		}
		// Example: os.name "Linux" and os.version "5.4" give "Linux 5.4".
		OSVersion =  System.getProperty("os.name") + " " + System.getProperty("os.version");
		return OSVersion;
	}

	/**
	 * Returns the name of the platform specific implementation of a class.
	 * It basically appends the platform suffix to the given name and checks
	 * that such a class can be loaded; if it cannot, a
	 * <code>NoClassDefFoundError</code> is thrown.
	 */
	public static String getImplementationClassName(String className) throws NoClassDefFoundError {
		String platformClassName = null;
		String oSName = getOSName();	
		String platformName = getPlatformName();
		if (oSName.equals(PlatformInfo.WINDOWS)){
			// Example: "Foo" becomes "FooWin32" on Windows, "FooUnix" on Unix and "FooMac" on
			// Macintosh.
			platformClassName = className + PlatformInfo.WIN32;
		}
		else if (oSName.equals(PlatformInfo.UNIX)){
			platformClassName = className + PlatformInfo.UNIX;
		}
		else if (oSName.equals(PlatformInfo.MACINTOSH)){
			platformClassName = className + PlatformInfo.MAC;
		}
		else{
			throw new NoClassDefFoundError("Platform is unsupported");
		}

		try {
			// Class.forName also runs the class's static initialisation, so a failing initialiser
			// lands in the Throwable branch below.
			Class.forName(platformClassName);
		}
		catch (ClassNotFoundException e) {
			try {
				// Second try: the raw os.name as suffix, e.g. "FooLinux".
				Class.forName(className + platformName);
				platformClassName = className + platformName;
			}
			catch (Throwable t) {
				throw new NoClassDefFoundError("Cannot initialize class " + className);
			}
		}
		catch (Throwable t) {
			throw new NoClassDefFoundError("Cannot initialize class " + className);
		}
		
		return platformClassName;
	}

    /**
     * Get the current user path.
     */
	public static String getUserPath() {
		StringBuilder sb = new StringBuilder();
		String fileSeparator = System.getProperty("file.separator");
		String userHome = System.getProperty("maple.user.home");
		// If the maple.user.home is not set then the default user home location
		// is the user.home property, except on Windows where the
		// location is always the APPDATA environment variable
		if (userHome != null && !userHome.isEmpty()) {
			// A trailing separator is added so callers can append a file name directly, e.g.
			// "/opt/m" becomes "/opt/m/".
			if (!userHome.endsWith(fileSeparator)) {
				userHome = userHome + fileSeparator;
			}
			sb.append(userHome);
		} else if (!RuntimePlatform.isWindows()) {
			userHome = System.getProperty("user.home");
			if (!userHome.endsWith(fileSeparator)) {
				userHome = (userHome + fileSeparator);
			}
			sb.append(userHome);
		}
		// In Windows, add APPDATA if no maple.user.home is set
		if (RuntimePlatform.isWindows() && (userHome == null || userHome.isEmpty())) {
			sb.append(System.getenv("APPDATA"));
			if (!sb.toString().endsWith(fileSeparator) ) {
				sb.append(fileSeparator);
			}
		}
		return sb.toString();
	}

	/**
	 * Returns the user's home directory (user.home). The result always ends with the file
	 * separator, so "/home/u" becomes "/home/u/" and a name can be appended directly.
	 */
	public static String getHomeDirectory() {
		String homeDir = System.getProperty("user.home");
		String fileSeparator = System.getProperty("file.separator");
		if (!homeDir.endsWith(fileSeparator)) {
			homeDir += fileSeparator;
		}
		return homeDir;
	}
}
