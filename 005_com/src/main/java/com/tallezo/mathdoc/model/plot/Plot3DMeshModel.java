package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
* This class represents a 3D mesh surface plot
*/
public class Plot3DMeshModel extends AbstractPlotMeshModel {

    public Plot3DMeshModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    /**
     * @return a unique tag identifying the model
     */
    public WmiModelTag getTag() {
        // This tag is the only thing separating a mesh from a grid, since both share
        // AbstractPlotMeshModel.
        return PlotModelTag.PLOT_3D_MESH;
    }
}
