/*
 * Re-plots the existing smartplot equations at the plot's current range. Instead of adding the
 * resulting plot dags to the model, it hands each one to its PlotRangeAdjuster.
 */
package com.tallezo.worksheet.document.plot;

import com.tallezo.client.dag.Dag;

import java.util.ArrayList;

public class PlotRangeAdjustmentEvaluation extends PlotEvaluation {
    
    private PlotRangeAdjuster adjuster = null;
    
    public PlotRangeAdjustmentEvaluation( WorksheetPlotModel plot, PlotRangeAdjuster adjuster) {
        this( plot, null, null, adjuster );
    }
    
    public PlotRangeAdjustmentEvaluation( WorksheetPlotModel plot, String formula, String[] equations, PlotRangeAdjuster adjuster ) {
        super( plot, formula, equations );
        this.adjuster = adjuster;
    }
    
	public synchronized void adjustRange( ){
		// With null old equations the first list in the ChangePlot command is empty, and every
		// current smartplot equation is sent as a new one.
		String newCommand = createAxesUpdateCommand( plot, null, plot.getSmartplotEquations(), null, getRangeString(plot) );
		this.plotFormula = newCommand;
		this.urgentProcess();
	}
	
	protected PlotEvaluation getNextEvaluation(String commands, String[] equations) { 
		// The same adjuster is passed on, so the follow-up evaluation made by processSmartPlot
		// still deposits into it.
		return new PlotRangeAdjustmentEvaluation( getPlotModel(), commands, equations, adjuster );
	}
	
	protected ArrayList getExistingPlotList(){
	    // With no existing list, processRealMath counts zero old equations and sends every
	    // equation in the result to processPlot.
	    return null;
	}
	
	protected boolean shouldUpdatePlotList(){
	    return false;
	}
	
	protected void processPlot( Dag result, String equation ){
		adjuster.depositPlotResult( result );
	}

}
