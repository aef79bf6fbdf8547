/*
 * Builds the reader's File menu from the reader window resource bundle, registering that bundle's
 * commands only on the first construction.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;

public class ReaderFileCommand extends ResourceMenu
{
    private static boolean bundleLoaded = false;
    
    /** 
     * Constructor for the File menu of the reader window.
     */
    public ReaderFileCommand()
    {
        super("ReaderFile", WmiWorksheetReaderWindowCommand.getResourcePathName());
        // The static flag keeps the commands from being registered again when later File menus are
        // built.
        if (!bundleLoaded) {
            WmiCommand.registerCommands(getResourceBundle());
            bundleLoaded = true;
        }
        populate();
    }
}
