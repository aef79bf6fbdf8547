package com.tallezo.worksheet.command.help;

import com.tallezo.worksheet.MapleApp;

import java.awt.event.ActionEvent;

/**
 * The base class for help Commands that release the replaceable
 * worksheet before showing their page.
 * 
 *
 */
public abstract class HelpExampleWorksheetCommand extends HelpCommand {

    /** 
     * This merely calls <code>super</code>.
     */
    protected HelpExampleWorksheetCommand(String name, String resourcePath) {
        super(name, resourcePath);
    }
    
    /**
     * This will release the replaceable worksheet.
     */
    public void doCommand(ActionEvent e) {
        // Subclasses call this first and then show their page, so the worksheet is released before
        // the page opens.
        MapleApp.getInstance().releaseReplaceableWorksheet();
    }
}
