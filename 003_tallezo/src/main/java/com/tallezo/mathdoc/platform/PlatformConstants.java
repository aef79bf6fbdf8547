package com.tallezo.mathdoc.platform;

import com.tallezo.util.RuntimePlatform;

public class PlatformConstants
{

    /**
     * The same value, 16, is used on every platform.
     */
    public static int iconGap;

    static {
        if (RuntimePlatform.isMac()) {
            iconGap = 16;
        } else if (RuntimePlatform.isUnix()) {
            iconGap = 16;
        } else {
            iconGap = 16;
        }
    }

}
