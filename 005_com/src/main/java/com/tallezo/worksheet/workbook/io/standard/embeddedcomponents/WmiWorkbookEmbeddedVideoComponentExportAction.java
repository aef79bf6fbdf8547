/*
 * Exports an embedded video component. It reads the worksheet's "embedded videos" attribute to
 * decide whether the video is embedded. It then opens the composite model and writes the start of
 * the tag. When embedded, it looks up the "file" URI in the document's workbook through
 * WmiGetWorkbookModelByURI. Only when no model there matches is a video reference saved, with the
 * file string's bytes as its data. The attributes follow, then the closing ">".
 */
package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.standard.WmiEmbeddedComponentExportAction;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.io.IOException;

public class WmiWorkbookEmbeddedVideoComponentExportAction extends WmiEmbeddedComponentExportAction {

	
	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		if ((writer != null) && (model != null)) {
			
			// The document must be a WmiWorksheetModel, and its attribute set a
			// WmiWorksheetAttributeSet, or the casts throw ClassCastException.
			final WmiWorksheetAttributeSet worksheetAttributes = (WmiWorksheetAttributeSet) ((WmiWorksheetModel) model.getDocument()).getAttributes();
			boolean embedded = false; 
			if (worksheetAttributes != null) {
				// Boolean.parseBoolean is true only for "true" in any letter case. Any other text
				// leaves embedded false.
				embedded = Boolean.parseBoolean(worksheetAttributes.getAttribute("embedded videos").toString());
			}
			
			writer.openCompositeModel(model.getTag());
			writer.writeBinary("<" + getTagText(model));
			final WmiAttributeSet attrSet = model.getAttributesForRead();
			if (attrSet != null && embedded && writer != null && model != null) {

				final String uri = (String)attrSet.getAttribute("file");
				boolean inWorkbook = false;
				WmiMathDocumentModel document = model.getDocument();
				if(document != null) {
					WmiExplorerNode modelNode = document.getExplorerNode();
					if(modelNode != null) {
						// The lookup uses the explorer node's workbook name. A non-null node means
						// the file already lives inside that workbook.
						WmiExplorerNode n = (new WmiGetWorkbookModelByURI(modelNode.getWorkbookName(), uri)).execute();
						if(n != null) {
							inWorkbook = true;
						}
					}
				}
				
				// A video already in the workbook needs no separate reference, so the save is
				// skipped.
				if(inWorkbook == false) {
					// No name is given. The extractor rereads "file" when it runs and returns that
					// path string's bytes in the default charset.
					this.saveVideoReference("file", null, new WmiXMLBlockExportAction.DataExtractor() {
						public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
							return ((String)attrSet.getAttribute("file")).getBytes();
						}
				}, model);
				}
				
			}
			
			final WmiAttributeSet attributes = model.getAttributesForRead();
			if (attributes != null && attrSet.getAttributeCount() > 0) {
				processAttributes(attributes, writer);
			}
			writer.writeBinary(">");
		}
	}
}
