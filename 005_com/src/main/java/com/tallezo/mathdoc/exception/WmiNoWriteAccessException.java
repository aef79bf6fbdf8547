package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * An exception thrown when a thread tries to modify a model without holding a
 * write lock
 * 
 */
public class WmiNoWriteAccessException extends WmiModelLockException
{
    private static final String KEY = "NoWriteAccess.Exception";

    public WmiNoWriteAccessException(WmiModel model)
    {
        super(KEY, model);
    } // WmiNoWriteAccessException()

    /**
     * The cause is kept for chaining while the message key stays the same.
     */
    public WmiNoWriteAccessException(WmiModel model, Exception cause)
    {
        super(KEY, model, cause);
    } // WmiNoWriteAccessException()

}
