package com.tallezo.client.kernelresult;

/**
 * This class represents an error message of secondary severity.
 */
public class SecondaryErrorMessage extends BaseErrorMessage {

    public SecondaryErrorMessage(String message) {
        super(message);
        // Severity 2 replaces the base default of 0.
        severity = 2;
    }

}
