package com.tallezo.worksheet.contentmanagement;

/**
 * This exception is thrown when input parameters could not be handled.
 */
public class WmiUnhandledInputParametersException extends WmiContentManagementException
{

    /**
     * Creates an instance of WmiUnhandledInputParametersException.
     */
    public WmiUnhandledInputParametersException()
    {
        // The key selects this error's message from the content management resource bundle.
        super("UnhandledInputParameters");
    }

}
