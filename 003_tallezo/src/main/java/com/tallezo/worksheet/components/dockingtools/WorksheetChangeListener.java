/*
 * On each tab change of the frame window, moves the dock's PositionUpdateNotifier from the
 * previous worksheet view to the newly selected one. It then fires one update so the
 * PositionUpdater looks up the new view's position. A frame with no view leaves the handler
 * unregistered and worksheetView null.
 */
package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorksheetChangeListener implements ChangeListener
{
    private final PaletteDock dock;
    
    WorksheetChangeListener(final PaletteDock dock) {
        this.dock = dock;
    }
    
    /**
     * The cast holds because PaletteDock registers this listener only on a WmiWorksheetFrameWindow.
     */
    public void stateChanged(final ChangeEvent e) {
        final WmiWorksheetFrameWindow sco = (WmiWorksheetFrameWindow)e.getSource();
        if (this.dock.worksheetView != null) {
            this.dock.worksheetView.removePositionUpdateHandler(this.dock.positionHandler);
        }
        this.dock.worksheetView = sco.getWorksheetView();
        if (this.dock.worksheetView != null) {
            this.dock.worksheetView.addPositionUpdateHandler(this.dock.positionHandler);
            try {
                // The update is sent under a blocking read lock on the new model, and the unlock
                // in finally reads the model from the same view field.
                WmiModelLock.readLock(this.dock.worksheetView.getModel(), true);
                this.dock.positionHandler.updatePosition();
            }
            catch (WmiNoReadAccessException e2) {
                ExceptionDialog.report(e2);
            }
            finally {
                WmiModelLock.readUnlock(this.dock.worksheetView.getModel());
            }
        }
    }
}
