/*
 * Worksheet drawing composite: a G2DAbstractCompositeModel tagged DRAWING_COMPOSITE that uses the
 * default G2D attribute set.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DAbstractCompositeModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.geom.Rectangle2D;

public class WmiDrawingCompositeModel extends G2DAbstractCompositeModel {

    public WmiDrawingCompositeModel(WmiMathDocumentModel model) {
        super(model);
    }

    /**
     * Computes no rectangle and always returns null, so any caller must handle a null bound for
     * this model.
     */
    public Rectangle2D getBounds2D() throws WmiNoReadAccessException {
        return null;
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.DRAWING_COMPOSITE;
    }

    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new G2DDefaultAttributeSet();
    }
}
