package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 *  Abstract command that changes paragraph alignment for the table cells in the currently selected 
 *  table column(s). The subclasses provide the actual alignment value to be used.
 */
public abstract class WmiTableColumnAlignmentCommand extends WmiWorksheetTableCommand {

    /**
     * Instantiates a new 'abstract' command with the given tag.
     * 
     * @param tag - the command tag
     */
    protected WmiTableColumnAlignmentCommand(String tag) {
        super(tag);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#execute(java.awt.event.ActionEvent)
     */
    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        // Selects the whole column(s) first, so the paragraph format command below applies to
        // every cell in them.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns");
        // If either command is not registered, nothing is changed and no beep is given.
        if (command != null) {
            command.execute(ae);
            command = WmiCommand.getCommandProxy(getFormatCommand());
            if (command != null) {
                command.execute(ae);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView sourceView) {
        // Enabled for any non-null view, whether or not it lies inside a table.
        if (sourceView != null) {
            return true;
        } else {
            return false;
        }
    }

    protected abstract String getFormatCommand();

}
