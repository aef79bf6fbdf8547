package com.tallezo.worksheet.controller.file;

/**
 * Export command that preselects the Maple Text format.
 *
 */
public class WmiWorksheetFileExportCode extends WmiWorksheetFileExport 
{

	public static final String COMMAND_NAME = "File.ExportCode";

	public WmiWorksheetFileExportCode()
	{
		super(COMMAND_NAME);
	}
	protected int getFormat()
	{
		// Code 3 is the Maple Text filter in the format arrays, so only that filter is offered.
		return 3;
	}
}
