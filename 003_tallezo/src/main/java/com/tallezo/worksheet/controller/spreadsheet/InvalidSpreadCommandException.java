package com.tallezo.worksheet.controller.spreadsheet;

/**
 * Exception class for indicating that an attempt to handle an invalid
 * Spreadsheet command occurred.
 */
public class InvalidSpreadCommandException extends Exception
{

    /**
     * Creates a new instance of InvalidSpreadCommandException
     */
    public InvalidSpreadCommandException(String command)
    {
        // For example, "Invalid Spread command: Foo"; a null command appears as "null".
        super("Invalid Spread command: " + command);
    }

}
