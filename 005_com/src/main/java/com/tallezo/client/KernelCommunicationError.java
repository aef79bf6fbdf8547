/*
 * Unchecked Error raised when the client cannot open or keep its kernel connection.
 */
package com.tallezo.client;

public class KernelCommunicationError extends Error {
    private static final long serialVersionUID = 0L;

    public KernelCommunicationError(String s) {
        super(s);
    }

    public KernelCommunicationError(String s, Throwable t) {
        super(s, t);
    }
}
