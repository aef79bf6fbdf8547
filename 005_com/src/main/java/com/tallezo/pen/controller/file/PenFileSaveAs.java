package com.tallezo.pen.controller.file;

import com.tallezo.pen.io.xml.PenXMLExportFormatter;

/**
 *  The command that shows the Save As... dialog.
 */
public class PenFileSaveAs extends PenFileWriteCommand {
	
	private static final long serialVersionUID = 0;

	/**
	 * Single filter, so a Save As always writes a Maple Pen document.
	 */
	private final static PenFileWriteFilter[] FILTERS = 
		{ new PenFileWriteFilter("mpn" , "Maple Pen Document", new PenXMLExportFormatter()) };
		
	
	/**
	 * Calls the superclass constructor with the path of this command.
	 */
	public PenFileSaveAs()
	{
		super("File.SaveAs");
	}

	
	/**
	 * @see com.tallezo.pen.controller.file.PenFileWriteCommand#getFileChooserTitle()
	 */
	protected String getFileChooserTitle() {
		return "Save As";
	}
	
	
	/**
	 * @see com.tallezo.pen.controller.file.PenFileWriteCommand#getFileFilters()
	 */
	protected PenFileWriteFilter[] getFileFilters() {
		return FILTERS;
	}

	
	/**
	 * @see com.tallezo.pen.controller.file.PenFileWriteCommand#shouldRenameWindowAndMarkClean()
	 */
	protected boolean shouldRenameWindowAndMarkClean() {
		// After a successful save the window takes the new file name and the document is marked
		// clean.
		return true;
	}
}
