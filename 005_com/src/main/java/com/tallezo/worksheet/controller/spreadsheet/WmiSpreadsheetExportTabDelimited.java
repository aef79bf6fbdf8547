package com.tallezo.worksheet.controller.spreadsheet;

/**
 * This class begins the export process for an internally contained spreadsheet in delimited format
 */
public class WmiSpreadsheetExportTabDelimited
    extends WmiSpreadsheetExportCommand
{

    /**
     * Construct the Spreadsheet Export&gt;Tab Delimited command
     */
    public WmiSpreadsheetExportTabDelimited()
    {
        // The command id passed to the base class.
        super("Spreadsheet.Export.Tab"); //$NON-NLS-1$
    }

    /**
     * Placed after "target=" in the generated ExportMatrix call.
     */
    public String getFormat()
    {
        return "delimited"; //$NON-NLS-1$
    }
}
