/*
 * Base command that opens an axis-properties dialog for the plot behind an action event and
 * applies its values to the plot model. performAction finds the plot canvas, takes the model of
 * the canvas's first child view as a Plot2DRange, gets a dialog from the subclass's createDialog
 * and positions it by the canvas's parent view. The undo manager is turned off, the write lock
 * taken and the dialog shown; values are applied only when the dialog returns 1 and allows
 * applying. After being turned off, the undo manager is turned back on whether or not the lock was
 * obtained.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

public abstract class AbstractPlotAxisApplyRevertDialogCommand extends PlotCommand
{
    /**
     * Last dialog made by prepareDialog; replaced on every performAction.
     */
    protected AbstractAxisPropertiesDialog dialog;
    protected Plot2DRange plotModel;

    public AbstractPlotAxisApplyRevertDialogCommand(String commandTypeName)
    {
        super(commandTypeName);
    }

    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        PlotView plotView = this.getPlotViewFromEvent(e);

        if (plotView != null)
        {
            Plot2DCanvasView canvasView;

            canvasView = plotView.findPlotView().getPlotCanvas();
            if (canvasView != null)
            {
                // The range model is read from the canvas's first child view, not from the canvas
                // itself.
                plotModel = (Plot2DRange)canvasView.getView(0).getModel();
                if (plotModel != null)
                {
                    AbstractAxisPropertiesDialog dialog = this.prepareDialog();
                    
                    dialog.setPlot(plotModel);
                    this.positionDialog(dialog, (WmiPositionedView)canvasView.getParentView());
                    // Undo recording stays off while the dialog is open and applying; both
                    // branches below turn it back on.
                    plotModel.getOwner().getUndoManager().setEnabled(false);

                    if (ModelLock.acquireWrite(plotModel, true))
                    {
                        try
                        {
                            int status = dialog.showDialog();

                            // Status 1 is the only result that leads to apply, and only when the
                            // dialog's canApply agrees.
                            if (status == 1 && dialog.canApply())
                            {
                                dialog.apply();
                            }
                        }
                        finally
                        {
                            // Lock released before undo is re-enabled, also when showing or
                            // applying throws.
                            ModelLock.releaseWrite(plotModel);
                            plotModel.getOwner().getUndoManager().setEnabled(true);
                        }
                    }
                    else
                    {
                        plotModel.getOwner().getUndoManager().setEnabled(true);
                    }
                }
            }
        }
    }
    
    protected abstract AbstractAxisPropertiesDialog createDialog();
    
    /**
     * Creates the dialog for this command and stores it.
     */
    private AbstractAxisPropertiesDialog prepareDialog()
    {
        this.dialog = this.createDialog();
        return this.dialog;
    }

}
