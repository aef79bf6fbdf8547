/*
 * Toggles the gridlines of a 2-D plot between all shown and all hidden, as one undoable edit.
 * performAction collects the gridline models under the first canvas range and checks the plot-wide
 * and per-axis visibility flags to decide whether every gridline is already shown. It then writes
 * the same visibility value to the plot and to each gridline model. Finally the range recomputes
 * its axes, and the owner records the change with an undo label while an exclusive model lock is
 * held; a failed update is reported in a dialog.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;
import com.tallezo.mathdoc.model.plot.AbstractTickPlotModel;
import com.tallezo.mathdoc.model.plot.GridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.view.plot.Plot2DView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

public class PlotAxisDefaultGridlinesCommand extends PlotCommand{

    /**
     * The plot-level and gridline-level visibility are both written through this one attribute
     * key.
     */
    private static final AttributeHolder gridlineAttribute = PlotAttributes.gridlineVisibilityProperty;

    public PlotAxisDefaultGridlinesCommand(){
        super("Plot.Axes.DEFAULT_GRIDLINES");
        CommandDispatcher.addCommandName(this.getResourceKey());
    }

    public void performAction(ActionEvent event) throws NoReadAccessException, NoWriteAccessException{
        Plot2DView plot2DView = getPlotViewFromEvent(event).findPlotView();
        // Only the range of the first canvas view is examined and changed.
        Plot2DRange range = (Plot2DRange) plot2DView.getPlotCanvas().getView(0).getModel();
        ArrayList gridlineModels = new ArrayList();
        MathTreeUtils.collectWithTag(range, PlotComponentType.plot2dGridline, gridlineModels);

        // Gridlines count as shown only if every axis has its own flag set and
        // the plot-wide setting is 1 or also has that axis's flag set.
        int overallValue = ((PlotAttributes) plot2DView.getModel().getAttributes()).getGridlineVisibility();
        // Starts true, so a plot with no gridline models counts as all shown and the toggle then
        // writes 0, hiding gridlines.
        boolean currentStatus = true;
        for (Iterator iter = gridlineModels.iterator(); iter.hasNext();){
            AbstractTickPlotModel tickModel = (AbstractTickPlotModel) iter.next();
            int val = ((PlotAxisProperties) tickModel.getAttributes()).getGridlineVisibility();
            // Any axis other than X is tested against the Y mask.
            int axisFlag = (tickModel.getAxis() == PlotCoordinate.X) ? PlotAttributes.xGridlineMask : PlotAttributes.yGridlineMask;
            // A single gridline that fails this test makes the result false for the whole plot, so
            // the toggle then shows all gridlines.
            currentStatus &= (val & axisFlag) != 0 && (overallValue == 1 || (overallValue & axisFlag) != 0);
        }

        // Toggle: show all gridlines unless they are all shown already
        int newVal = (!currentStatus) ? PlotAttributes.gridlineMask : 0;

        // The same Integer instance is written to the plot and to every gridline model.
        Integer val = new Integer(newVal);
        plot2DView.getModel().setAttribute(gridlineAttribute, val);

        for (Iterator iter = gridlineModels.iterator(); iter.hasNext();){
            GridlineModel model = (GridlineModel) iter.next();
            model.setAttribute(gridlineAttribute, val);
        }

        // Runs only after every visibility value has been written.
        range.updateAxes();

        // The edit is recorded only when the exclusive lock is acquired. The finally block
        // releases the lock even if applyEdit fails.
        if (ModelLock.acquireExclusive(range, true)) {
            try {
                range.getOwner().applyEdit(getUndoLabel(5));
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseExclusive(range);
            }
        }

    }

}
