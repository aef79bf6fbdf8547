package com.tallezo.mathdoc.platform.mac;

import java.awt.Component;

public class WindowTitle extends MacNativeBase {

    private String title = "";

    public WindowTitle(Component window) {
        super(window);
    }

    /**
     * Null is stored as "". The native call happens only when the text differs from the last title
     * set.
     */
    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        if (!this.title.equals(title)) {
            this.title = title;
            a(component, title);
        }
    }

    private static native void a(Component window, String title);

}
