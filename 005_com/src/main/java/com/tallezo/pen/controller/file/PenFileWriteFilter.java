package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.io.WmiExportFormatter;

/**
 * A file filter of the Save and Export dialogs: the extension of one file type and the formatter
 * that writes documents in that type.
 */
public class PenFileWriteFilter extends PenFileFilter {

	private WmiExportFormatter exportFormatter;

	/**
	 * @param extension the extension of the file type, without the dot; it is added to file names
	 * that lack it
	 * @param description the description of the file type shown in the chooser
	 * @param exportFormatter the formatter that writes documents of this type
	 */
	public PenFileWriteFilter(String extension, String description, WmiExportFormatter exportFormatter) {
		super(extension, description);
		this.exportFormatter = exportFormatter;
	}

	/**
	 * Returns the formatter that writes documents of this type.
	 */
	public WmiExportFormatter getExportFormatter() {
		return exportFormatter;
	}
}
