/*
 * Creates the axis listener that an AnimatedPlot2DModel uses as its handler.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.controller.plot.axis.PlotAxisListener;

public interface PlotHandlerFactory {

	PlotAxisListener createHandler(AnimatedPlot2DModel m);
}
