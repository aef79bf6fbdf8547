/*
 * Plot component tagged as 3D points, with a drawing dimension of 0 and a drawing complexity equal
 * to its data count; the canvas takes the largest such value among its children.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot3DPointsModel extends AbstractPlotComponentModel {

    public Plot3DPointsModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_3D_POINTS;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.AbstractPlotModel#calculateDrawingComplexity()
     */
    @Override
    public int calculateDrawingComplexity() {
        // The raw data count, so a data count of 500 reports a complexity of 500.
        return this.getDataCount();
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.AbstractPlotModel#getDrawingDimension()
     */
    public int getDrawingDimension() {
        return 0;
    }

}
