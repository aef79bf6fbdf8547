package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

/**
 * This Command will show the <i>Basic How To</i> page in the Help window.
 * 
 *
 */
public class Glossary extends HelpExampleWorksheetCommand {

    /** 
     * This merely calls <code>super</code>.
     */
    public Glossary() {
        // The command name is "Help.Basic How To", and it opens the same page as BasicHowTo.
        super("Help.Basic How To", null);
    }
    
    /**
     * This will release the replaceable worksheet and then bring
     * up the Basic How To page in the Help window.
     */
    public void doCommand(ActionEvent e) {
        // Releases the replaceable worksheet before the page is shown.
        super.doCommand(e);
        HelpManager.showBasicHowTo();
    }
    
}
