/*
 * Builds the reader's View menu from the reader window bundle, registering its commands once
 * across all instances before each menu populates itself.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;

public class ReaderViewCommand extends ResourceMenu
{
    private static boolean bundleLoaded = false;
    
    public ReaderViewCommand()
    {
        super("ReaderView", WmiWorksheetReaderWindowCommand.getResourcePathName());
        if (!bundleLoaded) {
            WmiCommand.registerCommands(getResourceBundle());
            bundleLoaded = true;
        }
        populate();
    }
}
