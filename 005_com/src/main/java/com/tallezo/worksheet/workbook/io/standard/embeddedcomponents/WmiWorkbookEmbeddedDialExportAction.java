/*
 * Exports an embedded dial. Its 17 attribute keys cover bounds, ticks, angles and the image
 * reference, and the image handling comes from the base class.
 */
package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

public class WmiWorkbookEmbeddedDialExportAction extends WmiWorkbookEmbeddedImageComponentExportAction {

    private static final String[] ATTR = new String[] {
    	"id",
        "tooltip",
        "lower-bound",
        "upper-bound",
        "control-position",
        "major-tick-spacing",
        "minor-ticks",
        "inputenabled",
        "visible",
        "show-labels",
        "show-ticks",
        "continuous-update",
        "pixel-width",
        "pixel-height",
        "startangle",
        "anglerange",
        "image_reference"
	};
	/**
	 * This returns the shared static array itself, not a copy.
	 */
	protected String[] getRelevantAttributeKeys() {
		return ATTR;
	}


	
	
}
