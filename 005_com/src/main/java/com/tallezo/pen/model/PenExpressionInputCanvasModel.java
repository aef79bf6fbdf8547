/*
 * Expression input canvas: a border canvas whose default width is 800 and whose tag marks it for
 * expression input.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * The canvas model used for expression input.
 */
public class PenExpressionInputCanvasModel extends PenBorderCanvasModel {

    public PenExpressionInputCanvasModel(WmiMathDocumentModel doc) {
        super(doc);
    }
    
    
    /**
     * Overrides only the width; the default height stays inherited.
     */
    protected int getDefaultWidth() {
        return 800;
    }
    
    
    /**
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return PenModelTag.EXPRESSION_INPUT_CANVAS;
    }
}
