package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * Base class for the commands in the Reader menus.
 */
public abstract class WmiWorksheetReaderCommand extends WmiCommand {
	/**
	 * Bundle that lists the Reader menu command names. Subclasses return it from getResourcePath.
	 */
	protected static final String RESOURCES = "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus";
	
	protected WmiWorksheetReaderCommand(String name) {
		super(name);
	}
	
	/**
	 * Retrieves the resource bundle location where the command name
	 * is listed.
	 * 
	 * @return the resource location for the command name
	 */
	protected String getResourcePath() {
		return RESOURCES;
	}	
}
