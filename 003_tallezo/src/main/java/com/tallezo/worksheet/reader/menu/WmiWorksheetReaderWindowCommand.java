package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;

/**
 * Base class for reader window commands; it fixes the resource bundle in which each command's
 * resName is looked up.
 */
public abstract class WmiWorksheetReaderWindowCommand extends WmiWorksheetHelpCommand
{
    /**
     * Static, so menus can obtain the bundle name without creating a command.
     */
    public static String getResourceBundle()
    {
        return "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus";
    }

    protected WmiWorksheetReaderWindowCommand(String resName)
    {
        super(resName);
    }

    /**
     * Returns the same name as the static getResourceBundle().
     */
    protected String getBundleName() {
		return "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus";
	}
}
