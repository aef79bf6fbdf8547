/*
 * Imports a delimited text file into the active spreadsheet's selection, under the command name
 * Spreadsheet.Import.Tab.
 */
package com.tallezo.worksheet.controller.spreadsheet;

public class WmiSpreadsheetImportTabDelimited extends WmiSpreadsheetImportCommand
{

    /**
     * Constructs the command.
     * 
     */
    
    public WmiSpreadsheetImportTabDelimited()
    {
        super("Spreadsheet.Import.Tab");
    }

    protected String getFormatName()
    {
        return "delimited";
    }

}
