/*
 * Unchecked Error holding a message and, optionally, the Throwable that caused it.
 */
package com.tallezo.client;

public class KernelCommunicationError extends Error {
    public KernelCommunicationError(String message) {
        super(message);
    }

    public KernelCommunicationError(String message, Throwable cause) {
        super(message, cause);
    }

}
