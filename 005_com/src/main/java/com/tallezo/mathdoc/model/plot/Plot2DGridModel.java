package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * The component model for plot grids. Really understands how to
 * turn an array of points into a grid. 
 */
public class Plot2DGridModel extends AbstractPlotMeshModel {

    /**
     * Constructs a new plot model.
     * 
     * @param document The document which contains this model.
     */
    public Plot2DGridModel(WmiMathDocumentModel document) {
        // All grid behaviour comes from AbstractPlotMeshModel; this class only supplies the 2D
        // grid tag.
        super(document);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_GRID;
    }

}
