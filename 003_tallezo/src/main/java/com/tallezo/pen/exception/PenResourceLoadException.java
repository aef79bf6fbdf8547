package com.tallezo.pen.exception;

/**
 * A file needed by Ink is not available
 */
public class PenResourceLoadException extends PenGeneralException {
    /**
     * Holds the details text given to the constructor, which is returned as the message argument.
     */
    private String resourceKey = null;

    /**
     * @param details Passed argument-by-argument to the Exception resource bundle
     */
    public PenResourceLoadException(String details) {
        // Uses the generic resource-load message key.
        this("Recognizer.ResourceLoad", details);
    }

    /**
     * @param key The mnemonic of the specific error message to be thrown
     * @param details Passed argument-by-argument to the Exception resource bundle. Typically describes the resource.
     */
    public PenResourceLoadException(String key, String details) {
        super(key);
        this.resourceKey = details;
    }

    /**
     * @return String array holding the resource details
     * @see WmiException
     */
    public String[] getArguments() {
        // Always returns a one-element array. The element is null when details was null.
        return new String[]{resourceKey};
    }
}
