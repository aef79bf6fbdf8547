/*
 * Loads the navigation resource package once and has it instantiate its classes, caching both in
 * static fields so later setup calls skip completed steps.
 */
package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.util.WmiResourcePackage;

public class WmiWorksheetNavigationSetup
{
    public static final String RESOURCES = "com.tallezo.worksheet.controller.navigation.resources.WorksheetNavigation";

    public static WmiResourcePackage pack = null;
    public static boolean classesLoaded = false;


    public static void setup()
    {
        if (pack == null) {
            pack = WmiResourcePackage.getResourcePackage(RESOURCES);
        }

        if (!classesLoaded) {
            // A false result leaves the flag unset, so the next call retries.
            classesLoaded = pack.instantiateClasses();
        }
    }

}
