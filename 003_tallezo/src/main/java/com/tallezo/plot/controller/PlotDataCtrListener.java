package com.tallezo.plot.controller;

/**
 * Every listener added to a PlotDataController is cast to this type on each relevant notification,
 * so it must implement it.
 */
public interface PlotDataCtrListener {
    /**
     * The selection of the plot data changed.
     */
    public void updateSelection(Object source);
    
    /**
     * The point probe location of the plot data changed. Update all the listeners.
     */
    public void update2dPoint(double x,double y, boolean showError);
    
    /**
     * The orientation of the plot data changed. Update all the listeners.
     */
    public void update3dRotation(float phi,float theta);
}
