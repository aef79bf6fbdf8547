/*
 * Declares a single callback, updateValues, through which implementers receive an array of double
 * values.
 */
package com.tallezo.mathdoc.controller.plot;

public interface PlotContextValueListener{
    
     public void updateValues(double[] values);
}
