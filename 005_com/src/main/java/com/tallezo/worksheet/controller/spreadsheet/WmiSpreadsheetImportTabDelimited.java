package com.tallezo.worksheet.controller.spreadsheet;

/**
 * Import from a tab-delimited format
 */
public class WmiSpreadsheetImportTabDelimited extends WmiSpreadsheetImportCommand
{

    /**
     * Creates a new instance of WmiSpreadsheetImportTabDelimited
     */
    public WmiSpreadsheetImportTabDelimited() {
        super("Spreadsheet.Import.Tab");
    }

    /**
     * Returns the format we are reading
     */    
    protected String getFormat()
    {
        // Inserted unquoted after source= in the kernel's ImportMatrix command.
        return "delimited";
    }
}
