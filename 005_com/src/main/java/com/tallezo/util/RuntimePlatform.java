package com.tallezo.util;

import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

/**
 * This class specifies the Java version, Operating System and Operating
 * System version being used, providing clients with a simple set of APIs
 * for accessing this information.  As a simple example, rather than 
 *           System.getProperty("java.version").startsWith("1.4")
 * clients would use the shorter:
 *           RuntimePlatform.isJava14()
 * Additional API support may be added as needed for other specific cases.
 *
 */

public class RuntimePlatform
{
    /**
     * Values are the second component of os.version, e.g. "10.6.8" gives 6.
     */
    public final static int MAC_OS_X_VERSION_UNDEFINED = -1;
    public final static int MAC_OS_X_VERSION_10_2_JAGUAR = 2;
    public final static int MAC_OS_X_VERSION_10_3_PANTHER = 3;
    public final static int MAC_OS_X_VERSION_10_4_TIGER = 4;
    public final static int MAC_OS_X_VERSION_10_5_LEOPARD = 5;
    public final static int MAC_OS_X_VERSION_10_6_SNOW_LEOPARD = 6;
    public final static int MAC_OS_X_VERSION_10_7_SNOW_LEOPARD = 7;
    
    private static boolean isJava18 = false;
	private static boolean isJava17 = false;
    private static boolean isJava16 = false;
    private static boolean isJava15 = false;
    private static boolean isJava14 = false;
    /**
     * This is the number after the first underscore in java.version, e.g. "1.8.0_292" gives 292.
     * It stays 0 when there is no underscore or the rest is not purely numeric, as in
     * "1.7.0_80-b15".
     */
    private static int javaMinorVersion = 0;

    private static boolean isMac = false;
    private static boolean isIntelMac = false;
    private static int macOsVersion = MAC_OS_X_VERSION_UNDEFINED;

    private static boolean isWindows = false;

    private static boolean isUnix = false;  // Unix == !isWindows && !isMac
    private static boolean isDec = false;
    private static boolean isIrix = false;
    private static boolean isSolaris = false;
    private static boolean isLinux = false;

    private static boolean is64bit = false;
    
    // Forces Esstix fonts regardless of platform
    private static boolean forceEsstix = false;

    static {
    	String osName = System.getProperty("os.name");
        String version = System.getProperty("java.version");
        if (version != null) {
        	isJava18 = version.startsWith("1.8");
        	isJava17 = version.startsWith("1.7");
            isJava16 = version.startsWith("1.6");
            isJava15 = version.startsWith("1.5");
            isJava14 = version.startsWith("1.4");
            
            int firstUnderscrore = version.indexOf("_");              
            if (firstUnderscrore > 0) {
                try {
                    javaMinorVersion = Integer.parseInt(version.substring(firstUnderscrore + 1));
                } catch (NumberFormatException nex) {
                    // We couldn't get the number
                }
            }
        }

        // Only these prefixes are tested, e.g. "Mac OS X" is Mac and "Windows 10" is Windows.
        // Anything else is Unix.
        if (osName.startsWith("Mac")) {
            isMac = true;
            
            try{ // Reading os.version may be denied by a security manager.
                String version_string = System.getProperty("os.version");
                String [] osVersionSegments = version_string.split("\\.");
                
                try { // The second component is generally the release version.
                    // "10.15.7" gives 15.
                    macOsVersion = Integer.parseInt(osVersionSegments[1]);
                } catch (NumberFormatException nex) { // e.g., invalid argument.
                    macOsVersion = MAC_OS_X_VERSION_UNDEFINED;
                } 
            }catch(RuntimeException se){ // e.g., denied, absent or with a single component.
                macOsVersion = MAC_OS_X_VERSION_UNDEFINED;
            }
        } 
        else if (osName.startsWith("Win")) {
            isWindows = true;
        }
        else {
            isUnix = true;
            isIrix = osName.startsWith("Irix");
            isDec = osName.startsWith("OSF");
            isSolaris = osName.startsWith("Solaris");
            isLinux = osName.startsWith("Linux");
        }
        if (isMac) {
          String arch = System.getProperty("os.arch");
          // Only an architecture starting with "i386" sets the Intel flag.
          if (arch!=null && arch.startsWith("i386")) {
            isIntelMac = true;
          }
        }

        // "?" marks the property as absent. The VM name is then searched for "64".
        String datamodel = System.getProperty("sun.arch.data.model", "?");
        if (datamodel.equals("64")) {
            is64bit = true;
        }else if(datamodel.equals("?")){
            // try Java VM name...
            String vm = System.getProperty("java.vm.name");
            is64bit = ((vm.toLowerCase().indexOf("64") >= 0));
        }
    }

    private RuntimePlatform() { }

    public static boolean isMac() {
        return isMac;
    }

    public static boolean isIntelMac() {
      return isIntelMac;
    }

    public static int getMacOSVersion() {
        return macOsVersion;
    }

    public static boolean isMac_10_2() {
        return (getMacOSVersion() == MAC_OS_X_VERSION_10_2_JAGUAR);
    }

    /**
     * Tells whether custom Mac OS X style controls must be accounted for.
     *
     * @return true on Java 1.7, or on Mac OS X 10.5 or later with Java 1.5 or 1.6, else false
     */
    public static boolean hasCustomAppleControlStyles()
    {
    	// true if we are on Java 1.7, or on Mac OS X 10.5 or greater with Java 1.5 or 1.6
        return (isMac() && getMacOSVersion() >= MAC_OS_X_VERSION_10_5_LEOPARD && (isJava15() || isJava16()))
               || isJava17;
    }
    
    /**
     * True everywhere except on Mac with Java 1.7 or 1.8.
     */
    public static boolean needsFontScaling() {
    	// Not needed on Mac with Java 1.7 or 1.8.
        return !((isMac() && (isJava17 || isJava18)));
    }

    public static boolean isJava18() {
        return isJava18;
    }

	public static boolean isJava17() {
        return isJava17;
    }

    public static boolean isJava16() {
        return isJava16;
    }

    public static boolean isJava15() {
        return isJava15;
    }

    public static boolean isJava14() {
        return isJava14;
    }

    public static int javaMinorVersion() {
        return javaMinorVersion;
    }
    
    public static boolean isWindows() {
       return (isWindows);
    }

    public static boolean isUnix() {
        return isUnix;
    }
    
    public static boolean isDec() {
        return isDec;
    }

    public static boolean isIrix() {
        return isIrix;
    }

    public static boolean isSolaris() {
        return isSolaris;
    }
    
    public static boolean isLinux() {
        return isLinux;
    }
    
    /**
     * @return true iff. 64-bit Java VM
     */
    public static boolean is64Bit() {
        // Mac reports 64-bit whatever the detected data model.
        if (isMac) {
            return true; // Mac is always treated as 64-bit
        }
    	return is64bit;
    }

    /**
     * Overrides detection. Null leaves everything unchanged; an unrecognised name clears all
     * flags, leaving no platform set. The Unix sub-flags are cleared even for "unix". isIntelMac
     * and the Mac version are not touched. RuntimeLocale has already read the platform during its
     * own initialisation.
     */
    public static void setOS(String osName) {
        if (osName != null) {
            isWindows = false;
            isMac = false;
            isUnix = false;
            isDec = false;
            isIrix = false;
            isSolaris = false;
            isLinux = false;

            if (osName.equalsIgnoreCase("win")) {
                isWindows = true;
            } else if (osName.equalsIgnoreCase("mac")) {
                isMac = true;
            } else if (osName.equalsIgnoreCase("unix")) {
                isUnix = true;
            }
        }
    }
    
    /**
     * Returns 0 when the default screen cannot be queried, e.g. in a headless environment.
     */
    public static int displayHeightInPixels() {
    	int height = 0;
    	try {
    		GraphicsDevice screenDevice = 
				GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();    
    		DisplayMode mode = screenDevice.getDisplayMode();
    		height = mode.getHeight();
    	}
    	catch (Exception e) {
    		// use 0
    	}
    	return height;
    }

    /**
     * A forced setting only adds Esstix; it cannot turn it off on Mac.
     */
    public static boolean isEsstix() {
    	// Esstix fonts are used on Mac, or when forced
		return (forceEsstix || isMac());
	}

	public static void setEsstix(boolean forceEsstix) {
		RuntimePlatform.forceEsstix = forceEsstix;
	}
	
}
