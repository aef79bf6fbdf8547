package com.tallezo.worksheet.controller.spreadsheet;

/**
 * Import from a MatrixMarket format
 */
public class WmiSpreadsheetImportMatrixMarket extends WmiSpreadsheetImportCommand
{

    /**
     * Creates a new instance of WmiSpreadsheetImportMatrixMarket
     */
    public WmiSpreadsheetImportMatrixMarket() {
        super("Spreadsheet.Import.Market");
    }


    /**
     * Returns the format we are reading
     */    
    protected String getFormat()
    {
        // Inserted unquoted after source= in the kernel's ImportMatrix command.
        return "MatrixMarket";
    }
    
}
