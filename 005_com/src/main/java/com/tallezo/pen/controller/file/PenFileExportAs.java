/*
 * Supplies the Export As settings for the shared write-command flow: a dialog title, five export
 * filters, and a flag that keeps the window title and the document's unsaved state unchanged, so
 * the base class only writes a copy.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.pen.io.xml.PenXMLExportFormatter;

/**
 * The command that shows the Export As... dialog.
 */
public class PenFileExportAs extends PenFileWriteCommand {
	
	private static final long serialVersionUID = 0;
	
	/**
	 * Two filters have an empty extension, which PenFileFilter treats as matching files without an
	 * extension and leaves out of the displayed description.
	 */
	private final static PenFileWriteFilter[] FILTERS = 
		{ new PenFileWriteFilter("gif" , "GIF format (all pages in one file)" , new PenXMLExportFormatter()),
		  new PenFileWriteFilter("jpg" , "JPEG format (all pages in one file)", new PenXMLExportFormatter()),
		  new PenFileWriteFilter("" , "GIF format (one page per file)", new PenXMLExportFormatter()), 
		  new PenFileWriteFilter("" , "JPEG format (one page per file)", new PenXMLExportFormatter()),
		  new PenFileWriteFilter("pdf" , "PDF format", new PenXMLExportFormatter())
		}; 
	
	
	/**
	 * Calls the superclass constructor with the path of this command.
	 */
	public PenFileExportAs()
	{
		super("File.ExportAs");
	}

	
	/**
	 * @see com.tallezo.pen.controller.file.PenFileWriteCommand#getFileChooserTitle()
	 */
	protected String getFileChooserTitle() {
		return "Export As";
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
		// Returning false makes the base class saveDocument skip setting the window title and
		// calling documentSaved after a successful export.
		return false;
	}
}
