package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.event.ActionEvent;

/**
 * Base class for all commands that are linked to accelerator keys that have a word delete property.
 */
public abstract class WmiDeleteWord extends WmiAbstractDelete {

    public WmiDeleteWord(String commandName) {
        super(commandName);
    }
    

    /**
     * Returns true to indicate that a selection up to the end position is acceptable
     */
    protected boolean canSelectNext(int start, int end) {
        return true;
    }

    /**
     * Extends the selection by one delete unit by running the selection command.
     */
    protected void selectNext(WmiMathDocumentView docView) throws WmiNoReadAccessException {
        // If no command is registered under the subclass's selection name, nothing happens.
        WmiCommand command = getCommandProxy(getSelectionCommandName());

        if (command != null) {
            // The event carries no command string, only the document view as source.
            ActionEvent e = new ActionEvent(docView, 0, null);
            try {
                command.doCommand(e);
            }
            catch (WmiNoWriteAccessException exception) {
                // A write-access failure only prints its stack trace and is not rethrown, so
                // callers cannot tell that the extension failed.
                exception.printStackTrace();
            }
        }
    }

    /**
     * returns a command name used to select the next unit of word
     */
    protected abstract String getSelectionCommandName();
}
