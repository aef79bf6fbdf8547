package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

/**
 * This Command will open the Help Manager's History Dialog
 * 
 *
 */
public class History extends HelpCommand {

    /** 
     * This merely calls <code>super</code>.
     */
    public History() {
        super("Help.History", null);
    }

    /**
     * This will open the HistoryDialog.
     */
    public void doCommand(ActionEvent e) {
        HelpManager.showHistoryDialog();
    }

    /**
     * This Command is not marked as having a specialized dialog.
     */
    public boolean hasDialog() {
        // Returns false even though the command opens a history dialog.
        return false;
    }
    
}
