package com.tallezo.worksheet.contentmanagement;

/**
 * This CMException is thrown when the content management processor is unable to process 
 * the worksheet.
 */
public class WmiCMProcessingException extends WmiContentManagementException
{

    /**
     * Creates an instance of WmiCMProcessingException.
     */
    public WmiCMProcessingException()
    {
        // The key selects this error's message from the content management resource bundle.
        super("ProcessingError");
    }
}
