/*
 * Supplies the canvas for the inherited insertion flow: PenInsertCanvas calls createCanvas on the
 * event source's document, then inserts the result after the current page or at the document's
 * end.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenExpressionInputCanvasModel;

public class PenInsertExpressionCanvas extends PenInsertCanvas {
    private static final long serialVersionUID = 0L;
	public PenInsertExpressionCanvas() {
        super("Insert.ExpressionCanvas");
    }
    
    /**
     * Builds a new instance on each call; insertCanvas creates its layers before adding it to the
     * tree.
     */
    protected PenCanvasModel createCanvas(WmiMathDocumentModel doc) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return new PenExpressionInputCanvasModel(doc);
    }
}
