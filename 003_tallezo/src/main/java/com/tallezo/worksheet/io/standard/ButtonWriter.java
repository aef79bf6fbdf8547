/*
 * Supplies the attribute names for button models; writing the tag, the attributes and any
 * compressed image bytes is inherited from the image writer.
 */
package com.tallezo.worksheet.io.standard;

public class ButtonWriter extends ImageWriter {

	private static final String[] attributeNames = new String[] {
		"id",
		"caption",
		"tooltip",
		"pixel-width",
		"pixel-height",
		"enabled",
		"visible",
		"show-border",
		"user-size"
	};

    protected String[] getAttributeNames()
    {
    	return ButtonWriter.attributeNames;
    }
    
}
