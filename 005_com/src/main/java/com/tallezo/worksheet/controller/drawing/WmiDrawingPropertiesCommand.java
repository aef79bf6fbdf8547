package com.tallezo.worksheet.controller.drawing;

/**
 * Implements a command for opening the properties palette
 * associated with the Drawing Context.
 */
public class WmiDrawingPropertiesCommand extends WmiDrawingPaletteCommand {
	
	/**
	 * Creates a new instance of WmiDrawingPropertiesCommand.
	 */
	public WmiDrawingPropertiesCommand() {
		
		super("Drawing.DrawingProperties");
	}
	
	
	protected String getPaletteName() {
		
		// Must match a palette in the resource file and differ from every other palette command's
		// name.
		return "DrawingProperties";
	}
}
