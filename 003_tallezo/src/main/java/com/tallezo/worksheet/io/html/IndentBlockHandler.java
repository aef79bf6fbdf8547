package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;

import java.io.IOException;

/**
 * Writes a section as an indented definition list and narrows the
 * exporter's maximum width while inside it.
 */
public class IndentBlockHandler implements ModelImportHandler
{
	/** indentation of a section, in pixels */
	public static int indentPixels = 5 * 8;

	/**
	 * Write the start tag for the section and reduce the available width.
	 * 
	 * @param writer the WorksheetHtmlExporter that is writing the document.
	 * @param model the ModelNode that defines the start of the section.
	 */
	public void beginModel(AbstractModelWriter writer, ModelNode model) throws NoReadAccessException, IOException {
		// The writer must be a WorksheetHtmlExporter because of the cast below. A null writer or
		// model produces no output.
		if ((writer != null) && (model != null)) {
            ModelType type = model.getTag();
			writer.writeBeginModel(type);
			// The indent is 40 pixels, and writeSectionLink uses the same amount, so the two stay
			// aligned.
			writer.writeRaw("<" + "dl style=\"margin-left:" + indentPixels + "px\">");
			((WorksheetHtmlExporter)writer)
				.setMaxWidth(((WorksheetHtmlExporter)writer).getMaxWidth() - indentPixels);
		}
	}

	/**
	 * Write the end tag for the section and restore the available width.
	 * 
	 * @param writer the WorksheetHtmlExporter that is writing the document.
	 * @param model the ModelNode that defines the end of the section.
	 */
	public void endModel(AbstractModelWriter writer, ModelNode model) throws NoReadAccessException, IOException{
		if ((writer != null) && (model != null)) {
            // Tags close in the reverse order they were opened. The width is restored by the same
            // amount it was reduced, so sections must be begun and ended in pairs.
            writer.writeRaw("<" + "/dl>\n");
			ModelType type = model.getTag();
			writer.writeEndModel(type);
			((WorksheetHtmlExporter)writer)
				.setMaxWidth(((WorksheetHtmlExporter)writer).getMaxWidth() + indentPixels);
		}
	}

	/**
	 * Allow the model and style writers to recurse over the model tree within
	 * the section.
	 * 
	 * @return true. This sections has child models that need to be recursively
	 *         parsed.
	 */
	public boolean isRecursive() {
		return true;
	}
}
