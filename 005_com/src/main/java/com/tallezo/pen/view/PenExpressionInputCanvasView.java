package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Represents a <code>PenCanvasView</code> that is within a <code>PenExpressionInputRegionView</code>.
 * There is nothing special about this class -- the controller handles most
 * of the interaction associated with the text input. This is a marker class.
 */
public class PenExpressionInputCanvasView extends PenBorderCanvasView {

    /**
     * Marker subclass; all behaviour comes from PenBorderCanvasView.
     */
    public PenExpressionInputCanvasView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }
    
    /**
     * {@inheritDoc}
     */
    public void updateView() throws WmiNoReadAccessException {
        // Delegates unchanged to the superclass.
        super.updateView();
    }


}
