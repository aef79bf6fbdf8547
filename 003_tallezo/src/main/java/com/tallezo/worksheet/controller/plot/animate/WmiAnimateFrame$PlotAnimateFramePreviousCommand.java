/*
 * Registers the "Plot.Animate.Previous" command, whose direction of -1 makes WmiAnimateFrame step
 * the animation back one frame.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;

public class WmiAnimateFrame$PlotAnimateFramePreviousCommand extends WmiAnimateFrame{

	  public WmiAnimateFrame$PlotAnimateFramePreviousCommand()
	    {
	        super("Plot.Animate.Previous", -1);
	        CommandDispatcher.addCommandName("Plot.Animate.Previous");
	    }


}
