/*
 * Defines the Reader Help command registered as "ReaderHelp.Upgrade", which reuses the inherited
 * help web link behaviour and supplies its own resource bundle path.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebLink;

public class WmiWorksheetReaderHelpUpgradeCommand extends WmiWorksheetHelpWebLink {

	/** Java serialVersionUID. */
	private static final long serialVersionUID = -5304216618593028932L;
	
	/** registered command name */
    private static final String COMMAND_NAME = "ReaderHelp.Upgrade"; //$NON-NLS-1$
    
    /** key to the command resource bundle */
    private static final String RESOURCES = "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus";  //$NON-NLS-1$

    /**
     * Constructor
     */
    public WmiWorksheetReaderHelpUpgradeCommand() {
		super(COMMAND_NAME);
    }
    
    /**
     * Returns the same Reader window menus bundle that the other Reader menu commands in this
     * package use, so this command's resources are looked up alongside theirs.
     */
    protected String getResourcePath() {
    	return RESOURCES;
    }
}
