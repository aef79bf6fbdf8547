package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.worksheet.model.SpreadsheetModel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * An abstract MouseListener designed to handle selections by clicking on spreadsheet headers
 *  (either the row header or the column header). This class is essentially just a repository
 *  for shared functionality of the header selection listeners.
 */
public abstract class WmiSpreadsheetHeaderSelectListener implements MouseListener, MouseMotionListener
{
    protected WmiSpreadsheetComponent spreadsheetComponent;

    public WmiSpreadsheetHeaderSelectListener(WmiSpreadsheetComponent component)
    {
        this.spreadsheetComponent = component;
    }
    
    /**
     * setSelection - Translates selection from component to margins.
     */
    protected void setSelection(int r1, int c1, int r2, int c2)
    {
        
        SpreadsheetModel sm = (SpreadsheetModel)spreadsheetComponent.getSpreadsheetView().getModel();
        // If the write lock cannot be acquired, the request is dropped and the margins stay
        // unchanged.
        if(ModelLock.acquireWrite(sm, true))
        {
            try
            {
                // The margins array order {r1, c1, r2, c2} is the same order the context listener
                // reads back as top, left, bottom, right.
                sm.setMargins(new int[]{r1, c1, r2, c2}, true);
                sm.getOwner().applyEdit("Selection");
            }
            catch (NoWriteAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
            catch (NoUpdateAccessException invalidUserAccess)
            {
                ExceptionDialog.report(invalidUserAccess);
            }
            finally
            {
                // The lock is released even when an access exception has been reported.
                ModelLock.releaseWrite(sm);
            }
        }
    }

    public void mousePressed(MouseEvent e)
    {
        // An edit in progress is committed before the selection moves, so the typed value is not
        // left in the editor.
        if (this.spreadsheetComponent.isEditing()) {
            spreadsheetComponent.getCellEditor().stopCellEditing();
        }

        spreadsheetComponent.requestFocus();
        spreadsheetComponent.getSpreadsheetView().setPositionMarker(0);
        // Press starts the "Selection" edit and release ends it. Subclasses that override either
        // method must call super to keep the two paired.
        spreadsheetComponent.getSpreadsheetView().getModel().getOwner().startEdit("Selection");
    }

    public void mouseReleased(MouseEvent e)
    {
        spreadsheetComponent.getSpreadsheetView().getModel().getOwner().endEdit();
    }

    // These methods are defined to satisfy the listener requirements, but
    //  should be overridden to provide the desired functionality
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mouseMoved(MouseEvent e) {}
}
