package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

public class WmiSketchMenu extends WmiMenu
{
	/**
	 * Static, so the commands below are constructed once per class load and not once per menu.
	 */
	private static boolean commandsInitialized = false;
	
	public WmiSketchMenu()
	{
		WmiMenuBuilder builder = getMenuBuilder("Sketch");
		if (builder == null){
			initialize("Sketch", WmiSketchCommand.RESOURCES);
		}
		
		// The commands are created only once, on the first menu construction
		if (!commandsInitialized)
		{
			// This initializes all the sketch commands
			new WmiSketchPencilCommand();
			new WmiSketchHighlighterCommand();
			new WmiSketchEraserCommand();
			new WmiSketchSelectionCommand();
			new WmiSketchStrokeStyle();
			new WmiSketchCanvasStyle();
		    new WmiSketchClearCanvas();
			// builder was looked up before initialize, so on the first construction it may be null
			// and loadCommands is skipped.
			if (builder != null)
				builder.loadCommands();
			commandsInitialized = true;

		}
		
		buildMenu(builder);
	}
	
}
