package com.tallezo.plot.util;

import com.avs.openviz2.fw.PointFloat3;

/**
 * Class PlotTransform
 */

public class PlotTransform {

    ////////////////////////////////////////////////////
    // members
    ////////////////////////////////////////////////////

    private double scale = 0;

    private PointFloat3 translation = null;

    ////////////////////////////////////////////////////
    // constructors
    ////////////////////////////////////////////////////

    public PlotTransform() {
        // The default scale is 1.0.
        this(1.0);
    }

    public PlotTransform(double scale) {
        // Each transform gets its own PointFloat3, so default translations are never shared.
        this(scale, new PointFloat3());
    }

    public PlotTransform(double scale, PointFloat3 translation) {
        
        this.scale = scale;
        this.translation = translation;
    }

    ////////////////////////////////////////////////////
    // public methods
    ////////////////////////////////////////////////////

    /**
     * sets the scale factor 
     *
     * scale The scale for the current transform
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * returns the current scale factor
     *
     */
    public double getScale() {
        return scale;
    }

    /**
     * sets the translation
     *
     * translation The 3-d translation factor for the current transform
     */
    public void setTranslation(PointFloat3 translation) {
        // The reference is stored as given and may be null. Later changes by the caller show
        // through.
        this.translation = translation;
    }

    /**
     * sets the translation
     *
     * x,y are the 2-d translation coordinates
     */
    public void setTranslation(float x, float y) {
       
        // A missing translation is created here. Only components 0 and 1 are set; component 2
        // keeps its current value.
        if (translation == null) {
            translation = new PointFloat3();
        }

        translation.setValue(0,x);
        translation.setValue(1,y);
    }

    /**
     * retrieves the current translation factor
     *
     */
    public PointFloat3 getTranslation() {
        // This returns the stored object, so changing it changes this transform.
        return translation;
    }

    /**
     * produces a pretty String describing the transform
     *
     */
    public String toString() {

        // An unset translation prints as "null".
        return "TRANSFORM: scale = " + scale + ", translation = " + translation; 
    }

}
