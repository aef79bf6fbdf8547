/*
 * Pen highlighter tool selection command that takes its resources from the shared sketch resource
 * path.
 */
package com.tallezo.worksheet.controller.sketch;

import com.tallezo.pen.controller.tool.PenToolSelectionCommand;

public class WmiSketchHighlighterCommand extends PenToolSelectionCommand.HiliteTool {
	
	protected String getResourcePath()
	{
		return WmiSketchCommand.RESOURCES;
	}
}
