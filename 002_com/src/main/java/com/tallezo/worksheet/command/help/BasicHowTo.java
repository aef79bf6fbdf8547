package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

/**
 * This Command will show the <i>Basic How To</i> page in the Help window.
 * 
 *
 */
public class BasicHowTo extends HelpExampleWorksheetCommand {

    /** 
     * This merely calls <code>super</code>.
     */
    public BasicHowTo() {
        super("Help.New Users.Basic How To", null);
    }
    
    /**
     * This will release the replaceable worksheet and then bring
     * up the BasicHowTo page in the Help window.
     */
    public void doCommand(ActionEvent e) {
        // The replaceable worksheet is released before the page is shown.
        super.doCommand(e);
        // Opens the Basic How To page in the Help window.
        HelpManager.showBasicHowTo();
    }
    
}
