package com.tallezo.util;

/**
 * The <code>RuntimePlatform</code> provides convenient access to platform information
 * for the purpose of generic code.  Access the code through the static
 * methods.
 * <p>
 * In situations where an OS has been specified, it is important to state whether the
 * name of the OS refers to the applicable family, or the specific variant.
 * <p>
 * 
 */
public class RuntimePlatform
{
	private static boolean java15 = false;
    private static boolean mac = false;
    private static boolean macIntel = false;
    private static int macOsVersionDigit = -1;
    private static boolean windows = false;
    private static boolean unix = false;
    private static boolean osf = false;
    private static boolean irix = false;
    private static boolean solaris = false;
    private static boolean linux = false;
    
    // forces usesMacBehavior() to return true
    private static boolean macOverride = false;

    /**
     * Runs once when the class loads. All flags are fixed afterwards, except macOverride.
     */
    static
    {
        String osName = System.getProperty("os.name");

        String javaVersion = System.getProperty("java.version");
        if (null != javaVersion)
        {
        	// Only a "1.5" prefix counts, so "1.5.0_06" is true and "1.6.0" is false.
        	java15 = javaVersion.startsWith("1.5");
        }

        if (osName.startsWith("Mac"))
        {
            mac = true;
            try {
            	// Reads the single char at index 3, so "10.4.11" gives 4 and "10.10" gives 1.
            	macOsVersionDigit = System.getProperty("os.version").charAt(3) - '0'; // 10.3-->3, 10.4-->4, etc
            }
            catch (SecurityException secEx) {
            	macOsVersionDigit = -1;
            }
        }
        else if (osName.startsWith("Win"))
        {
            windows = true;
        }
        else // anything else is treated as unix
        {
            unix = true;

            // The Unix variant flags are set only in this branch and stay false on Mac and
            // Windows.
            irix = osName.startsWith("Irix");
            osf = osName.startsWith("OSF");
            solaris = osName.startsWith("Solaris");
            linux = osName.startsWith("Linux");
        }
        if (mac) {
        	String osArch = System.getProperty("os.arch");
        	// Only an "i386" prefix counts, so "x86_64" leaves macIntel false.
        	if ((null != osArch) && osArch.startsWith("i386")) {
        		macIntel = true;
        	}
        }
    }

	// exists only to defeat instantiation.
	private RuntimePlatform()
	{
	}

    /**
     * Returns if the Mac OS is the current runtime.
     *
     * @return <code>true</code> if the Mac OS is the current runtime.
     */
    public static boolean isMac()
    {
        return mac;
    }

    public static int getMacOsVersion()
    {
    	return RuntimePlatform.macOsVersionDigit;
    }
    
    public static boolean isMacOs10()
    {
    	// True when the version digit is 2, for example os.version "10.2.8".
    	return RuntimePlatform.getMacOsVersion() == 2;
    }
    
    /**
     * Returns if we are running Java 1.5
     *
     * @return <code>true</code> if running 1.5.
     */
    public static boolean isJava15()
    {
        return RuntimePlatform.java15;
    }
    
    
    /**
     * Returns true if the runtime platform is any variant of Windows.
     * 
     * @return <code>true</code> if using any variant of the Windows operating system.
     */
    public static boolean isWindows()
    {
        return windows;
    }

	/**
	 * Returns true if the runtime platform is neither Mac nor Windows,
	 * which is treated as UNIX.
	 * 
	 * @return <code>true</code> if using any variant of the UNIX operating system.
	 */
    public static boolean isUnix()
    {
        return unix;
    }

    public static boolean isOsf()
    {
        return osf;
    }

    public static boolean isIrix()
    {
        return irix;
    }

    public static boolean isLinux()
    {
        return linux;
    }

    // true on the Mac, or when the Mac override is set
    public static boolean usesMacBehavior()
    {
    	// The override affects only this method. isMac still reports the real platform.
    	return macOverride || isMac();
    }

    public static void setMacOverride(boolean set)
    {
        macOverride = set;
    }
}
