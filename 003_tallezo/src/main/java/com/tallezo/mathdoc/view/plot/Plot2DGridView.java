package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Defines a grid
 */
public class Plot2DGridView extends Plot2DMeshView {

    /**
     * @param model
     *  The model this view is for.
     * @param docView
     *  The document view.
     */
    public Plot2DGridView(ModelNode model, WmiMathDocumentView docView) {
        // Adds no behaviour; a grid is drawn exactly as a mesh.
        super(model, docView);
    }
}
