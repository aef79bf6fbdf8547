package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.io.text.WmiAbstractTextParser;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;

/**
 * The <code>WmiPlainTextParser</code> class is responsible for parsing a
 * stream of text and creating a set of models for the text file. Plain
 * text files on import have lines of text marked off as paragraphs.
 */
public class WmiPlainTextParser extends WmiAbstractTextParser {

	/**
	 * Creates a new instance of the <code>WmiPlainTextParser</code> class.
	 */
	public WmiPlainTextParser() {
		super();
	}

	/**
	 * Each paragraph is built by WmiTextTextFieldImportAction, which chooses an input or a plain
	 * text field from the font.
	 */
	protected WmiTextParagraphImportAction getParagraphAction() {
		return new WmiTextTextFieldImportAction();
	}

	/**
	 * No line is rejected, whatever its content.
	 */
	protected boolean isLineValid(String line) {
		// all lines in the plain text file is a valid paragraph
		return true;
	}
}
