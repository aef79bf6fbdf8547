/*
 * Pen pencil tool selection command that takes its resources from the shared sketch resource path.
 */
package com.tallezo.worksheet.controller.sketch;

import com.tallezo.pen.controller.tool.PenToolSelectionCommand;

public class WmiSketchPencilCommand extends PenToolSelectionCommand.PencilTool {
	
	protected String getResourcePath()
	{
		return WmiSketchCommand.RESOURCES;
	}
	
}
