package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * Exception thrown when the actual lock held by a model does not match the
 * intended lock that the user specified
 * 
 */
public class WmiCorruptedModelLockException extends WmiModelLockException
{

    private static final String KEY = "CorruptedModelLock.Exception";

    /**
     * Constructor for the exception. Takes in the WmiModel on which the problem
     * occured
     */
    public WmiCorruptedModelLockException(WmiModel model)
    {
        // Uses a fixed key with the model as its one message argument. No cause can be attached.
        super(KEY, model);
    } // WmiCorruptedModelLockException()
}
