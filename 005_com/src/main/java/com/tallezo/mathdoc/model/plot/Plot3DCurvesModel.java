/*
 * Plot component tagged as 3D curves; it sets only its tag and a drawing dimension of 1 and leaves
 * data handling to AbstractPlotComponentModel.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot3DCurvesModel extends AbstractPlotComponentModel {

    public Plot3DCurvesModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_3D_CURVES;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.AbstractPlotModel#getDrawingDimension()
     */
    @Override
    public int getDrawingDimension() {
        // One, against 0 for 3D points and 2 for 3D polygons.
        return 1;
    }

}
