package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * An exception thrown when a thread tries to access a model without holding a
 * read lock
 * 
 */
public class WmiNoReadAccessException extends WmiModelLockException
{
    /**
     * A fixed key means every instance uses the same message, with the model as its single
     * argument.
     */
    private static final String KEY = "NoReadAccess.Exception";

    public WmiNoReadAccessException(WmiModel model)
    {
        super(KEY, model);
    } // WmiNoReadAccessException()

    public WmiNoReadAccessException(WmiModel model, Exception cause)
    {
        super(KEY, model, cause);
    } // WmiNoReadAccessException()

}
