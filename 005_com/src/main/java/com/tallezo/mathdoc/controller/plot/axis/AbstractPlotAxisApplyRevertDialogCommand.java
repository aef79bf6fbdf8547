package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

/**
 * This class represents the command that kicks off the
 * plot's axes properties dialog machinery.
 * The dialog provides the possibility to set the axes properties of the 
 * axes of a plot.
 */
public abstract class AbstractPlotAxisApplyRevertDialogCommand extends PlotCommand {

    protected AbstractPlotAxisApplyRevertDialog dialog;
    
	protected PlotMainModel plotMainModel;

	public AbstractPlotAxisApplyRevertDialogCommand(String name, boolean mustBeEditable, boolean mustBeSelected) {
		super(name, mustBeEditable, mustBeSelected);
	}

	protected abstract AbstractPlotAxisApplyRevertDialog createDialog();

    /**
     * This method kicks off the dialog machinery. For this to work, the plot model is found from the
     * plot view, that created the ActionEvent.
     * 
     * @throws WmiNoReadAccessException 
     * @throws WmiNoWriteAccessException 
     */
	public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PlotView target = super.getPlotView(actionEvent);
        if (target != null) {
            PlotMainView targetPlotView = target.findPlotView();
			if (targetPlotView != null) {
                plotMainModel = (PlotMainModel) targetPlotView.getModel();
                if (plotMainModel != null) {
                    // A new dialog is created on every run of the command. The field only keeps
                    // the most recent one.
                    AbstractPlotAxisApplyRevertDialog dialog = getDialog();
                    dialog.setPlotModel(plotMainModel);
                    positionDialog(dialog, targetPlotView);

                    /*
                     * Keeps the dialog's edits from being coalesced with earlier edits.
                     */
                    WmiUndoManager undoManager = plotMainModel.getDocument().getUndoManager();
                    undoManager.makeLastEditCoalescable(false);

                    boolean oldStyleLock = true;

                    // The write lock is held for the whole modal session. applyAction and
                    // revertAction find it already held and leave it locked. If it cannot be
                    // obtained, the dialog is never shown.
                    if (WmiModelLock.writeLock(plotMainModel, oldStyleLock)) {
                        try {
                            int result = dialog.showDialog();
							// okAction has already coalesced earlier applies by this point, so
							// pending changes applied on OK form a separate undo edit. They are
							// applied before the lock is released.
							if ((result == AbstractPlotAxisApplyRevertDialog.OK_VALUE) && dialog.hasUnappliedChanges()) {
                                dialog.applyAction();
                            }
                        } finally {
                            WmiModelLock.writeUnlock(plotMainModel);
                        }
                    }
                }
            }
        }
    }

	private AbstractPlotAxisApplyRevertDialog getDialog() {
    	dialog = createDialog();
    	return dialog;
	}
}
