/*
 * Command that adds a new PenPageModel through the inherited canvas flow. The page goes after the
 * page holding the position marker, or at the end of the document, and the view then scrolls to
 * it.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenPageModel;

/**
 * Pen insertion command to create a new page.
 */
public class PenInsertPage extends PenInsertCanvas {

    private static final long serialVersionUID = 0L;

    public PenInsertPage() {
        super("Insert.Page");
    }

    protected PenCanvasModel createCanvas(WmiMathDocumentModel doc) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return new PenPageModel(doc);
    }
    
    /**
     * Returns 1, as PenInsertMath and PenInsertText do; PenInsertTrainingCanvas returns 2.
     */
    protected int getEnabledFlags(){
        return 1;
    }

}
