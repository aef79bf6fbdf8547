// Stand-in for the JNIWrapper native bridge (com.jniwrapper.win32), which no registry serves:
// the Windows SIZE structure, a width and a height.
package com.jniwrapper.win32;

public class Size {
    private final int cx;
    private final int cy;

    public Size(int cx, int cy) {
        this.cx = cx;
        this.cy = cy;
    }

    public int getCx() {
        return cx;
    }

    public int getCy() {
        return cy;
    }
}
