/*
 * A plot component for 2D point sets. It reports a drawing dimension of 0.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DPointsModel extends AbstractPlotComponentModel {

    /**
     * Constructs a new plot model.
     * 
     * @param document The document which contains this model.
     */
    public Plot2DPointsModel(WmiMathDocumentModel document) {
        super(document);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_POINTS;
    }

    /**
     * Counts only the values of the first structure. The result is 0 when the data is unset or
     * holds no structures.
     */
    public int getDataCount() {
        int count = 0;
        
        if (data != null) {
            if (data.getStructureCount() > 0) {
                count = data.getValueCount(0);
            }
        }
        
        return count;
    }

    public int getDrawingDimension() {
        return 0;
    }

}
