package com.tallezo.worksheet.controller.spreadsheet;

/**
 * Exports the spreadsheet contents in Matrix Market format.
 *
 */
public class WmiSpreadsheetExportMatrixMarket extends WmiSpreadsheetExportCommand {

    public WmiSpreadsheetExportMatrixMarket() {
        super("Spreadsheet.Export.Market");
    }

    /** 
     * Returns Matrix Market format info. The format is used to generate the
     * server command ExportMatrix, so this is just the tail end of that
     * command.
     */
    public String getFormatName() {
        // Sent unquoted as target=MatrixMarket, so this spelling is exactly what the kernel
        // receives.
        return "MatrixMarket";
    }
}
