/*
 * Supplies a polygons model to the shared multi-component builder, which fills it with the parsed
 * data sets and options.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolygonsModel;

/**
 * The specialization of plot command parsers to parse the polygons command.
 * 
 */
public class PlotPolygonsModelBuilder extends PlotMultiComponentBuilder
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotMultiComponentBuilder#getNewModel(com.tallezo.mathdoc.model.WmiMathDocumentModel, com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    protected AbstractPlotModel getNewModel(WmiMathDocumentModel parentDocument, PlotContext plotContext)
    {
        Plot2DPolygonsModel answer = null;
        // Returns null unless the context is two-dimensional; createModel only calls this after
        // checking for 2D.
        if (plotContext != null && plotContext.getDimension() == 2) {
            answer = new Plot2DPolygonsModel(parentDocument);
        }
        return answer;
    }
}
