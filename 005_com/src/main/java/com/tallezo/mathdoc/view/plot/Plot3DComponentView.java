/*
 * Declares what a 3D plot component view provides for GL2 rendering: a display call, a clipping
 * choice, and one transparency category from a fixed enum.
 */
package com.tallezo.mathdoc.view.plot;

import com.jogamp.opengl.GL2;

public interface Plot3DComponentView extends PlotView {

    void display(GL2 gl, float scale, boolean useMaterial);

    boolean useClipping();

    TransparencyType getTransparencyType();

    public enum TransparencyType {
        OPAQUE,
        TRANSPARENT,
        SEMITRANSPARENT,
        LINE,
        BILLBOARD,
        AXIS,
        NONE;
    }

}
