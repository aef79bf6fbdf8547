/*
 * Supplies one shared PlayerApplication, whose application name is MaplePlayer.
 */
package com.tallezo.worksheet.application;

public class PlayerApplication extends WorksheetApplication
{
    /**
     * Creates the instance on first call; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized WorksheetApplication getApplication()
    {
        if (PlayerApplication.instance == null)
        {
            PlayerApplication.instance = new PlayerApplication();
        }
        return PlayerApplication.instance;
    }

    protected PlayerApplication()
    {
    }

    @Override
    public String getApplicationName()
    {
        return "MaplePlayer";
    }

}
