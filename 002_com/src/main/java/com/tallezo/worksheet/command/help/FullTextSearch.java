package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

/**
 * This Command will show the full text search in the Help window.
 * 
 *
 */
public class FullTextSearch extends HelpCommand {

    /** 
     * This merely calls <code>super</code>.
     */
    public FullTextSearch() {
        super("Help.Search", null);
    }
    
    /**
     * This will show the full text search in the Help window.
     */
    public void doCommand(ActionEvent e) {
        // Enabled only while HelpManager is initialized, as inherited.
        HelpManager.fullTextSearch();
    }
    
}
