/*
 * Player help web-link command created under the fixed name PlayerQuickHelp.Contact, with
 * getResourcePath pointing its inherited lookups at the player menu resources.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebLink;

public class WmiPlayerQuickHelpContact extends WmiWorksheetHelpWebLink
{
	private static final long serialVersionUID = 1L;
	private static final String COMMAND_NAME = "PlayerQuickHelp.Contact";
	private static final String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
	
	public WmiPlayerQuickHelpContact()
	{
	    super(COMMAND_NAME);
	}

	protected String getResourcePath() 
	{
	    return RESOURCES;
	}

}
