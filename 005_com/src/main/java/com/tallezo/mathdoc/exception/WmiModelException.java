/*
 * Keyed exception about a WmiModel with an optional cause; the resource bundle is loaded once at
 * class initialization, and the model's toString becomes the message argument.
 */
package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class WmiModelException extends WmiException
{
    private static final String RESOURCES =
        "com.tallezo.mathdoc.exception.resources.Exception";

    private static ResourceBundle bundle = null;

    /**
     * A missing bundle leaves bundle null rather than failing class loading.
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

    /**
     * Protected so subclasses can build longer argument arrays from the same model.
     */
    protected WmiModel source;

    public WmiModelException(String key, WmiModel incident, Exception cause)
    {
        super(key, bundle, cause);
        this.source = incident;
    } // WmiModelException()

    /**
     * Delegates with a null cause.
     */
    public WmiModelException(String key, WmiModel incident)
    {
        this(key, incident, null);
    } // WmiModelException()

    public String[] getMessageArguments()
    {
        String[] args = new String[1];
        // A null model yields a one-element array holding null.
        args[0] = (source != null) ? source.toString() : null;
        return args;
    } // getMessageArguments()
} // class WmiModelException
