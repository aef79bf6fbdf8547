/*
 * Aligns table columns by chaining two commands looked up by name: first the column-select
 * command, then the paragraph alignment command that a subclass names. Both receive the same
 * event.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public abstract class WmiTableColumnAlignmentCommand extends WmiWorksheetTableCommand {
    
    protected WmiTableColumnAlignmentCommand(String cmdName){
        super(cmdName);
    }
    
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        // The order matters because the alignment applies to the selection the first command
        // makes; if the select command is not found, no alignment is attempted.
        WmiCommand columnSelectCommand = WmiCommand.getCommandProxy("Table.Select.Columns");
        if (columnSelectCommand != null) {
            columnSelectCommand.doCommand(event);
            WmiCommand alignCommand = WmiCommand.getCommandProxy(getAlignmentCommand());
            if (alignCommand != null) {
                alignCommand.doCommand(event);
            }
        }
        
    }
    
    public boolean isEnabled(WmiView view) {
        // Enabled whenever a view exists, with no check that a table is present.
        boolean isEnabled = view != null;
        return isEnabled;
    }
    
    /**
     * @return the command used to align within the column
     */
    protected abstract String getAlignmentCommand();
   

}
