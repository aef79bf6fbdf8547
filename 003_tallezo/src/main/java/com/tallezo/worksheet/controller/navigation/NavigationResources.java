package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.util.WmiResourcePackage;

/**
 * Internal class to provide a cleaner alias to the resource handler.
 */
public class NavigationResources
{
    public static WmiResourcePackage bundle = null;
    public static boolean loaded = false;
    
    /**
     * The bundle is created once. loaded is retried on every call until instantiateClasses reports
     * true.
     */
    public static void load()
    {
        if (bundle == null) {
            bundle = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.navigation.resources.WorksheetNavigation"); //$NON-NLS-1$
        }
        if (!loaded) {
            loaded = bundle.instantiateClasses(null);
        }
    }
}
