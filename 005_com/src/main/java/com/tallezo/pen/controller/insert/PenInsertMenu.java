/*
 * Builds the Insert menu on construction from the resource bundle shared with the insert commands.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.controller.WmiMenu;

public class PenInsertMenu extends WmiMenu
{
	private static final long serialVersionUID = 0L;
	
	public PenInsertMenu()
	{
		super("Insert", PenInsertCommand.RESOURCES); //$NON-NLS-1$
		this.buildMenu();
	}
}
