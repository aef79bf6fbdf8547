/*
 * Holds an error message text plus a severity, which stays 0 unless a subclass sets another value.
 */
package com.tallezo.client.kernelresult;

public abstract class BaseErrorMessage {

    protected String message;
    protected int severity = 0;

    protected BaseErrorMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

}
