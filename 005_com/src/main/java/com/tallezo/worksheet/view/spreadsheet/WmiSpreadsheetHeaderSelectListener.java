package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * This class is the parent class for mouse listening classes that are used in the header(rows
 * or columns).
 */

public abstract class WmiSpreadsheetHeaderSelectListener implements MouseListener,
        MouseMotionListener {
    // The Spreadsheet component
    protected WmiSpreadsheetComponent component;

    public WmiSpreadsheetHeaderSelectListener(WmiSpreadsheetComponent component)
    {
        this.component = component;
    }

    // Writes the new selection area to the model.
    protected void setSelection(int startRow, int startCol, int endRow, int endCol)
    {
        // If the write lock is not granted, the selection is silently not written.
        WmiSpreadsheetModel system = (WmiSpreadsheetModel) this.component.getSpreadsheetView().getModel();
        if (WmiModelLock.writeLock(system, true)) {
            try {
                // The order is {startRow, startCol, endRow, endCol}. A drag upward passes a start
                // row greater than its end row.
                int[] region = {startRow, startCol, endRow, endCol};
                system.setSelection(region, true);
                system.getDocument().update("Selection");
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // The unlock is in finally, so an update that throws still releases the lock.
                WmiModelLock.writeUnlock(system);
            }
        }
    }

    /**
     * Each press opens an undoable edit that mouseReleased closes, so even a click without a drag
     * is one undo step. Subclasses that override either method must call super.
     */
    public void mousePressed(MouseEvent evt) {
        if (component.isEditing()) {
            // When editing cell, pressing the mouse button on the header
            // will terminate the editing
            component.getCellEditor().stopCellEditing();
        }
        // A press on the header ends any cell edit and takes focus before the edit starts.
        component.requestFocus();
        component.getSpreadsheetView().setPositionMarker(0);

        // starting a new set of user events to update the model, so even if
        // the user does not drag, it will still be in the undo stack
        component.getSpreadsheetView().getModel().getDocument().startUndoableEdit("Selection");
    }

    public void mouseReleased(MouseEvent evt) {
        // Ending the set of user events
        component.getSpreadsheetView().getModel().getDocument().endUndoableEdit();
    }

    public void mouseEntered(MouseEvent evt) {
        // nothing
    }

    public void mouseExited(MouseEvent evt) {
        // nothing
    }

    public void mouseMoved(MouseEvent e) {
        // nothing
    }
}
