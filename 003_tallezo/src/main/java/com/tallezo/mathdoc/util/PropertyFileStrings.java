package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class PropertyFileStrings extends LocalizedStrings {

    /**
     * Stays null when no filename is given, so resolveString goes straight to the resource
     * bundles.
     */
    private Properties properties = null;


    /**
     * Creates a new <code>PropertyFileStrings</code> instance from a base name
     * and a properties filename.
     *
     * @param baseName String
     * @param propFilename String
     */
    public PropertyFileStrings(String baseName, String propFilename) {
        super(baseName);

        // A null filename means only the bundles inherited from LocalizedStrings are used.
        if (propFilename != null) {
            properties = new Properties();
            File file = new File(propFilename);
            try {
                BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
                properties.load(in);
                in.close();
            } catch(IOException e) {
                // A file that cannot be read is reported, and lookups fall back to the bundles for
                // any key it failed to supply.
                ExceptionDialog.report(e);
            }
        }
    }


    /**
     * Creates a new <code>PropertyFileStrings</code> instance from a base name
     * and a properties filename.
     *
     * @param baseName String
     * @param propFilename String
     */
    public static LocalizedStrings create(String baseName, String propFilename) {
        return new PropertyFileStrings(baseName, propFilename);
    }


    /**
     * Given a key name, method looks up the string in the properties file
     * from which this object was constructed, falling back to the resource
     * bundles, and returns the value as a string.
     *
     * @param key the key to be looked up
     * @param resolveType the order in which the resource bundles are searched
     */
    public String resolveString(String key, int resolveType) {
        Object value = null;
        String strVal = null;

        // A key in the property file wins over every bundle, whatever resolveType asks for.
        value = properties != null ? properties.get(key) : null;
        if (value != null) {
            strVal = value.toString();
        }
        else {
            strVal = super.resolveString(key, resolveType);
        }

        return strVal;
    }

}
