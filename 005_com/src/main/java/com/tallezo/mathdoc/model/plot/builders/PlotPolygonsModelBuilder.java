package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolygonsModel;
import com.tallezo.mathdoc.model.plot.Plot3DPolygonsModel;

/**
 * A PlotBuilder that constructs plots whose components are polygons.
 *
 */
public class PlotPolygonsModelBuilder extends PlotMultiComponentBuilder
{

    /**
     * Constructs a new instance of PlotPolygonsModelBuilder.
     */
    public PlotPolygonsModelBuilder()
    {

    }

    /**
     * Returns a new model object for the builder type. The dimension
     * of the model is determined by the value of the dimension supplied
     * by the plotContext parameter.
     *
     * @return the new model object
     */
    protected AbstractPlotComponentModel getNewModel( WmiMathDocumentModel doc, PlotContext plotContext )
    {
        AbstractPlotComponentModel plot = null;

        // A null context returns null instead of throwing.
        if ( plotContext != null )
        {
            // Every dimension other than 2, including invalid values, yields a 3D model.
            if ( plotContext.getDimension() == 2 )
            {
                plot = new Plot2DPolygonsModel( doc );
            }
            else
            {
                plot = new Plot3DPolygonsModel( doc );
            }
        }
        return plot;
    }
}
