package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

/**
 * Export class for embedded button components, exporting the "image_reference" attribute among others.
 */
public class WmiWorkbookEmbeddedButtonExportAction extends WmiWorkbookEmbeddedImageComponentExportAction {

    /**
     * Attribute keys written for a button. "image_reference" is set by the parent's openModel
     * before the tag is written.
     */
    private static final String[] ATTR = new String[] {
    	"id",
		"caption",
		"tooltip",
		"pixel-width",
		"pixel-height",
		"enabled",
		"visible",
		"show-border",
		"user-size",
		"fontcolor",
		"image_reference"
	};
	protected String[] getRelevantAttributeKeys() {
		return ATTR;
	}
}
