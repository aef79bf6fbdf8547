package com.tallezo.worksheet.controller.spreadsheet;

/**
 * This class begins the export process for an internally contained spreadsheet.
 */
public class WmiSpreadsheetExportMatlab
    extends WmiSpreadsheetExportCommand
{

    /**
     * Construct the Spreadsheet Export&gt;Matlab command
     */
    public WmiSpreadsheetExportMatlab()
    {
        // The command id passed to the base class.
        super("Spreadsheet.Export.Matlab"); //$NON-NLS-1$
    }

    /**
     * Placed after "target=" in the generated ExportMatrix call.
     */
    public String getFormat()
    {
        return "Matlab"; //$NON-NLS-1$
    }

}
