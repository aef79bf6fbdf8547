package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DCurvesModel extends AbstractPlotComponentModel {

    /**
     * Constructs a new plot model.
     * 
     * @param document The document which contains this model.
     */
    public Plot2DCurvesModel(WmiMathDocumentModel document) {
        super(document);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_CURVES;
    }

    /**
     * Curves report drawing dimension 1, since they draw as lines; points models report 0.
     */
    public int getDrawingDimension() {
        return 1;
    }
}
