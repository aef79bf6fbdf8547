/*
 * Keyed exception about a Reader: the key and a class-wide resource bundle go to the WmiException
 * base, and getMessageArguments supplies the reader's text as the one message argument.
 */
package com.tallezo.mathdoc.exception;

import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.io.Reader;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class WmiParseException extends WmiException
{
    private static final String RESOURCES =
        "com.tallezo.mathdoc.exception.resources.Exception";

    private static ResourceBundle bundle = null;

    /**
     * The bundle is loaded once per class; if it is missing, the exception is ignored and bundle
     * stays null.
     */
    static
    {
        try
        {
            bundle = StringTools.getResourceBundle(RESOURCES);
        }
        catch (MissingResourceException ignored)
        {
        }
    }

    private Reader source;

    public WmiParseException(String key, Reader incident)
    {
        super(key, bundle);
        this.source = incident;
    } // WmiParseException

    public String[] getMessageArguments()
    {
        String[] args = new String[1];
        // With a null reader the array still has length one, holding null.
        if (source != null)
        {
            args[0] = source.toString();
        }
        return args;
    } // getMessageArguments()
} // class WmiParseException
