/*
 * Exports an embedded toggle button. Its 13 keys cover both image references. Like the checkbox,
 * it saves "selectedimage" bytes under "selected_image_reference" when that attribute is missing,
 * named by "selected_image_name", else "id", else null, and then always defers to the base class
 * for the main image and the tag.
 */
package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class WmiWorkbookEmbeddedToggleButtonExportAction extends WmiWorkbookEmbeddedImageComponentExportAction {


    private static final String[] ATTR = new String[] {
    	"id",
		"groupname",
	    "caption",
	    "tooltip",
	    "enabled",
	    "pixel-width",
	    "pixel-height",
	    "selected",
	    "visible",
	    "show-border",
	    "user-size",
	    "image_reference",
	    "selected_image_reference",
	};
	protected String[] getRelevantAttributeKeys() {
		return ATTR;
	}
	
	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		// Short-circuiting keeps getAttributes from running on a null model. An existing selected
		// reference skips the save.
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
						Object data = set.getAttribute("selectedimage");
						if(data instanceof byte[]) {
							 return (byte[])data;
						}
					}
					return null;
				}
			}, model);
		}
		// The base class runs on every path and checks for null writer and model itself.
		super.openModel(writer, model);
	} 
}
