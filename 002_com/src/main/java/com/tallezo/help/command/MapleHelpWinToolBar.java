/*
 * Fills the help window's toolbar with print, preview, copy, back, forward, parent and
 * introduction buttons, each looked up by its command key, with "-" keys inserting separators
 * between the groups. The bar is then fixed in place.
 */
package com.tallezo.help.command;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.ScrollableToolBar;

import javax.swing.AbstractButton;

public class MapleHelpWinToolBar extends ScrollableToolBar {

    private static final String category = "worksheet.command.MapleHelpWinToolBar";
    private AbstractButton printButton, previewButton, 
        copyButton, 
        prevInHistoryButton, nextInHistoryButton,
        prevAlphabeticallyButton, parentButton, nextAlphabeticallyButton, 
        introButton;

    private MapleHelpWin mapleHelpWin = null;

    public MapleHelpWinToolBar() {
        super();
        // The shared help window is fetched once, when the toolbar is constructed.
        mapleHelpWin = MapleHelpWin.getInstance();
    }

    /**
     * Builds the list of buttons and adds these to the toolbar.
     */
    protected void buildTools() {
        
        //files
        printButton = addButtonTool("File.Print Help Topic");
        previewButton = addButtonTool("File.Print Help Topic Preview");
        
        //separator
        addButtonTool("-");
        
        //editing
        copyButton = addButtonTool("Help:Edit.Copy");
        
        //separator
        addButtonTool("-");
        
        //View
        prevInHistoryButton = addButtonTool("Help:View.Back");
        nextInHistoryButton = addButtonTool("Help:View.Forward");
        
        // Parent follows the history buttons directly, with no separator between them.
        parentButton = addButtonTool("Help.Parent");
        
        //separator
        addButtonTool("-"); 
        
        //Help
        introButton = addButtonTool("Help.Introduction");
        
        // Turning floating off keeps the toolbar docked in the help window.
        setFloatable(false);
    }


}
