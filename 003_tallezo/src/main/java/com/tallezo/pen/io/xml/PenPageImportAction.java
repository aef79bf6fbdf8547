package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.CanvasModel;

/**
 * «PenPageImportAction» handles creating canvas element nodes in the tree
 */
public class PenPageImportAction extends PenCanvasImportAction{

    /**
     * Create a new « CanvasModel» node
     * @param document DocumentModel into which the node is being created
     * @return a new «CanvasModel»
     */
    public ModelNode createElement(DocumentModel document) {
        // Unlike the other canvas actions, this one creates a «CanvasModel», not a «CanvasModel2».
        // It is registered for ElementType.PAGE.
        return new CanvasModel(document);
    }
}
