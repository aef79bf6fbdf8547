package com.tallezo.worksheet.controller.spreadsheet;

/**
 * Exports the spreadsheet contents as a delimited file.
 *
 */
public class WmiSpreadsheetExportTabDelimited extends WmiSpreadsheetExportCommand {

    public WmiSpreadsheetExportTabDelimited() {
        super("Spreadsheet.Export.Tab");
    }

    /** 
     * Returns the delimited format used as target of the ExportMatrix command.
     */
    public String getFormatName() {
        // Sent unquoted as target=delimited in the ExportMatrix command.
        return "delimited";
    }

}
