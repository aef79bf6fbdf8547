/*
 * Implements the plot handler factory by building a new SmartplotHandler around the given animated
 * 2D model, so each call returns a fresh handler as its axis listener.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.plot.axis.PlotAxisListener;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotHandlerFactory;

class SmartplotHandler$4 implements PlotHandlerFactory {
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.PlotHandlerFactory#createHandler(com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel)
     */
    public PlotAxisListener createHandler(AnimatedPlot2DModel model) {
        return new SmartplotHandler(model) ;
    }
}
