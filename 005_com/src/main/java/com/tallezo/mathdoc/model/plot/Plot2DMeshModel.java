package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * The plot model for surfaces. Really understands how to turn an array of
 * points into a surface.
 */
public class Plot2DMeshModel extends AbstractPlotMeshModel {

    /**
     * Constructs a new plot model.
     * 
     * @param document The document which contains this model.
     */
    public Plot2DMeshModel(WmiMathDocumentModel document) {
        super(document);
    }
    
    /**
     * All mesh behaviour comes from AbstractPlotMeshModel; this class only supplies the 2D mesh
     * tag.
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_MESH;
    }

}
