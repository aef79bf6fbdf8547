package com.tallezo.pen.exception;

/**
 * Thrown when there is a problem loading the resource file that the recognizer
 * relies upon.
 * 
 */

public class PenRecognizerResourceLoadException extends
        PenRecognizerInitializationException {

    private static final long serialVersionUID = 0;

    private static final String RESOURCE_KEY = "Recognizer.ResourceLoad";

    /**
     * The name of the resource the recognizer needs, that is currently missing.
     */
    private String missingResName = null;

    /**
     * Uses the generic Recognizer.ResourceLoad key; subclasses supply their own key through the
     * two-argument constructor.
     */
    public PenRecognizerResourceLoadException(final String resourceName) {
        this(PenRecognizerResourceLoadException.RESOURCE_KEY, resourceName);
    }

    public PenRecognizerResourceLoadException(final String resourceKey,
            final String resourceName) {
        super(resourceKey);

        this.missingResName = resourceName;
    }

    /**
     * Get the parameterized arguments to plug in to the position values of the
     * message. Here the only argument is the name of the missing resource.
     * 
     * @return The arguments to pass to the message.
     */
    @Override
    public String[] getMessageArguments() {
        // Always one element, even when resourceName was null.
        return new String[] { this.missingResName, };
    }

}
