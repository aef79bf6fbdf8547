/*
 * Wraps a resource package so that keys found in a properties file loaded from disk win over the
 * bundle lookup inherited from the parent. The constructor loads the file once, and each
 * getStringForKey call checks it before delegating.
 */
package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * A resource package that first searches a properties file for strings. If the string
 * doesn't exist in the file, the underlying resources are searched next.
 * 
 */
public class WmiCustomResourcePackage extends WmiResourcePackage {

    private Properties props = null;

    public WmiCustomResourcePackage(String resourceName, String locationOfProperties) {
        super(resourceName);
        // With a null location no properties are kept, and every lookup goes straight to the
        // inherited bundle search. If reading the file fails, the error is logged and missing keys
        // fall back to the bundles.
        if (locationOfProperties != null) {
            props = new Properties();
            File f = new File(locationOfProperties);
            try {
                BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(f));
                props.load(inputStream);
                inputStream.close();
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }

        }
    }

    public static WmiResourcePackage getResourcePackage(String locationOfProperties) {
        // A null resource name makes the parent load no bundles, so only the properties file can
        // supply strings; other keys return null.
        return new WmiCustomResourcePackage(null, locationOfProperties);
    }

    public static WmiResourcePackage getResourcePackage(String resourceName, String locationOfProperties) {
        return new WmiCustomResourcePackage(resourceName, locationOfProperties);
    }

    @Override
    public String getStringForKey(String key, int searchType) {
        String value = null;
        // A properties hit ignores searchType, so file entries override even the require-localized
        // and require-common modes.
        Object obj = props != null ? props.get(key) : null;
        if (obj != null) {
            value = obj.toString();
        } else {
            value = super.getStringForKey(key, searchType);
        }
        return value;
    }

}
