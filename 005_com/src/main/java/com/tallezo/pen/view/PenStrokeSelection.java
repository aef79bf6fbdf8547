package com.tallezo.pen.view;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;

/**
 * A selection of ink strokes on a canvas. The clipboard copies such a selection as pen strokes.
 */
public class PenStrokeSelection extends G2DSelection {

    public PenStrokeSelection(WmiMathDocumentView documentView) {
        super(documentView);
    }
}
