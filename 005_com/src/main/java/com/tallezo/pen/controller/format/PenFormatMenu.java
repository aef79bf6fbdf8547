/*
 * Builds the Format menu once, at construction, from a private copy of the same resource path that
 * PenFormatCommand uses.
 */
package com.tallezo.pen.controller.format;

import com.tallezo.mathdoc.controller.WmiMenu;

public class PenFormatMenu extends WmiMenu {
	private static final long serialVersionUID = 0L;
	private static final String FORMAT_COMMAND_RESOURCES = "com.tallezo.pen.controller.format.resources.Format";
	    
	public PenFormatMenu() {
		super("Format", FORMAT_COMMAND_RESOURCES);
		buildMenu();
	}
}
