package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.PlatformInfo;
import com.tallezo.util.RuntimePlatform;

import java.io.File;

/**
 * This class keeps track of the file used for storing platform-specific user
 * preferences on each platform.
 *
 */
public class WmiPlatformFileTools {
    /**
     * Resource file name
     */
    private static final String RESOURCES = "com.tallezo.mathdoc.platform.resources.Platform"; //NON-NLS

    private static String propertiesFile;
    private static String propertiesPath;
    private static final String palettesDir;

    private static int nextUnamedFileIndex;
    private static String untitledFileRootName;

    // Determine the directory and properties file paths.
    static {
        StringBuffer propTemp = new StringBuffer();
        StringBuffer pPathTemp = new StringBuffer();
        StringBuffer userPathTemp = new StringBuffer();

        // The directory below the user path is:
        // - Windows: Maple\2017
        // - Mac OS: Library/Preferences/Maple/2017
        // - All other (Unix): .maple/2017
        if (RuntimePlatform.isWindows()) {
            userPathTemp.append(PlatformInfo.getUserPath());
            userPathTemp.append("Maple\\"); //NON-NLS
            userPathTemp.append("2017"); //NON-NLS
            pPathTemp.append(userPathTemp.toString());
            pPathTemp.append("\\Palettes\\"); //NON-NLS
            propTemp.append(userPathTemp.toString());
            propTemp.append("\\Maple.ini"); //NON-NLS
        }
        else {
            if (RuntimePlatform.isMac()) {
                userPathTemp.append(PlatformInfo.getUserPath());
                userPathTemp.append("Library/Preferences/Maple/"); //NON-NLS
                userPathTemp.append("2017"); //NON-NLS
                pPathTemp.append(userPathTemp.toString());
                pPathTemp.append("/Palettes/"); //NON-NLS
                propTemp.append(userPathTemp.toString());
                propTemp.append("/Maple Preferences"); //NON-NLS
            }
            else //Unix platform.
            {
                userPathTemp.append(PlatformInfo.getUserPath());
                userPathTemp.append(".maple/"); //NON-NLS
                userPathTemp.append("2017"); //NON-NLS
                pPathTemp.append(userPathTemp.toString());
                pPathTemp.append("/palettes/"); //NON-NLS
                propTemp.append(userPathTemp.toString());
                propTemp.append("/maplerc"); //NON-NLS
            }//end else -- The "expected" case when run on Unix platform.
        }//end else -- On the Mac ... and presumably Unix.

        // This is the user's per-version directory, without a trailing separator. The palettes
        // directory and preferences file are built from it.
        propertiesPath = userPathTemp.toString();
        palettesDir = pPathTemp.toString();
        propertiesFile = propTemp.toString();

        nextUnamedFileIndex = 0;
        untitledFileRootName = null;
    }

    public final static String getPropertiesFilePath() {
        // The MapleINIPath system property takes precedence over both the platform default and any
        // value given to setPropertiesFilePath.
        String maplePrefs = System.getProperty("MapleINIPath");
        if (maplePrefs != null) {
            return maplePrefs;
        }
        return propertiesFile;
    }

    public final static String getPropertiesPath() {
        return propertiesPath;
    }

    public final static void setPropertiesFilePath(String path) {
        // Changes only the preferences file. getPropertiesPath and the palettes directory keep
        // their startup values.
        propertiesFile = path;
    }

    /**
     * Returns the path of the palette directory. The following rules are followed:
     * <ul>
     * <li> If the 'MapleINIPath' property is set, return the palettes directory beside that file </li>
     * <li> Otherwise return the standard user palette path: <username>/.maple/2017/palettes/ on Unix, <username>/Library/Preferences/Maple/2017/Palettes/ on Mac OS X </li>
     * </ul>
     */
    public final static String getUserPaletteDir() {
        String maplePrefs = System.getProperty("MapleINIPath");
        StringBuffer sb = new StringBuffer();

        if (maplePrefs != null) {
            // The palettes directory is placed beside the override file. For example,
            // "/home/u/cfg/maplerc" gives "/home/u/cfg/palettes/". If the path has no separator,
            // the default palettes directory is returned.
            int lastSlash = maplePrefs.lastIndexOf(System.getProperty("file.separator"));
            if (lastSlash > -1) {
                sb.append(maplePrefs.substring(0, lastSlash));
                if (RuntimePlatform.isWindows()) {
                    sb.append("\\Palettes\\");
                }
                else if (RuntimePlatform.isMac()) {
                    sb.append("/Palettes/");
                }
                else {
                    sb.append("/palettes/");
                }
            }
        }

        if (sb.length() > 0) {
            return sb.toString();
        }

        return palettesDir;
    }


    /**
     * Returns the next approprate default to apply to a newly-created document
     * window
     * @return String the document's new default window title
     */
    public final static String getNextUnamedWindowTitle() {
        // The counter advances on every call, so the first title uses 1 and numbers are never
        // reused.
        nextUnamedFileIndex++;
        String title;
        if (untitledFileRootName == null) {
            // The root name is read from the resource bundle once and cached.
            untitledFileRootName = WmiResourcePackage.getResourcePackage(RESOURCES).getStringForKey("Untitled_Doc_Name");
        }
        if (RuntimePlatform.isMac()) {
            // With a root name of "Name", Mac gives "Name", "Name 2", "Name 3". Other platforms
            // give "Name (1)", "Name (2)".
            if (nextUnamedFileIndex == 1) {
                title = untitledFileRootName;
            } else {
                title = untitledFileRootName + " " + nextUnamedFileIndex;
            }
        } else {
            title = untitledFileRootName + " (" + nextUnamedFileIndex + ")";
        }
        return title;
    }

    /**
     * Returns the appropriate title to use for the specified file: the full
     * absolute filepath on Win/Unix, and the filename alone on Macs.
     * @param file File a file from which to extract a display title
     * @return String the file's display name
     */
    public static String getDisplayTitle(File file) {
        // This initial value is always replaced by one of the branches below.
        String title = new String("");
        if (RuntimePlatform.isMac()) {
            title = file.getName();
        } else {
            title = file.getAbsolutePath();
        }

        return title;
    }
}//end class WmiPlatformFileTools
