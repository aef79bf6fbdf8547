/*
 * Builds the Tool menu from the tool resource bundle as soon as the menu is constructed.
 */
package com.tallezo.pen.controller.tool;

import com.tallezo.mathdoc.controller.WmiMenu;

public class PenToolCommandGroup extends WmiMenu {

	public PenToolCommandGroup() {
		super("Tool", "com.tallezo.pen.controller.tool.resources.Tool");
		buildMenu();
	}
}
