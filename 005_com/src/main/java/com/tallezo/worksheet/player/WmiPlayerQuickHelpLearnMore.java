/*
 * Player help web-link command created under the fixed name PlayerQuickHelp.Learn.More, with
 * getResourcePath pointing its inherited lookups at the player menu resources.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebLink;

public class WmiPlayerQuickHelpLearnMore extends WmiWorksheetHelpWebLink
{
	private static final long serialVersionUID = 1L;
	private static final String COMMAND_NAME = "PlayerQuickHelp.Learn.More";
	private static final String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";

	public WmiPlayerQuickHelpLearnMore()
	{
	    super(COMMAND_NAME);
	}

	protected String getResourcePath() 
	{
	    return RESOURCES;
	}

}
