/*
 * Checked exception whose only state is the detail message it carries.
 */
package com.tallezo.client.preprocessor;

public class KernelInputException extends Exception {
    /**
     * The message is passed to Exception, so getMessage() returns it.
     */
    public KernelInputException(String detailedMessage) {
        super(detailedMessage);
    }
}
