package com.tallezo.plot.view;

import java.util.Observable;
import java.util.Observer;

/**
 * PlotView
 * 
 * Interface, all views of Plots should implement this interface
 */
public interface PlotView extends Observer
{

    /**
     * create method, use this to initialize a view
     */
    public abstract void create(Observable changed, Object arg);
}
