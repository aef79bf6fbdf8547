/*
 * Model for curves in a 2D plot, adding only its own tag and a fixed drawing dimension to the
 * shared 2D component behaviour.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Plot2DCurvesModel represents curves drawn in a 2D plot.
 */
public class Plot2DCurvesModel extends AbstractPlot2DComponentModel {

	public Plot2DCurvesModel(WmiMathDocumentModel doc) {
		super(doc);
	}

	
	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_CURVES;
	}
	
	
    /**
     * Returns 1 because curves are drawn as lines, not as filled areas.
     */
    public int getDrawingDimension() {
        return 1;
    }
}
