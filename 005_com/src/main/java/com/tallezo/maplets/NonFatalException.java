/*
 * Message-less execution exception subtype, distinguished by its type alone.
 */
package com.tallezo.maplets;

public class NonFatalException extends ExecutionException {

    public NonFatalException() {
        super();
    }
}
