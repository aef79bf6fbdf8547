package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
* This class represents a 3D grid plot
 */
public class Plot3DGridModel extends AbstractPlotMeshModel {

    public Plot3DGridModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    /**
     * @return a unique tag identifying the model
     */
    public WmiModelTag getTag() {
        // This tag is the only thing separating a grid from a mesh, since both share
        // AbstractPlotMeshModel.
        return PlotModelTag.PLOT_3D_GRID;
    }
}
