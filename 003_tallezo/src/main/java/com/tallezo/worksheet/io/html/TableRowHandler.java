package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ComponentModel;

import java.io.IOException;

/**
 * Writes the row tags of a table for the worksheet HTML exporter.
 */
public class TableRowHandler implements ModelImportHandler
{
	/**
	 * Called just before a table row is about to be exported.
	 * 
	 * @param writer The writer that is exporting this table row
	 * @param model The model that is beginning
	 */
	public void beginModel(AbstractModelWriter writer, ModelNode model) throws NoReadAccessException, IOException {
		if ((writer != null) && (model != null)) {
			// Only a WorksheetHtmlExporter writing a ComponentModel gets row tags. Anything else
			// gets no tags, but its children are still visited.
			if (writer instanceof WorksheetHtmlExporter && model instanceof ComponentModel) {
				writer.writeRaw("\n\t<tr>");
			}
		}
	}

	/**
	 * Called just after a table row has been exported
	 * 
	 * @param writer The writer that is exporting this table row
	 * @param model The model that has ended
	 */
	public void endModel(AbstractModelWriter writer, ModelNode model) throws NoReadAccessException, IOException {
		// Mirrors the check in beginModel, so each row that was opened gets exactly one closing
		// tag.
		if ((writer != null) && (model != null)) {
			if (writer instanceof WorksheetHtmlExporter && model instanceof ComponentModel) {
				writer.writeRaw("\n\t</tr>");
			}
		}
	}

	public boolean isRecursive() {
		return true;
	}

}
