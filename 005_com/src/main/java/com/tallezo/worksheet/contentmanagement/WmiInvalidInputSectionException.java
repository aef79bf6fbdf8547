/*
 * Content management exception whose message key is fixed to "InvalidInputSection" and looked up
 * in the shared bundle.
 */
package com.tallezo.worksheet.contentmanagement;

public class WmiInvalidInputSectionException extends WmiContentManagementException
{

    /**
     * Creates an instance of WmiInvalidInputSectionException.
     */
    public WmiInvalidInputSectionException()
    {
        super("InvalidInputSection");
    }

}
