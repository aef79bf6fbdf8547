/*
 * Pen clear-canvas command registered as Sketch.ClearCanvas, using the shared sketch resource
 * path.
 */
package com.tallezo.worksheet.controller.sketch;

import com.tallezo.pen.controller.edit.PenEditClearCanvas;

public class WmiSketchClearCanvas extends PenEditClearCanvas
{
	
	public WmiSketchClearCanvas()
	{
		super("Sketch.ClearCanvas");
	}
	
	protected String getResourcePath()
	{
		return WmiSketchCommand.RESOURCES;
	}
}
