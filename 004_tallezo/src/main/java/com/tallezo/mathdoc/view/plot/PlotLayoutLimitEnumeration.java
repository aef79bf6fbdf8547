/*
 * Enumerates layout limits, each element a LayoutLimitData that pairs four range extents with a
 * four-value pixel rectangle (xMin, yMin, xMax, yMax). Plot2DViewView collects them and passes
 * each pair to its mapper.
 */
package com.tallezo.mathdoc.view.plot;

import java.util.Enumeration;

public interface PlotLayoutLimitEnumeration extends Enumeration {
    class LayoutLimitData {
        private double[] extents;
        private float[] pixels;

        LayoutLimitData() {
            this.extents = new double[4];
            this.pixels = new float[4];
        }

        LayoutLimitData(double[] extents, float xMin, float yMin, float xMax, float yMax) {
            this();
            setData(extents, xMin, yMin, xMax, yMax);
        }

        public void setData(double[] extents, float xMin, float yMin, float xMax, float yMax) {
            // Copies exactly four values, so a shorter array throws ArrayIndexOutOfBoundsException
            // and extra entries are ignored.
            System.arraycopy(extents, 0, this.extents, 0, this.extents.length);
            this.pixels[0] = xMin;
            this.pixels[1] = yMin;
            this.pixels[2] = xMax;
            this.pixels[3] = yMax;
        }

        public double[] getExtents() {
            return extents;
        }

        public float[] getPixelSpace() {
            return pixels;
        }

        /**
         * False if any extent is NaN.
         */
        public boolean isValid() {
            boolean valid = true;

            for (int i = 0; i < extents.length; i++) {
                if (Double.isNaN(extents[i])) {
                    valid = false;
                }
            }

            return valid;
        }
    }
}
