package com.tallezo.pen.exception;

/**
 * Thrown when the recognizer is missing the .DLL (.EXE) or other binary file.
 * 
 */
public class PenRecognizerMissingLibraryException extends PenRecognizerResourceLoadException {

    private static final long serialVersionUID = 0;

    private static final String RESOURCE_KEY = "Recognizer.MissingLibrary";

    /**
     * Always uses the Recognizer.MissingLibrary key; resourceName becomes the only message
     * argument.
     */
    public PenRecognizerMissingLibraryException(final String resourceName) {
        super(PenRecognizerMissingLibraryException.RESOURCE_KEY, resourceName);
    }

}
