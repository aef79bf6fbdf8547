package com.tallezo.util;

/**
 * Platform-specific information about the running system.
 */
public class PlatformInfo {
    /**
     * The empty string marks a value not yet read. These three fields are filled on first use and
     * then reused. If the underlying value is itself empty, it is read again on every call.
     */
    private static String platformName = "";

    private static String OSName = "";

    private static String OSVersion = "";

    public static final String WINDOWS = "Windows";

    public static final String WIN = "Win";

    public static final String MACINTOSH = "Macintosh";

    public static final String MAC = "Mac";
    
    public static final String WIN32 = "Win32";

    public static final String UNIX = "Unix";

    public static final String SOLARIS = "SunOS";
    public static final String SPARC = "Sparc";

    public static final String INTEL = "Intel";

    public static final String SOLARIS_SPARC = "Solaris " + SPARC;

    public static final String SOLARIS_INTEL = "Solaris " + INTEL;

    public static final String DEC_ALPHA = "alpha";

    public static final String WINDOWS_NT = "Windows NT";

    public static final String WINDOWS_95 = "Windows 95";

    public static final String WINDOWS_98 = "Windows 98";

    public static final String WINDOWS_2000 = "Windows 2000";

    public static final String SPARCSOLARIS = "SparcSolaris";

    public static final String INTELSOLARIS = "IntelSolaris";

    public static final String AIX = "AIX";

    public static final String HPUX = "HPUX";

    public static final String SGI = "SGI";
    
    public static final String ALPHA = "Alpha";
    
    public static final String LINUX = "Linux";

    public static final String WINNT = "WinNT";

    public static final String WIN95 = "Win95";

    public static final String WIN98 = "Win98";

    public static final String WIN2000 = "Win2000";

    public static final String CLASSIC = "Classic";

    public static final String CARBON = "Carbon";
    
    public static final String COCOA = "Cocoa";

    /**
     * This class does not instantiate.
     */
    private PlatformInfo() {
    }

    /**
     * Return the name of this platform as it is listed in the system.
     *
     * @return a String containing the platform name.
     */
    public static String getPlatformName() {
        if (!PlatformInfo.platformName.equals("")) {
            return PlatformInfo.platformName;
        }

        PlatformInfo.platformName = System.getProperty("os.name");

        return PlatformInfo.platformName;
    }

    /**
     * Return the name of the operating system as it would be known to the user.
     *
     * @return a String containing an English name of the OS that the window
     *         manager provides
     */
    public static String getOSName() {
        if (!PlatformInfo.OSName.equals("")) {
            return PlatformInfo.OSName;
        }

        String platform = getPlatformName();

        // Prefix tests are case-sensitive and run in order. For example, "Windows XP" starts with
        // "Win" and yields WINDOWS, while "Mac OS X" yields MACINTOSH. DEC_ALPHA is the lower-case
        // "alpha", unlike ALPHA.
        if (platform.startsWith(PlatformInfo.WIN)) {
            PlatformInfo.OSName = PlatformInfo.WINDOWS;
        }
        else if (platform.startsWith(PlatformInfo.SOLARIS)) {
            PlatformInfo.OSName = PlatformInfo.UNIX;
        }
        else if (platform.startsWith(DEC_ALPHA)) {
            PlatformInfo.OSName = PlatformInfo.UNIX;
        }
        else if (platform.startsWith(SGI)) {
            PlatformInfo.OSName = PlatformInfo.UNIX;
        }
        else if (platform.startsWith(HPUX)) {
            PlatformInfo.OSName = PlatformInfo.UNIX;
        }
        else if (platform.startsWith(AIX)) {
            PlatformInfo.OSName = PlatformInfo.UNIX;
        }
        else if (platform.startsWith(LINUX)) {
            PlatformInfo.OSName = PlatformInfo.UNIX;
        }
        else if (platform.startsWith(MAC)) {
            PlatformInfo.OSName = PlatformInfo.MACINTOSH;
        }
        else if (platform.startsWith(CLASSIC)) {
            PlatformInfo.OSName = PlatformInfo.MACINTOSH;
        }
        else if (platform.startsWith(CARBON)) {
            PlatformInfo.OSName = PlatformInfo.MACINTOSH;
        }
        else if (platform.startsWith(COCOA)) {
            PlatformInfo.OSName = PlatformInfo.MACINTOSH;
        }
        else {
            // Any unrecognised platform name falls back to UNIX, so the result is always WINDOWS,
            // UNIX or MACINTOSH.
            PlatformInfo.OSName = PlatformInfo.UNIX;
        }

        return PlatformInfo.OSName;
    }

    /**
     * Return the operating system version as a String. This is gathered directly
     * from the system.
     *
     * @return a String containing the name of the operating system and version
     */
    public static String getOSVersion() {
        if (!PlatformInfo.OSVersion.equals("")) {
            return PlatformInfo.OSVersion;
        }

        // The name and version are joined by one space. Both are read from the system properties
        // directly rather than through the platformName cache.
        PlatformInfo.OSVersion = System.getProperty("os.name") + " " + System.getProperty("os.version");

        return PlatformInfo.OSVersion;
    }

    /**
     * Return the full class name of the platform-specific implementation class
     * for use with the class loader.
     *
     * @param baseName the base name for the OS-specific class to instantiate
     *
     * @return the fully-qualified class name for the platform's implementation
     *         class
     *
     * @exception NoClassDefFoundError
     * if the platform is unsupported or no implementation class can be loaded
     */
    public static String getImplementationClassName(String baseName) throws NoClassDefFoundError
    {
        String implementationName = null;
        String        platform = getOSName();
        String        platformName = getPlatformName();

        // The suffix depends on the OS family, not the exact platform. For example, baseName "Foo"
        // gives "FooWin32", "FooUnix" or "FooMac".
        if (platform.equals(WINDOWS))
        {
            implementationName = baseName + WIN32;
        }
        else if (platform.equals(UNIX))
        {
            implementationName = baseName + UNIX;
        }
        else if (platform.equals(MACINTOSH))
        {
            implementationName = baseName + MAC;
        }
        else
        {
            throw new NoClassDefFoundError("Platform is unsupported");
        }

        try
        {
            // Class.forName also initializes the class, so a failing static initializer ends up as
            // NoClassDefFoundError here, just like a missing class.
            Class.forName(implementationName);
        }
        catch (ClassNotFoundException cnfe)
        {
            try
            {
                // The fallback appends the raw os.name value, so baseName "Foo" on Linux tries
                // "FooLinux".
                Class.forName(baseName + platformName);
            }
            catch (Throwable t)
            {
                throw new NoClassDefFoundError("Cannot initialize class " + baseName);
            }
        }
        catch (Throwable t)
        {
            throw new NoClassDefFoundError("Cannot initialize class " + baseName);
        }

        return implementationName;
    }

    /**
     * Returns a standard path to the user's home directory. This shields the
     * caller from having to worry about whether the path has a trailing file
     * separator.
     *
     * @return a String containing the a path to the user's home directory
     */
    public static String getUserPath() {
        // Adds the separator only when it is missing, so "/home/u" becomes "/home/u/" and
        // "/home/u/" is left as it is.
        String result = System.getProperty("user.home");
        String separator = System.getProperty("file.separator");

        if (!result.endsWith(separator)) {
            result += separator;
        }

        return result;
    }

}// PlatformInfo
