/*
 * Exports an embedded label using 13 attribute keys, with image saving and tag writing done by the
 * base class.
 */
package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

public class WmiWorkbookEmbeddedLabelExportAction extends WmiWorkbookEmbeddedImageComponentExportAction {


	private static final String[] ATTR = new String[] {
		"id",
		"caption",
		"tooltip",
	    "enabled",
	    "visible",
	    "visiblecharacterwidth",
	    "pixel-width",
	    "pixel-height",
	    "user-size",
	    "user-width",
	    "fillcolor",
	    "fontcolor",
	    "image_reference"
	};
	
	protected String[] getRelevantAttributeKeys() {
		return ATTR;
	}
}
