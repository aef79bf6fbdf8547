package com.tallezo.mathdoc.exception;

/**
 * An exception that indicates that a problem occurred while trying to modify a property
 */
public class WmiSetPropertyException extends Exception
{
    private static final long serialVersionUID = 1;

    /**
     * Extends Exception directly, so WmiPropertyException handlers do not catch it.
     */
    public WmiSetPropertyException(String msg)
    {
        super(msg);
    } // WmiSetPropertyException()
} // class WmiSetPropertyException
