/*
 * Rectangle shape model for worksheet drawings, tagged DRAWING_RECTANGLE; the square arrowhead
 * builds one.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DBoundedModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiDrawingRectangleModel extends G2DBoundedModel {

    public WmiDrawingRectangleModel(WmiMathDocumentModel model, GfxArray points) {
        super(model, points);
        // Hands the constructor's point array to updateBounds after the superclass constructor
        // returns.
        updateBounds(points);
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.DRAWING_RECTANGLE;
    }
}
