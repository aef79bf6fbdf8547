package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.TrainingCanvas;

/**
 *
 * «PenTrainingCanvasImportAction» handles creating training canvases
 * when loading an XML document
 *
 */
public class PenTrainingCanvasImportAction extends PenBorderCanvasImportAction {
    /**
     * creates an empty «TrainingCanvas» node.
     */
    public ModelNode createElement(DocumentModel model) {
        // Behaves like the border canvas action except for the node type it creates.
        return new TrainingCanvas(model);
    }
}
