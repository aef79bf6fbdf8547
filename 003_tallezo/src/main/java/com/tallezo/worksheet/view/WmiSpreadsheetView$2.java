/*
 * Action listener that takes the spreadsheet view's model write lock, runs an operation on the
 * view through a static accessor on WmiSpreadsheetView, and releases the lock in finally,
 * reporting a write-access failure in a dialog.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WmiSpreadsheetView$2 implements ActionListener
{
    WmiSpreadsheetView$2(WmiSpreadsheetView this$0) {
		this.view = this$0;
    }

    public void actionPerformed(ActionEvent e)
    {
        try {
            ModelLock.acquireWrite(this.view.getModel(), true);
            WmiSpreadsheetView._access$700(this.view);
        } catch (NoWriteAccessException noWriteExc) {
            ExceptionDialog.report(noWriteExc);
        } finally {
            ModelLock.releaseWrite(this.view.getModel());
        }
    }
    private final WmiSpreadsheetView view;

    
}
