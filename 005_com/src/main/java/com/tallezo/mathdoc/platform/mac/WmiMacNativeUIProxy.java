/*
 * Loads the native MacUI library once, only on macOS, during class initialization, and records
 * whether it loaded; subclasses keep the component that their native calls receive.
 */
package com.tallezo.mathdoc.platform.mac;

import com.tallezo.util.RuntimePlatform;

import java.awt.Component;

public abstract class WmiMacNativeUIProxy {

    private static boolean libraryLoaded = false;

    protected Component component;

    static {
        if (RuntimePlatform.isMac()) {
            try {
                System.loadLibrary("MacUI");
                libraryLoaded = true;
            } catch (Throwable e) {
                // A load error such as UnsatisfiedLinkError only leaves the flag false, so class
                // initialization does not fail.
                libraryLoaded = false;
            }
        }
    }

    public static boolean isMacNativeUILibraryAvailable() {
        return libraryLoaded;
    }

    protected WmiMacNativeUIProxy(Component component) {
        this.component = component;
    }

}
