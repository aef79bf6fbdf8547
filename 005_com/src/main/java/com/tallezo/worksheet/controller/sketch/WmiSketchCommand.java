/*
 * Base for sketch commands, passing each name to the command superclass and pointing subclasses at
 * one shared resource path.
 */
package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiView;

public abstract class WmiSketchCommand extends WmiCommand
{

	public static final String RESOURCES = "com.tallezo.worksheet.controller.sketch.resources.Sketch";
	
	public WmiSketchCommand(String name)
	{
		super(name);
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#getResourcePath()
	 */
	protected String getResourcePath()
	{
		
		return RESOURCES;
	}

	
	public boolean isEnabled(WmiView view)
	{
		// Any non-null view enables the command; a null view disables it.
		return (view == null ? false : true);
	}

}
