/*
 * Base for commands that strip output from a worksheet. doCommand takes the event source and
 * passes that view's document view to the subclass's removeOutput, and it beeps when the source is
 * not a view.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public abstract class WmiWorksheetEvaluateRemoveOutputCmd extends WmiWorksheetEvaluateCommand {

    protected WmiWorksheetEvaluateRemoveOutputCmd(String commandName) {
        super(commandName);
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object source = event.getSource();

        if (source instanceof WmiView) {
            removeOutput(((WmiView)source).getDocumentView());
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Receives the document view of the event's source view; each subclass decides which output
     * within it is removed.
     */
    abstract protected void removeOutput(WmiMathDocumentView docView) throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
