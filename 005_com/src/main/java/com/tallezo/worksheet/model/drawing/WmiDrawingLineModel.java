/*
 * Line model for worksheet drawings, tagged DRAWING_LINE, which the vee, hollow and filled
 * arrowheads also build.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DLineModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiDrawingLineModel extends G2DLineModel {

    /**
     * Builds a line with no points supplied; the other constructor takes them directly.
     */
    public WmiDrawingLineModel(WmiMathDocumentModel model) {
        super(model);
    }

    public WmiDrawingLineModel(WmiMathDocumentModel model, GfxArray points) {
        super(model, points);
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.DRAWING_LINE;
    }
}
