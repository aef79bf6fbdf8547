package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

/**
 * This Command will show the <i>Examples Index</i> page in the Help window.
 * 
 *
 */
public class ExamplesIndex extends HelpExampleWorksheetCommand {

    /** 
     * This merely calls <code>super</code>.
     */
    public ExamplesIndex() {
        super("Help.Example Worksheets", null);
    }
    
    /**
     * This will release the replaceable worksheet and then bring
     * up the ExamplesIndex page in the Help window.
     */
    public void doCommand(ActionEvent e) {
        // The replaceable worksheet is released first, then the Examples Index page opens.
        super.doCommand(e);
        HelpManager.showExamplesIndex();
    }
    
}
