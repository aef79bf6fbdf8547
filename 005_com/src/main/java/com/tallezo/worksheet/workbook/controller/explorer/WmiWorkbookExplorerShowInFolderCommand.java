package com.tallezo.worksheet.workbook.controller.explorer;

import java.io.File;

/**
 * {@code WmiWorkbookExplorerShowInFolderCommand} opens the folder containing
 * attachment-like file types in the system-specific file browser.
 */
public class WmiWorkbookExplorerShowInFolderCommand extends WmiWorkbookExplorerOpenExternalCommand
{

	private static final long serialVersionUID = 0L;

	/**
	 * The string constant uniquely identifying this command
	 */
	public static final String COMMAND_NAME = "Explorer-Popup.ShowInFolder";

	/**
	 * Creates a new instance of the command using default settings.
	 */
	public WmiWorkbookExplorerShowInFolderCommand()
	{
		super(COMMAND_NAME);
	}

	/**
	 * Opens the directory holding the attachment instead of the file itself. File.getParentFile
	 * returns null when the path has no parent part.
	 */
	public File getFileToOpen(String filepath)
	{
		return new File(filepath).getParentFile();
	}
}
