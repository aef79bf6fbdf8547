/*
 * Computes the per-user preferences file and palettes directory for the current platform once, at
 * class load, and hands out numbered names for untitled documents. The paths are built by
 * appending fixed segments to the home directory string, so they are well-formed only if that
 * string ends with a separator. The untitled counter and the cached base name are static and
 * shared by every caller.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.PlatformInfo;
import com.tallezo.util.RuntimePlatform;

public class MapleUserPaths {

    private static final String preferencesFile;
    private static final String palettesDir;
    /**
     * Number of untitled names handed out so far; it starts at 0, so the first name uses 1.
     */
    private static int untitledCount;
    private static String untitledName;

    static {
        StringBuffer preferences = new StringBuffer();
        StringBuffer palettes = new StringBuffer();
        StringBuffer home = new StringBuffer(PlatformInfo.getHomeDirectory());
        if (RuntimePlatform.isWindows()) {
            home.append("Local Settings\\Application Data\\Maple\\");
            // The version segment has no trailing separator; the palettes and preferences suffixes
            // each start with one.
            home.append("11");
            palettes.append(home.toString());
            palettes.append("\\Palettes\\");
            preferences.append(home.toString());
            preferences.append("\\Maple.ini");
        } else if (RuntimePlatform.isMac()) {
            home.append("Library/Preferences/Maple/");
            home.append("11");
            palettes.append(home.toString());
            palettes.append("/Palettes/");
            preferences.append(home.toString());
            preferences.append("/Maple Preferences");
        } else {
            home.append(".maple/");
            home.append("11");
            palettes.append(home.toString());
            palettes.append("/palettes/");
            preferences.append(home.toString());
            preferences.append("/maplerc");
        }
        palettesDir = palettes.toString();
        preferencesFile = preferences.toString();
        MapleUserPaths.untitledCount = 0;
        MapleUserPaths.untitledName = null;

    }

    /**
     * a utility method used to acquire the location of
     * Maple's preferences file
     * 
     * @return the platform specific path to Maple's
     *         preferences file
     */
    public static final String getPreferencesFile() {
        return MapleUserPaths.preferencesFile;
    }

    /**
     * a utility method used to acquire the location of Maple's palettes
     * 
     * @return the platform specific directory containing
     *         Maple's palettes
     */
    public static final String getPalettesDir() {
        return MapleUserPaths.palettesDir;
    }

    /**
     * Each call consumes a number, even if the name is never used. The base name is read from the
     * resource bundle on the first call and then cached. With base name N, Mac yields N, N 2, N 3;
     * other platforms yield N (1), N (2).
     */
    public static final String nextUntitledName() {
        untitledCount++;
        if (MapleUserPaths.untitledName == null) {

            MapleUserPaths.untitledName = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.platform.resources.Platform").getStringForKey("Untitled_Doc_Name");
        }
        String nextName = null;
        if (RuntimePlatform.isMac()) {
            if (untitledCount == 1) {
                nextName = MapleUserPaths.untitledName;
            } else {
                nextName = new StringBuffer().append(MapleUserPaths.untitledName).append(" ").append(untitledCount).toString();
            }
        } else {
            nextName = new StringBuffer().append(MapleUserPaths.untitledName).append(" (").append(untitledCount).append(")").toString();
        }
        return nextName;
    }
}
