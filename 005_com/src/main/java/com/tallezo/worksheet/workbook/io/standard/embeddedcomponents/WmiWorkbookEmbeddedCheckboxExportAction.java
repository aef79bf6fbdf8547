/*
 * Exports an embedded checkbox. Its 14 attribute keys include both an image and a selected-image
 * reference. openModel first saves the selected image when it has no "selected_image_reference"
 * yet, naming it by "selected_image_name", else by "id", else null. It then always defers to the
 * base class, which handles the main image and writes the start tag.
 */
package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class WmiWorkbookEmbeddedCheckboxExportAction extends WmiWorkbookEmbeddedImageComponentExportAction {


    private static final String[] ATTR = new String[] {
    	"id",
		"groupname",
		"caption",
		"tooltip",
		"pixel-width",
		"pixel-height",
		"enabled",
		"visible",
		"selected",
		"user-size",
		"image_reference",
		"selected_image_reference",
		"fontcolor",
		"fillcolor"
	};
	protected String[] getRelevantAttributeKeys() {
		return ATTR;
	}


	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		// The && short-circuits, so getAttributes is called only after the writer and model are
		// known to be non-null. An existing selected reference skips the save.
		if ((writer != null) && (model != null) && model.getAttributes().getAttribute("selected_image_reference") == null) {
			String name = null;
			Object nameObj = model.getAttributes().getAttribute("selected_image_name");
			if(nameObj != null) {
				name = nameObj.toString();
			}else {
				Object idObj = model.getAttributes().getAttribute("id");
				if(idObj != null) {
					name = idObj.toString();
				}
			}
			this.saveImageReference("selected_image_reference", name, new WmiXMLBlockExportAction.DataExtractor() {
				public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
					WmiAttributeSet set = model.getAttributes();
					if(set != null) {
						// The selected image bytes come from "selectedimage", not from "image". A
						// value that is not a byte[] yields null.
						Object data = set.getAttribute("selectedimage");
						if(data instanceof byte[]) {
							 return (byte[])data;
						}
					}
					return null;
				}
			}, model);
		}
		// This runs in every case, including a null writer or model, where the base class writes
		// nothing.
		super.openModel(writer, model);
	} 
}
