/*
 * Inserts a new PenTrainingCanvasModel through the inherited canvas flow. It is placed after the
 * current page, or at the end of the document when there is none.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenTrainingCanvasModel;

public class PenInsertTrainingCanvas extends PenInsertCanvas {
    private static final long serialVersionUID = 0L;
    
    public PenInsertTrainingCanvas() {
        super("Insert.TrainingCanvas");
    }
    
    protected PenCanvasModel createCanvas(WmiMathDocumentModel doc) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return new PenTrainingCanvasModel(doc);
    }
    
    /**
     * Returns 2, unlike the value 1 returned by the page, math and text commands.
     */
    protected int getEnabledFlags(){
        return 2;
    }
}
