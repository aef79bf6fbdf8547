package com.tallezo.client.kernelresult;

/**
 * This class represents a primary error message.
 */
public class PrimaryErrorMessage extends BaseErrorMessage {

    public PrimaryErrorMessage(String message) {
        super(message);
        // Severity 1 replaces the base default of 0.
        severity = 1;
    }

}
