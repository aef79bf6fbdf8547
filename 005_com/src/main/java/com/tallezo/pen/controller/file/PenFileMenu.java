/*
 * Builds the File menu from the "File" entry and the resource path shared by every File command.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.controller.WmiMenu;

public class PenFileMenu extends WmiMenu {

	private static final long serialVersionUID = 0;

	public PenFileMenu() {
		super("File", PenFileCommand.RESOURCES);
		this.buildMenu();
	}

}
