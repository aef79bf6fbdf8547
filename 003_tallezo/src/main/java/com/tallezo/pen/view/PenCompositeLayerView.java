package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.pen.model.VisibilityAttributes;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A composite layer view that is only drawn when the attributes of its
 * model mark it as visible.
 *
 */
public class PenCompositeLayerView extends WmiArrayCompositeView {
    private boolean visible = true;

    public PenCompositeLayerView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }
    
    /**
     * Visibility is reread on each update; the model attributes must be VisibilityAttributes or
     * the cast throws.
     */
    public void updateView() throws NoReadAccessException {
        super.updateView();
        // check if we are marked as invisible
        this.visible = ((VisibilityAttributes) this.getModel().getAttributes()).isVisible();
    }
    
    public void draw(Graphics g, WmiRenderPath path, Rectangle bounds) {
        // A hidden layer draws nothing, including its children.
        if (visible) {
            super.draw(g, path, bounds);
        }
    }
}
