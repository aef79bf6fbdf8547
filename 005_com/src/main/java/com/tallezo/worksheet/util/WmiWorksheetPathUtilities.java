package com.tallezo.worksheet.util;

import com.tallezo.util.PlatformInfo;

import java.io.File;

/**
 * This class provides utility paths to other elements of the worksheet application
 * that are not freely available through java constants.
 */
public class WmiWorksheetPathUtilities {

    /**
     * Return the bin path to the specific Maple installed. Unless the path is given by the
     * maple.bin.path property, it is derived from the class path entry of the worksheet jar and
     * the trailing character will be the directory separator.
     *
     * @return String path to the directory containing the worksheet jar, or null if it cannot be found.
     */
    public static String getBinPath() {
        // Example: with class path "a.jar:/opt/m/bin/maplewks.jar", the entry
        // "/opt/m/bin/maplewks.jar" is cut out and the result is "/opt/m/bin/". A value from the
        // property is returned unchanged.
        String jarName = "maplewks.jar";
        String result = System.getProperty("maple.bin.path");
        if (result == null){
            String classPath = System.getProperty("java.class.path");
            int jarNamePos = classPath.indexOf(jarName);
            if (jarNamePos > 0){
                String prePath = classPath.substring(0, jarNamePos);
                int jarPathPos = prePath.lastIndexOf(File.pathSeparatorChar);
                result = classPath.substring(jarPathPos +1, jarNamePos + jarName.length());
            }else if (jarNamePos == 0) {
                // The jar is the first entry, so the path runs from index 0; a relative name
                // resolves against the working directory.
                result = classPath.substring(0, jarName.length());
            }

            if (result != null){
                File f = new File(result);
                result = f.getAbsolutePath();

                // Removing the jar name leaves the trailing separator in place. If the jar is not
                // on the class path, the result stays null.
                result = result.substring(0, result.length() - jarName.length());
            }
        }
        return result;
    }

    /**
     * Return the user path as provided by PlatformInfo.
     *
     * @return String user path.
     */
    public static String getUserPath() {
        return PlatformInfo.getUserPath();
    }

}
