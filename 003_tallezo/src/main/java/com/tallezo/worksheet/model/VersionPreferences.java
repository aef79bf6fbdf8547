package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.platform.MapleUserPaths;
import com.tallezo.worksheet.application.PreferenceStore;

/**
 * Tracks whether the stored user preferences are older than the current ones.
 */
public class VersionPreferences {
    private static VersionPreferences instance = null;
    private static boolean enabled = true;
    private static boolean updateRequired = false;

    private PreferenceStore prefs;

    private VersionPreferences() {
        prefs = new PreferenceStore(false);
        checkVersion();
    }

    // Compares the stored version with the default one and reloads the
    // user preferences if they are not older
    private void checkVersion()
    {
        // A failed load marks an update as required. The stored version defaults to -1 and the
        // built-in one to -2, so if both are missing the stored set is still kept.
        updateRequired = !prefs.load(MapleUserPaths.getPreferencesFile());
        int actual = prefs.getInt( "Version", "version", false, -1 );
        // reset drops the loaded values so the next read sees the default version. This is why the
        // user file is loaded again below.
        prefs.reset();
        int expected = prefs.getInt( "Version", "version", false, -2 );

        if ( expected <= actual ) {
            prefs.load(MapleUserPaths.getPreferencesFile());
        }
        else {
            updateRequired = true;
        }
    }

    /**
     * @return singleton instance of VersionPreferences
     */
    public synchronized static VersionPreferences getInstance() {
        if (instance == null) {
            instance = new VersionPreferences();
        }
        return instance;
    }

    public synchronized static boolean isUpdateRequired()
    {
        // Makes sure checkVersion has run before updateRequired is read.
        if (instance == null) {
            instance = VersionPreferences.getInstance();
        }
        return updateRequired;
    }


    /**
     * @return the user preferences
     */
    public PreferenceStore getPrefs() {
        PreferenceStore returnVal = null;

        // When not enabled, callers get null.
        if (enabled) {
            returnVal = prefs;
        }

        return returnVal;
    }
}
