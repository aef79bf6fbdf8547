/*
 * Moves a 2D plot off its second axis. It searches the top plot's main model for every node whose
 * view number is 1. The shared-x view node among them is removed, and each other match is reset to
 * view 0. The canvas is then notified and the document update is committed. isEnabled offers the
 * command only for a non-stacked canvas with at least two views.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

/**
 * @see PlotSetViewCommand
 */
public final class PlotRemoveSecondAxisCommand extends PlotCommand {

    private static final long serialVersionUID = 0;

    public PlotRemoveSecondAxisCommand() {
        super("Plot.Axes.REMOVE_SECOND_AXIS", true, false); //$NON-NLS-1$
        WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
    }
    
    // --------------------------------------------------------------------
    // EXECUTION METHODS
    // --------------------------------------------------------------------
    
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The event's plot view is walked up to the top plot view, and its model is cast to
        // PlotMainModel.
        PlotView topView = this.getTopPlotView(this.getPlotView(e));
        PlotMainModel mainModel = (PlotMainModel) topView.getModel();
        if (mainModel != null) {
            // This depth-first search from the main model matches exactly the nodes whose view
            // number attribute equals 1, meaning everything currently on the second axis.
            WmiModelSearch search = WmiModelSearcher.searchDepthFirstForward(mainModel, WmiModelSearcher.matchModelAttributeValue(PlotAttributeSet.VIEWNUMBER_KEY, Integer.valueOf(1)));
            WmiModel right2dmodel = null;
            // Only the last match tagged as a shared-x view is remembered for removal. Every other
            // match is reassigned to view 0, so its content stays and is drawn on the first axis.
            for (WmiModel matchModel : search) {
                if (matchModel.getTag() == PlotModelTag.PLOT_2D_SHAREDX_VIEW) {
                    right2dmodel = matchModel;
                } else {
                    // Move everything else on the second axis back to the first
                    matchModel.addAttribute(PlotAttributeSet.VIEWNUMBER_KEY, 0);
                }
            }
     
            try {
                // The removal happens after the loop, so the tree is not changed while the search
                // is still iterating over it.
                if (right2dmodel != null) {
                    WmiCompositeModel parent = right2dmodel.getParent();
                    parent.removeChild(right2dmodel);
                }
                if (mainModel != null) {
                    PlotCanvasModel canvas = mainModel.getCanvasModel();
                    if (canvas != null) {
                        // The canvas is notified because both its children and their view numbers
                        // have just changed.
                        canvas.notifyContentsChanged();
                    }
                }
            } catch (WmiModelIndexOutOfBoundsException ex) {
                // If the removal fails with an index error, it is only logged, and the update
                // below still runs.
                WmiErrorLog.log(ex);
            }
        }
        // The resource string is passed to document.update as the label for this change.
        String undoKey = this.getResource(5);
        if (mainModel != null) {
            try {
                WmiMathDocumentModel document = mainModel.getDocument();
                // The reassignments and the removal are committed through this single document
                // update.
                document.update(undoKey);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        // The checks below can only turn a true result from the base class into false, never the
        // reverse.
        boolean isEnabled = super.isEnabled(view);
        if (isEnabled) {
            PlotView plotView = this.getPlotView(view);
            PlotView topView = this.getTopPlotView(plotView);
            PlotMainModel topModel = (PlotMainModel) topView.getModel();
            // If the model is null or the read lock is not obtained, the command is disabled.
            if (topModel != null && WmiModelLock.readLock(topModel, false)) {
                try {
                    PlotCanvasModel canvas = topModel.getCanvasModel();
                    // For example, a stacked 2D canvas is always disabled, and an ordinary canvas
                    // whose main model has 1 view is also disabled.
                    if (canvas != null && canvas.getTag() == PlotModelTag.PLOT_2D_STACKED_CANVAS) {
                        isEnabled = false;
                    } else if (topModel.getNumberOfViews() < 2) {
                        // Plot not enabled with only one view.
                        isEnabled = false;
                    }
                } catch (WmiNoReadAccessException ex) {
                    // On a read-access failure, isEnabled keeps the value from the base class.
                    WmiErrorLog.log(ex);
                } finally {
                    // The lock is released in finally, so it is freed whether or not a check
                    // throws.
                    WmiModelLock.readUnlock(topModel);
                }
            } else {
                isEnabled = false;
            }
        }
        return isEnabled;
    }
}
