/*
 * Swaps in player-specific license message keys and a fixed web-store product name for the
 * inherited worksheet license handling.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.connection.WmiWorksheetLicenseHandler;

public class WmiPlayerWorksheetLicenseHandler extends WmiWorksheetLicenseHandler
{
    //This is for the Player langtext keys
    protected String LICENSE_EXPIRING_FIRST_LAUNCH = "License_expiring_first_launch.player";
    protected String LICENSE_EXPIRING = "License_expiring.player";
    protected String LICENSE_EXPIRING_ONE_DAY = "License_expiring_one_day.player";
    
    public WmiPlayerWorksheetLicenseHandler() throws IllegalStateException
    {
        super();
    }
    
    /**
     * Returns the player-specific first-launch key instead of the inherited one.
     */
    protected String getLicenseExpiringFirstLaunchKey()
    {
        return LICENSE_EXPIRING_FIRST_LAUNCH;
    }

    public String webStoreProductName()
    {
        return "maple11";
    }

}
