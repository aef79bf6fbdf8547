package com.tallezo.worksheet.controller.spreadsheet;

/**
 * Import from a Matlab format
 */
public class WmiSpreadsheetImportMatlab extends WmiSpreadsheetImportCommand
{

    /**
     * Creates a new instance of WmiSpreadsheetImportMatlab
     */
    public WmiSpreadsheetImportMatlab() {
        super("Spreadsheet.Import.Matlab");
    }


    /**
     * Returns the format we are reading
     */    
    protected String getFormat()
    {
        // Inserted unquoted after source= in the kernel's ImportMatrix command.
        return "Matlab";
    }
    
}
