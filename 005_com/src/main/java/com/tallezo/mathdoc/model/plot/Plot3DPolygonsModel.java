/*
 * Plot component tagged as 3D polygons, with a drawing dimension of 2 and a drawing complexity
 * equal to its data count, the same measure the points model uses.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot3DPolygonsModel extends AbstractPlotComponentModel {

    public Plot3DPolygonsModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_3D_POLYGONS;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.AbstractPlotModel#calculateDrawingComplexity()
     */
    public int calculateDrawingComplexity() {
        // Whatever getDataCount returns, with no weighting for the higher drawing dimension.
        return this.getDataCount();
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.AbstractPlotModel#getDrawingDimension()
     */
    public int getDrawingDimension() {
        return 2;
    }
}
