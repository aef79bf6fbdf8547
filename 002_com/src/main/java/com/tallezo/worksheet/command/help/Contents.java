package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

/**
 * This Command will show the <i>Table of Contents</i> page in the Help window.
 * 
 *
 */
public class Contents extends HelpCommand {

    /** 
     * This merely calls <code>super</code>.
     */
    public Contents() {
        super("Help.Table of Contents", null);
    }
    
    /**
     * This will show the Table of Contents page in the Help window.
     */
    public void doCommand(ActionEvent e) {
        // Enabled only while the HelpManager is initialized, through HelpCommand.isEnabled().
        HelpManager.showTableOfContents();
    }
    
}
