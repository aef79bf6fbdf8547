/*
 * Bordered pen canvas whose update only delegates to its parent, so it draws the same border and
 * adds the empty inline control on its first update.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

public class PenExpressionInputCanvasView extends PenBorderCanvasView {
    
    public PenExpressionInputCanvasView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }
    
    public void updateView() throws NoReadAccessException {
        super.updateView();
    }
}
