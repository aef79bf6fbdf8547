package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.io.WmiImportParser;

/**
 * A file filter of the Open dialog: the extensions of one file type and the parser that reads
 * files of that type.
 */
public class PenFileReadFilter extends PenFileFilter {

	private WmiImportParser importParser;

	/**
	 * @param extension the extension of the file type, without the dot
	 * @param description the description of the file type shown in the chooser
	 * @param importParser the parser that reads files of this type
	 */
	public PenFileReadFilter(String extension, String description, WmiImportParser importParser) {
		super(extension, description);
		this.importParser = importParser;
	}

	/**
	 * Returns the parser that reads files of this type.
	 */
	public WmiImportParser getImportParser() {
		return importParser;
	}
}
