package com.tallezo.worksheet.controller.spreadsheet;

/**
 * This class begins the export process for an internally contained spreadsheet.
 */
public class WmiSpreadsheetExportMatrixMarket
    extends WmiSpreadsheetExportCommand
{
    /**
     * Construct the Spreadsheet Export&gt;MatrixMarket command
     */
    public WmiSpreadsheetExportMatrixMarket()
    {
        // The command id passed to the base class.
        super("Spreadsheet.Export.Market"); //$NON-NLS-1$
    }

    /**
     * Placed after "target=" in the generated ExportMatrix call.
     */
    public String getFormat()
    {
        return "MatrixMarket"; //$NON-NLS-1$
    }

}
