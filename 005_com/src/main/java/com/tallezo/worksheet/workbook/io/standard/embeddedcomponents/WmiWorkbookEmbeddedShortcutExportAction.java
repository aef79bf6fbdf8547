/*
 * Exports an embedded shortcut using 14 attribute keys, including image size and link target, with
 * image handling in the base class.
 */
package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

public class WmiWorkbookEmbeddedShortcutExportAction extends WmiWorkbookEmbeddedImageComponentExportAction {

	private static final String[] ATTR = new String[] {
		"id",
		"caption",
		"tooltip",
	    "enabled",
	    "visible",
	    "visiblecharacterwidth",
	    "pixel-width",
	    "pixel-height",
	    "image-width", 
	    "image-height",
	    "user-size",
	    "user-width",
	    "linktarget",
	    "image_reference"
	};
	
	protected String[] getRelevantAttributeKeys() {
		return ATTR;
	}
}
