/*
 * Registers the "Plot.Animate.Next" command, whose direction of 1 makes WmiAnimateFrame advance
 * the animation one frame.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;

public class WmiAnimateFrame$PlotAnimateFrameNextCommand extends WmiAnimateFrame{

	  public WmiAnimateFrame$PlotAnimateFrameNextCommand()
	    {
	        super("Plot.Animate.Next", 1);
	        CommandDispatcher.addCommandName("Plot.Animate.Next");
	    }

}
