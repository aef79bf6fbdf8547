/*
 * Diamond shape model for worksheet drawings, built from a point array and tagged DRAWING_DIAMOND.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DBoundedModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiDrawingDiamondModel extends G2DBoundedModel {

    public WmiDrawingDiamondModel(WmiMathDocumentModel model, GfxArray points) {
        super(model, points);
        // Passes the same array to updateBounds once the superclass constructor has returned.
        updateBounds(points);
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.DRAWING_DIAMOND;
    }
}
