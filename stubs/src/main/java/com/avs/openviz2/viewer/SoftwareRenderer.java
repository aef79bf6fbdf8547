// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the renderer that draws in software; its patterns are dash lengths.
package com.avs.openviz2.viewer;

public class SoftwareRenderer extends Renderer {
    private double gamma = 1.0;
    private boolean sortTransparent = true;

    public void setLinePattern(int index, double[] dashes) {
        putLinePattern(index, dashes);
    }

    public void setGamma(double gamma) {
        this.gamma = gamma;
    }

    public void _sortTransparentGeometry(boolean sort) {
        sortTransparent = sort;
    }

    /** Frees the off-screen bitmaps; none are kept here. */
    public void releaseBitmaps() {
    }
}
