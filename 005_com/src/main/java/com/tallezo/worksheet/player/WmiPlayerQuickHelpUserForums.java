/*
 * Player help web-link command created under the fixed name PlayerQuickHelp.User.Forums, with
 * getResourcePath pointing its inherited lookups at the player menu resources.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebLink;

public class WmiPlayerQuickHelpUserForums extends WmiWorksheetHelpWebLink
{
	private static final long serialVersionUID = 1L;
	private static final String COMMAND_NAME = "PlayerQuickHelp.User.Forums";
	private static final String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
	
	public WmiPlayerQuickHelpUserForums()
	{
	    super(COMMAND_NAME);
	}

	protected String getResourcePath() 
	{
	    return RESOURCES;
	}

}
