package com.tallezo.mathdoc.exception;

/**
 * An error occurred while trying to modify a property, and the value the user supplied is invalid.
 */

public class WmiBadPropertyValueException extends WmiPropertyException
{
    private static final long serialVersionUID = 0;

    /**
     * Takes plain message text, not a resource key, and WmiPropertyException handlers catch it
     * too.
     */
    public WmiBadPropertyValueException(String msg)
    {
        super(msg);
    } // WmiBadPropertyValueException()
} // class WmiBadPropertyValueException
