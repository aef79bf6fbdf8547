/*
 * Models a 2D point-plot component, whose tag is what the legend uses to group point entries; it
 * counts points from the first coordinate row of the data matrix.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * This class models a Point-Plot component.
 * 
 */
public class Plot2DPointsModel extends AbstractPlot2DComponentModel {

    public Plot2DPointsModel(WmiMathDocumentModel document) {
        super(document);
    }

    // WmiModel overrides

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_POINTS;
    }

    // AbstractPlotModel overrides

    public int getDataCount() {
        int result = 0;

        // Each check guards one array level; if data[0][0] holds 5 values the count is 5, and any
        // null or empty level leaves it 0.
        if ((data != null) && (data.length > 0) && (data[0] != null) && (data[0].length > 0) && (data[0][0] != null)) {
        	result = data[0][0].length;
        }

        return result;
    }

    public int getDrawingDimension() {
        return 0;
    }
}
