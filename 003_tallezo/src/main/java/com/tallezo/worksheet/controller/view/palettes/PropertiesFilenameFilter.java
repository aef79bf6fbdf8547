package com.tallezo.worksheet.controller.view.palettes;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Simple filter for palette properties files
 */
public class PropertiesFilenameFilter implements FilenameFilter
{

    /**
     * Checks to see if file ends with .properties
     */
    public boolean accept(File dir, String name)
    {
        // The suffix check is case-sensitive: "a.properties" passes, "a.PROPERTIES" does not. The
        // directory is not examined.
        return (name.endsWith(".properties"));
    }
}
