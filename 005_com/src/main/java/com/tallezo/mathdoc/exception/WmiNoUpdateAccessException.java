package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * An exception thrown when a thread tries to modify a model without holding an
 * update lock
 * 
 * 
 */
public class WmiNoUpdateAccessException extends WmiModelLockException
{
    private static final String KEY = "NoUpdateAccess.Exception";

    /**
     * Default constructor for this exception
     */
    public WmiNoUpdateAccessException(WmiModel model)
    {
        // No constructor takes a cause, unlike the read and write variants.
        super(KEY, model);
    } // WmiNoUpdateAccessException()
}
