/*
 * Registers the "Plot.Animate.Play" command, so that running it passes PlayingEnum.play to the
 * plot view's changePlay through WmiAnimatePlay.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlayingEnum;

public class WmiAnimatePlay$PlotAnimatePlayCommand extends WmiAnimatePlay {
    public WmiAnimatePlay$PlotAnimatePlayCommand() {
    	 super("Plot.Animate.Play", PlayingEnum.play );
    	 CommandDispatcher.addCommandName("Plot.Animate.Play");
    }
}
