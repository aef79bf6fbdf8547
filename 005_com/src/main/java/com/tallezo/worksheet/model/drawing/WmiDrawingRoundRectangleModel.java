/*
 * Rounded-rectangle shape model for worksheet drawings, made from a point array and tagged
 * DRAWING_ROUND_RECTANGLE.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DBoundedModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiDrawingRoundRectangleModel extends G2DBoundedModel {

    public WmiDrawingRoundRectangleModel(WmiMathDocumentModel model, GfxArray points) {
        super(model, points);
        // The same points go to updateBounds immediately after the superclass constructor.
        updateBounds(points);
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.DRAWING_ROUND_RECTANGLE;
    }
}
