/*
 * Registers the "Plot.Animate.Stop" command, so that running it passes PlayingEnum.stop to the
 * plot view's changePlay through WmiAnimatePlay.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlayingEnum;

public class WmiAnimatePlay$PlotAnimateStopCommand extends WmiAnimatePlay {
    public WmiAnimatePlay$PlotAnimateStopCommand() {
    	 super("Plot.Animate.Stop", PlayingEnum.stop );
    	 CommandDispatcher.addCommandName("Plot.Animate.Stop");
    }
}
