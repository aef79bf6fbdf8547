/*
 * Imports a MatrixMarket-format file into the active spreadsheet's selection, under the command
 * name Spreadsheet.Import.Market.
 */
package com.tallezo.worksheet.controller.spreadsheet;

public class WmiSpreadsheetImportMatrixMarket extends WmiSpreadsheetImportCommand
{

    /**
     * Constructs the command.
     * 
     */
    public WmiSpreadsheetImportMatrixMarket()
    {
        super("Spreadsheet.Import.Market");
    }

    protected String getFormatName()
    {
        return "MatrixMarket";
    }

}
