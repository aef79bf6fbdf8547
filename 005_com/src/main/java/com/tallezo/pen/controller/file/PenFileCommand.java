package com.tallezo.pen.controller.file;

import com.tallezo.pen.controller.PenCommand;

/*
 *  All commands under the "File" menu will have the parent
 *  command. This is to handle how the resources are determined.
 * 
 */
public abstract class PenFileCommand extends PenCommand {
	/**
	 * Resource bundle base name shared by every File command and by the File menu.
	 */
	public static final String RESOURCES = "com.tallezo.pen.controller.file.resources.File";
	
	public PenFileCommand(String pathName)
	{
		super(pathName);
	}
	
	/**
	 * Subclasses inherit this, so their labels and settings resolve from the File bundle.
	 */
	protected String getResourcePath() {
		return PenFileCommand.RESOURCES;
	}
	
}
