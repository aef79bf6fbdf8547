package com.tallezo.util;

public class WmiSearchException extends WmiException {

    /**
     * Creates a WmiSearchException that wraps an exception from somewhere
     */
    public WmiSearchException(Exception exception) {
        // Only the cause is passed on; the other two WmiException arguments are null.
        super(null, null, exception);
    }
    
}
