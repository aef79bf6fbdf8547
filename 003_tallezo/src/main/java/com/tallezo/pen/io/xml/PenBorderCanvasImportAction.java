package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.BorderCanvas;

/**
 * «PenBorderCanvasImportAction» - handles importation of border canvas elements from documents
 * 
 * @see PenImportHandler
 */
public class PenBorderCanvasImportAction extends PenCanvasImportAction {

    /**
     * creates an empty BorderCanvas
     * @param document model
     * @return empty «BorderCanvas»
     */
    public ModelNode createElement(DocumentModel document) {
        // Replaces the plain canvas node. PenTrainingCanvasImportAction in turn replaces this one.
        return new BorderCanvas(document);
    }
}
