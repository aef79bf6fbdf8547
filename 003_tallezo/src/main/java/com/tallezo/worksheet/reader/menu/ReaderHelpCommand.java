/*
 * Builds the reader's Help menu from the reader window bundle, registering its commands once
 * across all instances before each menu populates itself.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;

public class ReaderHelpCommand extends ResourceMenu
{
    private static boolean bundleLoaded = false;

    public ReaderHelpCommand()
    {
        super("ReaderHelp", WmiWorksheetReaderWindowCommand.getResourcePathName());
        if (!bundleLoaded) {
            WmiCommand.registerCommands(getResourceBundle());
            bundleLoaded = true;
        }
        populate();
    }
}
