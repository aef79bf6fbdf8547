/*
 * Imports a Matlab-format file into the active spreadsheet's selection, under the command name
 * Spreadsheet.Import.Matlab.
 */
package com.tallezo.worksheet.controller.spreadsheet;

public class WmiSpreadsheetImportMatlab extends WmiSpreadsheetImportCommand
{

    /**
     * Constructs the command.
     * 
     */
    public WmiSpreadsheetImportMatlab()
    {
        super("Spreadsheet.Import.Matlab");
    }

    
    protected String getFormatName()
    {
        return "Matlab";
    }
    
}
