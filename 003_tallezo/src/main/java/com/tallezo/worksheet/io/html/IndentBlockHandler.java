package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.IOException;

/**
 * Writes a section as an indented definition list and narrows the
 * exporter's maximum width while inside it.
 */
public class IndentBlockHandler implements WmiExportAction
{
	/** indentation of a section, in pixels */
	public static int indentPixels = 5 * 8;

	/**
	 * Write the start tag for the section and reduce the available width.
	 * 
	 * @param writer the WorksheetHtmlExporter that is writing the document.
	 * @param model the WmiModel that defines the start of the section.
	 */
	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		// The writer must be a WmiHTMLWorksheetFormatter because of the cast below. A null writer or
		// model produces no output.
		if ((writer != null) && (model != null)) {
            WmiModelTag type = model.getTag();
			writer.openCompositeModel(type);
			// The indent is 40 pixels, and writeSectionLink uses the same amount, so the two stay
			// aligned.
			writer.writeBinary("<" + "dl style=\"margin-left:" + indentPixels + "px\">");
			((WmiHTMLWorksheetFormatter)writer)
				.setMaxWidth(((WmiHTMLWorksheetFormatter)writer).getMaxWidth() - indentPixels);
		}
	}

	/**
	 * Write the end tag for the section and restore the available width.
	 * 
	 * @param writer the WorksheetHtmlExporter that is writing the document.
	 * @param model the WmiModel that defines the end of the section.
	 */
	public void closeModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException{
		if ((writer != null) && (model != null)) {
            // Tags close in the reverse order they were opened. The width is restored by the same
            // amount it was reduced, so sections must be begun and ended in pairs.
            writer.writeBinary("<" + "/dl>\n");
			WmiModelTag type = model.getTag();
			writer.closeCompositeModel(type);
			((WmiHTMLWorksheetFormatter)writer)
				.setMaxWidth(((WmiHTMLWorksheetFormatter)writer).getMaxWidth() + indentPixels);
		}
	}

	/**
	 * Allow the model and style writers to recurse over the model tree within
	 * the section.
	 * 
	 * @return true. This sections has child models that need to be recursively
	 *         parsed.
	 */
	public boolean processChildModels() {
		return true;
	}
}
