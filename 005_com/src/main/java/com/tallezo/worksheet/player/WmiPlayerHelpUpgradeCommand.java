package com.tallezo.worksheet.player;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebLink;

public class WmiPlayerHelpUpgradeCommand extends WmiWorksheetHelpWebLink {
	
	private static final long serialVersionUID = 1L;

	// name of the command
	private static final String COMMAND_NAME = "PlayerHelp.Upgrade";
	
	// name of the resource file that holds globalized resources
	private static final String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";	
	
	
	public WmiPlayerHelpUpgradeCommand() {
		super(COMMAND_NAME);
	}


	/**
     * Allows access to the resource path for this command.
     *
     * @return The resource path for this command.
     */
    protected String getResourcePath() {
        return RESOURCES;
    }
	
}
