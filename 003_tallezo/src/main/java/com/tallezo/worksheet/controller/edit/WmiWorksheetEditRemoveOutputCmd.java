/*
 * Base class for commands that remove output. performAction resolves the event source's document
 * view and passes it to the subclass's removeOutput, and beeps when the source is not a view.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public abstract class WmiWorksheetEditRemoveOutputCmd extends WmiWorksheetEditCommand {

    protected WmiWorksheetEditRemoveOutputCmd(String name) {
        super(name);
    }


    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {

        Object source = e.getSource();
        if (source instanceof WmiView) {
            removeOutput(((WmiView) source).getDocumentView());
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    /**
     * Implementations receive the document view rather than the view that fired the event.
     */
    protected abstract void removeOutput(WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException;
}
