/*
 * Quick help command for the player, created under its fixed command name; getResourcePath points
 * its resource lookups at the player menu resources.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp;

public class WmiPlayerQuickHelp extends WmiWorksheetQuickHelp
{
    private static final long serialVersionUID = 1L;
    protected static final String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
    private static final String COMMAND_NAME = "PlayerHelp.QuickHelp";

    public WmiPlayerQuickHelp()
    {
        super(COMMAND_NAME);
    }

    protected String getResourcePath() 
    {
        return RESOURCES;
    }
}
