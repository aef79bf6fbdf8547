package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * This is the top-level Edit menu for Pen. It simply contains all the other Edit
 * related commands.
 *
 */
public class PenEditGroup extends WmiMenu {
	
	/**
	 * This constructor loads the menu from an external resource.
	 */
	public PenEditGroup() {
		super("Edit", "com.tallezo.pen.controller.edit.resources.Edit");
		// The menu entries are built from the Edit bundle once, at construction.
		this.buildMenu();
	}
}
