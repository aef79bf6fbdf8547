package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * One instance per zoom level. It is checked when the worksheet's zoom equals zoomFactor.
 */
public class WmiWorksheetZoomCommand extends WmiWorksheetViewCommand {

    protected int zoomFactor;

    protected WmiWorksheetZoomCommand(String key, int zoomFactor) {
        super(key);
        this.zoomFactor = zoomFactor;
    }

    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // Cast assumes the event's view is a worksheet view.
        WmiWorksheetView view = (WmiWorksheetView) getViewFromEvent(e);
        if (view != null) {
            view.setZoomFactor(zoomFactor);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    public int getCommandType() {
        return 1;
    }


    /**
     * This method returns true if this command is checked, i.e., a zoom
     * factor is active if this command's zoom factor is used.
     *
     * @return <code>boolean</code> - Returns true if this command is checked, false
     *         otherwise.
     */
    public boolean isEnabled() {
        // False when there is no window manager, front window or worksheet view.
        boolean commandEnabled = false;
        WorksheetManagerApi windowManager = WorksheetApplication.getInstance().getWindowManager();

        if (windowManager != null) {
            WorksheetWindow frontWindow = windowManager.getFrontWindow();
            if (frontWindow != null) {
                WmiWorksheetView view = frontWindow.getWorksheetView();
                if (view != null) {
                    commandEnabled = isZoomChecked(view);
                }
            }
        }
        return commandEnabled;
    }

    public boolean isAvailable(WmiView view) {
        return (view != null);
    }


    /**
     * This method returns true if the worksheet's zoom factor corresponds to this
     * zoom command.
     *
     * @param view - the view used to look for the model to get the zoom factor.
     * @return <code>boolean</code> - true if the model's zoom factor corresponds
     *         to this command, false otherwise.
     */
    public boolean isZoomChecked(WmiMathDocumentView view) {
        boolean isChecked = false;
        WorksheetModel worksheetModel = null; // will get the current worksheet's model
        if (view != null) {
            // Cast assumes the view's model is a worksheet model.
            worksheetModel = (WorksheetModel)view.getModel();
        }
        if (view != null && worksheetModel != null) {
            // The view's zoom is the fallback used when the read lock is not obtained or the read
            // fails.
            int currentZoom = view.getZoomFactor();
            if(ModelLock.acquireRead(worksheetModel, false)) {
                try {
                    // prefer the zoom factor stored in the model over the view's
                    currentZoom = worksheetModel.getZoomFactor();
                } catch (NoReadAccessException nre) {
                    ExceptionDialog.report(nre);
                } finally {
                    ModelLock.releaseRead(worksheetModel);
                }
            }
            // Exact match only. For example, a command built with 150 is checked only when the
            // current zoom is exactly 150.
            isChecked = (currentZoom == this.zoomFactor);
        }
        return isChecked;
    }

}
