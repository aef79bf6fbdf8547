/*
 * Gives the cloud host URL: the MapleCloudURL property from the Palettes section when worksheet
 * properties exist and that property is set, otherwise a built-in default.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

public class WmiCloudHostGetter {

    /**
     * @return MapleCloudURL property if specified, otherwise https://maple.cloud.
     */
    public static String getHost() {
        String url = "https://maple.cloud";
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        if (properties != null) {
            String newURL = properties.getProperty("Palettes", "MapleCloudURL", true);
            if (newURL != null) {
                url = newURL;
            }
        }
        return url;
    }

}
