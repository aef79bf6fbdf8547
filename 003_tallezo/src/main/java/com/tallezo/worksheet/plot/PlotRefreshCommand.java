/*
 * Rebuilds a plot by sending the kernel a ChangePlot command built from the plot model's smartplot
 * equations and current view range, and runs it urgently. Each component that comes back goes to
 * the PlotRangeUpdater rather than to the plot model.
 */
package com.tallezo.worksheet.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.worksheet.controller.plot.PlotRangeUpdater;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.ArrayList;

/**
 * Command class used to re-create the plot without affecting the
 * client-side model.
 */
public class PlotRefreshCommand extends SmartplotCommand {
    private PlotRangeUpdater commandPanel = null;

    public PlotRefreshCommand(WmiWorksheetModel worksheet, WmiPlotModel model, PlotRangeUpdater commandPanel) {
        this(worksheet, model, null, null, commandPanel);
    }

    public PlotRefreshCommand(WmiWorksheetModel worksheet, WmiPlotModel model, String expression, String[] labels, PlotRangeUpdater commandPanel) {
        super(worksheet, model, expression, labels);
        this.commandPanel = commandPanel;
    }  
    
    public synchronized void regeneratePlot() { 
        // getEquations returns null here, so the component list is empty and only the model's
        // smartplot equations fill the parameter list.
        expression = buildChangePlotCommand(model, getEquations(), 
        		model.getSmartplotHandler().getSmartplotEquations(), 
        		buildRangeArgument(model, false));
        this.urgentProcess(); 
    }      

    
    protected SmartplotCommand createCommand(String expression, String[] labels){
        // Follow-up commands made by replot stay refresh commands that report to the same updater.
        return new PlotRefreshCommand(worksheet, model, expression, labels, commandPanel);
    }
    
    protected ArrayList getEquations() { 
        // Returning null makes applyResults treat every callback as new, starting at index zero.
        return null;
    }
      
    protected void addComponent(Dag dag, String label) {
    	commandPanel.addDag(dag);
    }

    
    protected boolean hasPresetLabels() {
        return false;
    }

}
