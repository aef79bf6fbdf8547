package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;

/**
 * Abstract command class for Reader window commands.
 */
public abstract class WmiWorksheetReaderWindowCommand extends WmiWorksheetHelpCommand {

	private static final String RESOURCES = "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus"; //$NON-NLS-1$

    /**
     * Static so menu constructors can pass the bundle path to their superclass before any command
     * exists.
     */
    public static String getResourcePathName() {
    	return RESOURCES;
    }

    /**
     * Constructor.
     *
     * @param name a <code>String</code>.
     */
    protected WmiWorksheetReaderWindowCommand(String name) {
        super(name);
    }
    /**
     * Instances read from the same bundle the menus use.
     */
    protected String getResourcePath() {
        return RESOURCES;
    }
}
