package com.tallezo.worksheet.controller.spreadsheet;

/**
 * Exports the spreadsheet contents in Matlab format.
 *
 */
public class WmiSpreadsheetExportMatlab extends WmiSpreadsheetExportCommand {

    public WmiSpreadsheetExportMatlab() {
        super("Spreadsheet.Export.Matlab");
    }

    /** 
     * The format is used to generate the server command ExportMatrix, so this
     * is just the tail end of that command.
     */
    public String getFormatName() {
        // Sent unquoted as target=Matlab, so this spelling is exactly what the kernel receives.
        return "Matlab";
    }

}
