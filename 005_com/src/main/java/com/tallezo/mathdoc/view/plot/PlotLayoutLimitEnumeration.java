package com.tallezo.mathdoc.view.plot;

import java.util.Enumeration;

/**
     * This is a enumeration of PlotLayoutLimitEnumeration.LayoutLimitData objects, each of which are associated with a 
     * slice of the plot.
     * We need to track for each view:
     * a) its extent
     * b) pixel space
     * c) the view number
     *
*/

public interface PlotLayoutLimitEnumeration extends Enumeration<PlotLayoutLimitEnumeration.LayoutLimitData>
{
    /**
     * An object that contains all the relevant extent and layout information for a particular slice of the plot
     */
    public static class LayoutLimitData
    {
        /**
         * Both arrays always hold exactly four values. setData and setExtents copy the first four
         * entries of the given array, so it must have at least four.
         */
        private double[] extents;
        private float[] pixels;
        // Track what view each slice belongs to.
        private int viewNumber = 0;


        LayoutLimitData(){
            this.extents = new double[4];
            this.pixels = new float[4];
        }
        LayoutLimitData(double[] extents, float xlow, float xhigh, float ylow, float yhigh, int viewNumber){
            this();
            this.setData(extents, xlow, xhigh, ylow, yhigh, viewNumber);
        }
        public void setData(double[] extents, float xlow, float xhigh, float ylow, float yhigh, int viewNumber){
            System.arraycopy(extents, 0, this.extents, 0, 4);
            // Pixel order is xlow, xhigh, ylow, yhigh.
            pixels[0] = xlow;
            pixels[1] = xhigh;
            pixels[2] = ylow;
            pixels[3] = yhigh;
            this.viewNumber = viewNumber;
        }
        public void setExtents(double[] extents, int viewNumber){
            System.arraycopy(extents, 0, this.extents, 0, 4);
            this.viewNumber = viewNumber;
        }
        public double[] getExtents() {
            // Returns the internal array, not a copy, so a caller's changes alter this data. The
            // same holds for getPixelSpace.
            return this.extents;
        }
        public float[] getPixelSpace() {                
            return this.pixels;
        }
        public int getViewNumber() {                
            return this.viewNumber;
        }
        public boolean isValid(){            
            // The data is invalid if any of the four extents is NaN or the view number is
            // negative. Infinite extents and any pixel values still count as valid.
            boolean valid = true;
            for (int i=0; i<4; i++){
                if (Double.isNaN(this.extents[i])){
                    valid = false;
                }
            }
            if (this.viewNumber<0){
                valid=false;
            }
            return valid;
        }

    }
}
