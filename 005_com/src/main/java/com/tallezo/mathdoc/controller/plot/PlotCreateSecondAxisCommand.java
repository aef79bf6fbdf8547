/*
 * Adds a second axis view to the plot behind the selected view. In doCommand, every
 * two-dimensional axis model whose axis dimension is 1 gets location -99, then the builder adds
 * one more view to the main plot model, and then the document is updated. The canvas is notified
 * only if building succeeds. isEnabled limits the command to cartesian plots with at most one
 * view, and it reads the model only while holding its read lock.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.model.plot.builders.PlotMainModelBuilder;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;

import java.awt.event.ActionEvent;

/**
 * Command action implementation for the Plot Component Builder.  Specifically, we
 * are interested in the creation of a second axis for the associated model.
 */
public final class PlotCreateSecondAxisCommand extends PlotCommand {

	
	private static final long serialVersionUID = 0L;
    
    /**
     * Creates the command and registers it as a safe read-only command.
     */
     public PlotCreateSecondAxisCommand() {
        super("Plot.Axes.CREATE_SECOND_AXIS", true, false);
        WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
    }
    
    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException { 
        
        // get view and model 
        WmiView selectedView = getPlotView(e);
        // The selected view is resolved to its top plot view, and the cast assumes that view is a
        // PlotMainView.
        WmiView topView = getTopPlotView(selectedView);
        PlotMainView pmv = (PlotMainView)topView;
        PlotMainModel pmm = (PlotMainModel)pmv.getModel();
        
        if (pmm != null) {
            // A fresh context and builder are made on each call, so no builder state carries over
            // between invocations.
            Plot2DContext context = new Plot2DContext();
            PlotMainModelBuilder builder = new PlotMainModelBuilder();
            
            // Give every existing axis of dimension 1 the special location -99.
            for (WmiModel model : WmiModelSearcher.searchDepthFirstForward(pmm,
                    WmiModelSearcher.matchModelAttributeValue(PlotAxisAttributeSet.AXISDIMENSION_KEY, Integer.valueOf(1)))) {
                // The attribute search can match models that are not axes, so only Plot2DAxisModel
                // matches get the location.
                if (model instanceof Plot2DAxisModel) {
                    model.addAttribute(PlotAxisAttributeSet.AXIS_LOCATION_KEY, -99);
                }
            }
            
            try {
                
                // create the model
                builder.createAdditionalView(pmm, null, context, 1);
                
                if(pmm != null) {
                    PlotCanvasModel parent = pmm.getCanvasModel();
                    if(parent != null) {
                        parent.notifyContentsChanged();
                    }
                }
                
            } catch (PlotException err) {
                WmiErrorLog.log(err);
            }
        }
        try {
            // This update runs on both the success path and the logged-failure path, and a failed
            // update is logged rather than thrown.
            pmm.getDocument().update(getResource(5));
        } catch(WmiNoUpdateAccessException err) {
            WmiErrorLog.log(err);
        }
        
    }
    
    
    @Override
    public boolean isEnabled(WmiView selectedView) {
        boolean enabled = super.isEnabled(selectedView);
        if (enabled) {
            PlotMainView topView = getTopPlotView(selectedView);
            if (topView != null) {
                // enabled only for a cartesian plot that has at most one view
                PlotMainModel pmm = (PlotMainModel)topView.getModel();
                // If the lock is not granted, the command is disabled instead of waiting.
                if (pmm != null && WmiModelLock.readLock(pmm, false)) {
                    try {
                        // A cartesian plot with one view gives true and one with two views gives
                        // false; if the read fails, the value from the superclass is kept.
                        enabled = pmm.getCoordinateSystem() == PlotCoordinateSystem.cartesianCoordinateSystem &&
                        pmm.getNumberOfViews() <= 1;                        
                    } catch (WmiNoReadAccessException ex) {
                        WmiErrorLog.log(ex);
                    } finally {
                        // Releasing the lock in finally keeps it from staying held when the check
                        // throws.
                        WmiModelLock.readUnlock(pmm);
                    }
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        }
        return enabled;
    }
    
}
