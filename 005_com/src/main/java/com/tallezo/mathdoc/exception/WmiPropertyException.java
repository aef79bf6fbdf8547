package com.tallezo.mathdoc.exception;

/**
 * The base exception class for any exeception that occurs as a result of the user modifying component properties in
 * some way
 */

public class WmiPropertyException extends Exception
{
    private static final long serialVersionUID = 0;

    /**
     * The message is used as given, not looked up in a resource bundle.
     */
    public WmiPropertyException(String msg)
    {
        super(msg);
    } // WmiPropertyException
} // class WmiPropertyException
