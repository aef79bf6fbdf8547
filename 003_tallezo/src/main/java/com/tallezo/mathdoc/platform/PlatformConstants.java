/*
 * Holds ICON_GAP, assigned once at class load; each platform branch sets it to 16.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.util.RuntimePlatform;

public class PlatformConstants
{

    public static int ICON_GAP;

    static {
        if (RuntimePlatform.isMac()) {
            ICON_GAP = 16;
        } else if (RuntimePlatform.isUnix()) {
            ICON_GAP = 16;
        } else {
            ICON_GAP = 16;
        }
    }

}
