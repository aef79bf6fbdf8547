package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * This model builds a node for a polygon component. [only 2D-polygons]
 */
public class Plot2DPolygonsModel extends AbstractPlot2DComponentModel {

    public Plot2DPolygonsModel(WmiMathDocumentModel document) {
        super(document);
    }

    // WmiModel overrides

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_POLYGONS;
    }

    // AbstractPlotModel overrides

    public int calculateDrawingComplexity() {
    	
    	// Complexity is the number of polygon sets in the outer array, and 0 when there is no
    	// data.
    	if (data == null) {
    		return 0;
    	}
    	else {
    		// the number of sets of polygons
    		return data.length; 
    	}
    }

    public int getDrawingDimension() {
        return 2;
    }
}
