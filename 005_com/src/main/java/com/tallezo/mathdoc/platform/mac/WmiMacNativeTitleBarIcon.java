package com.tallezo.mathdoc.platform.mac;

import java.awt.Component;

public class WmiMacNativeTitleBarIcon extends WmiMacNativeUIProxy {

    private String filename = "";

    public WmiMacNativeTitleBarIcon(Component window) {
        super(window);
    }

    /**
     * Null is stored as "". The native call happens only when the text differs from the last filename
     * set.
     */
    public void updateFilename(String filename) {
        if (filename == null) {
            filename = "";
        }
        if (!this.filename.equals(filename)) {
            this.filename = filename;
            a(component, filename);
        }
    }

    private static native void a(Component window, String title);

}
