package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;

import java.io.IOException;

/**
 * Writes the row tags of a table for the worksheet HTML exporter.
 */
public class TableRowHandler implements WmiExportAction
{
	/**
	 * Called just before a table row is about to be exported.
	 * 
	 * @param writer The writer that is exporting this table row
	 * @param model The model that is beginning
	 */
	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		if ((writer != null) && (model != null)) {
			// Only a WmiHTMLWorksheetFormatter writing a WmiTableRowModel gets row tags. Anything else
			// gets no tags, but its children are still visited.
			if (writer instanceof WmiHTMLWorksheetFormatter && model instanceof WmiTableRowModel) {
				writer.writeBinary("\n\t<tr>");
			}
		}
	}

	/**
	 * Called just after a table row has been exported
	 * 
	 * @param writer The writer that is exporting this table row
	 * @param model The model that has ended
	 */
	public void closeModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		// Mirrors the check in beginModel, so each row that was opened gets exactly one closing
		// tag.
		if ((writer != null) && (model != null)) {
			if (writer instanceof WmiHTMLWorksheetFormatter && model instanceof WmiTableRowModel) {
				writer.writeBinary("\n\t</tr>");
			}
		}
	}

	public boolean processChildModels() {
		return true;
	}

}
