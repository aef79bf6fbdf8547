package com.tallezo.mathdoc.exception;

/**
 * An error occured while trying to modify a properties of a component whose name is not valid
 */

public class WmiBadPropertyNameException extends WmiPropertyException
{
    private static final long serialVersionUID = 0;

    /**
     * Extends WmiPropertyException, so handlers for that base also catch bad names.
     */
    public WmiBadPropertyNameException(String msg)
    {
        super(msg);
    } // WmiBadPropertyNameException()
} // class WmiBadPropertyNameException
