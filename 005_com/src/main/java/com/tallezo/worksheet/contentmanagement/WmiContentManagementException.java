/*
 * Base exception for content management errors. Each subclass passes a message key, and this class
 * hands that key to WmiException along with one resource bundle shared by all instances.
 */
package com.tallezo.worksheet.contentmanagement;

import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This is a generic Content Management exception that all other exceptions will subclass
 */
public class WmiContentManagementException extends WmiException
{
    private static final String RESOURCES = "com.tallezo.worksheet.contentmanagement.resources.ContentManagement";
    
    private static ResourceBundle bundle = null;

    /**
     * The bundle is loaded once when the class initializes. If it is missing, the exception is
     * swallowed and bundle stays null, so constructors then pass a null bundle.
     */
    static
    {
        try {
            bundle =  StringTools.getResourceBundle(RESOURCES );
        } catch (MissingResourceException mre) {
        }
    }
    
    
    public WmiContentManagementException( String errorKey )
    {
        super(errorKey, bundle);
    }
}
