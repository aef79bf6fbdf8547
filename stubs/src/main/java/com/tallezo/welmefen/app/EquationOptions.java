// Stand-in for the layout options of the MathML rendering library (no registry serves it): the
// options its callers set before an equation is laid out by DEquationFactory.
package com.tallezo.welmefen.app;

public class EquationOptions {

    String align;
    String valign;
    int padding;
    int pointsize = 12;
    boolean fullSize;
    int height;
    int breakWidth;

    public void setAlign(String align) {
        this.align = align;
    }

    public void setVAlign(String valign) {
        this.valign = valign;
    }

    /** @param padding the blank margin, in pixels, on each side of the equation */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setPointsize(int pointsize) {
        this.pointsize = pointsize;
    }

    /** @param fullSize true to lay the equation out on one line, however wide */
    public void setFullSize(boolean fullSize) {
        this.fullSize = fullSize;
    }

    /** @param height a fixed height in pixels, or 0 for the height of the laid-out equation */
    public void setHeight(int height) {
        this.height = height;
    }

    /** @param breakWidth the width, in pixels, at which lines break when not laid out full size */
    public void setBreakWidth(int breakWidth) {
        this.breakWidth = breakWidth;
    }
}
