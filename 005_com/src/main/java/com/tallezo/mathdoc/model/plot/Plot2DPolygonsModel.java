/*
 * Model for a set of 2D polygons: it reports a drawing dimension of 2 and a drawing complexity
 * equal to the structure count of its data.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DPolygonsModel extends AbstractPlotComponentModel
{
    public Plot2DPolygonsModel(WmiMathDocumentModel model)
    {
        super(model);
    }


    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D_POLYGONS;
    }


    public int calculateDrawingComplexity()
    {
        // Without data there is nothing to draw, so complexity is 0.
        if (data == null)
        {
            return 0;
        }
        return data.getStructureCount();
    }

    public int getDrawingDimension()
    {
        return 2;
    }
}
