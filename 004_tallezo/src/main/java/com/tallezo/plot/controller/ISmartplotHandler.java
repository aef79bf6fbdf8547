package com.tallezo.plot.controller;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.PlotMainModel;

import java.util.ArrayList;

public interface ISmartplotHandler 
{
	// Used to query for the smartplots on the page
	public ArrayList getSmartplotEquations();
	/**
	 * The ID given here is the key that removeEquation later uses.
	 */
	public void addDag(Dag dag, String ID);
	public void removeEquation(String ID);
	public void insertFormula(Dag dag);
	/**
	 * Overload for a formula given as text rather than a Dag.
	 */
	public void insertFormula(String string);

	public String[] getAxesLabels();
	public int getPlotComponentCount();
	
	/** Adds a SmartPlotUpdateListener.
     */
    public void addUpdateListener(PlotMainModel.SmartPlotUpdateListener l);
    
    /**
     * Removes a SmartPlotUpdateListener.
     */
    public void removeUpdateListener(PlotMainModel.SmartPlotUpdateListener l);
}
