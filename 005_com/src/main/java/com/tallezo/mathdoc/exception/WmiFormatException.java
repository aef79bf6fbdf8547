/*
 * Builds a keyed exception about a Writer: the key and a class-wide resource bundle go to the
 * WmiException base, and getMessageArguments supplies the writer's text as the one message
 * argument.
 */
package com.tallezo.mathdoc.exception;

import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.io.Writer;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class WmiFormatException extends WmiException
{
    private static final String RESOURCES =
        "com.tallezo.mathdoc.exception.resources.Exception";

    private static ResourceBundle bundle = null;

    /**
     * The bundle is loaded once per class; if it is missing, the exception is ignored and null is
     * passed to every constructor call.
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

    private Writer source;

    public WmiFormatException(String key, Writer incident)
    {
        super(key, bundle);
        this.source = incident;
    } // WmiFormatException

    public String[] getMessageArguments()
    {
        String[] args = new String[1];
        // With a null writer the array still has length one, holding null.
        if (source != null)
        {
            args[0] = source.toString();
        }
        return args;
    } // getMessageArguments()
} // class WmiFormatException
