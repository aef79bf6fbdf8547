package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.SpreadsheetAttributes;

import java.io.IOException;

/**
 * Classic exporter that writes a spreadsheet tag together with its attributes.
 */
public class ClassicDefaultExporter implements ModelImportHandler {

	/**
	 * Format export for end tag.
	 */
	public void endModel(AbstractModelWriter out, WmiModel node) throws IOException {
		// A null writer or node writes nothing. Both methods use the same check, so start and end
		// tags stay paired.
		if ((out != null) && (node != null)) {
			out.writeEndModel(ClassicTag.SPREADSHEET2);
		}
	}

	/**
	 * Format export for start tag and attributes
	 */
	public void beginModel(AbstractModelWriter out, WmiModel node) throws WmiNoReadAccessException, IOException {
		if ((out != null) && (node != null)) {
			// The spreadsheet tag is used for every node, and its attributes follow the start tag.
			out.writeBeginModel(ClassicTag.SPREADSHEET2);
			SpreadsheetAttributes attrs = new SpreadsheetAttributes();
			attrs.load(node);
			attrs.writeTo(node, out);
		}
	}

	/**
	 * Descend into child nodes.
	 * 
	 * @return true
	 */
	public boolean isRecursive() {
		return true;
	}

}
