/*
 * A border canvas whose default width is 800 instead of 400, keeping the inherited 400 height, and
 * which reports the expression-canvas type.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

public class ExpressionCanvas extends BorderCanvas {
    public ExpressionCanvas(DocumentModel owner) {
        super(owner);
    }

    protected int getDefaultWidth() {
        return 800;
    }
    
    public ModelType getElementType() {
        return ElementType.EXPRESSION_CANVAS;
    }
}
