// Stand-in for the JAI image codec package (com.sun.media.jai.codec), which no registry serves:
// the settings for writing a PNG file; JAI "filestore" writes the physical pixel size (pHYs).
package com.sun.media.jai.codec;

public abstract class PNGEncodeParam {
    private int[] physicalDimension;

    /** Pixels per unit along x and y; unit 1 is the meter, 0 unknown. */
    public void setPhysicalDimension(int xPixelsPerUnit, int yPixelsPerUnit, int unitSpecifier) {
        this.physicalDimension = new int[] {xPixelsPerUnit, yPixelsPerUnit, unitSpecifier};
    }

    public boolean isPhysicalDimensionSet() {
        return physicalDimension != null;
    }

    public int[] getPhysicalDimension() {
        return physicalDimension == null ? null : physicalDimension.clone();
    }

    /** The settings for an RGB image. */
    public static class RGB extends PNGEncodeParam {
    }
}
