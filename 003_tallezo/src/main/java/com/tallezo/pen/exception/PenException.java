package com.tallezo.pen.exception;

import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base class of the pen exceptions
 */
public class PenException extends WmiException {
    /**
     * One bundle is shared by all pen exceptions. It stays null if the bundle is missing, because
     * the MissingResourceException is swallowed.
     */
    private static ResourceBundle resourceBundle = null;
    static {
        try {
            resourceBundle = StringTools.getResourceBundle("com.tallezo.pen.exception.resources.Exception");
        } catch (MissingResourceException mre) {
            // What to do here? It isn't clear how a user could correct this error - maybe that's OK, though...
        }
    }
    /**
     * @param msg  The message of the exception
     */
    public PenException(String msg) {
       // Every pen exception passes its message key together with the one shared bundle.
       super(msg, resourceBundle);
    }
}
