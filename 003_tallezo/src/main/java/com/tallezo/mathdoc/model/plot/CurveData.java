package com.tallezo.mathdoc.model.plot;

/**
 * Properties of curve data used for curve matching.
 *
 */ 
public interface CurveData{
    /**
     * Returns the number of samples
     */
    public int getSize();

    
    /**
     * Returns the value at the index
     */ 
    public double getValue(int i);

    /**
     * Returns the priority of the data.
     */
    public int getPriority();

    /**
     * Return true if the sample is valid
     */ 
    public boolean isValid(int index);

    /*
     * Whether the curve is visible.
     */ 
    public boolean isVisible();

    /**
     * Return the number of subdivisions
     */ 
    public int getSubdivisions();
    
    /**
     *  Return the interpolated value.
     */ 
    public double getInterpolated(int index, int subdivisor, int sub);
}
