package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DPointsModel;
import com.tallezo.mathdoc.model.plot.Plot3DPointsModel;

/**
 * A PlotBuilder that constructs plots whose components are sets of points.
 *
 */
public class PlotPointsModelBuilder extends PlotMultiComponentBuilder
{

    /**
     * Constructs a new instance of PlotPointsModelBuilder.
     */
    public PlotPointsModelBuilder()
    {

    }

    /**
     * Returns a new untitled instance of the model object appropriate to the
     * dimension of the plot context provided.
     *
     * @param doc The document to which the new model will be bound when it is
     *        returned
     * @param plotContext The plot context
     * @return A new, untitled, but type correct plot model
     */
    protected AbstractPlotComponentModel getNewModel( WmiMathDocumentModel doc, PlotContext plotContext )
    {
        AbstractPlotComponentModel plot = null;

        // The assert is active only with assertions enabled. Otherwise a null context throws
        // NullPointerException on the next line.
        assert plotContext != null : "Null plot context passed to builder"; //$NON-NLS-1$
        // Only 2 and 3 are accepted; any other dimension throws. The polygons builder, by
        // contrast, treats every value other than 2 as 3D.
        if ( plotContext.getDimension() == 2 )
        {
            plot = new Plot2DPointsModel( doc );
        }
        else if ( plotContext.getDimension() == 3 )
        {
            plot = new Plot3DPointsModel( doc );
        }
        else
        {
            throw new IllegalArgumentException( "PlotContext with dimension not 2 or 3 encountered." ); //$NON-NLS-1$
        }
        return plot;
    }
}
