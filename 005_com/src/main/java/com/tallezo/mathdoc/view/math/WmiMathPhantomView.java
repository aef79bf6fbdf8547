package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Keeps the layout size of its content but draws nothing. The attributes decide whether the width
 * and the height are kept or set to zero.
 */
public class WmiMathPhantomView extends WmiNonSplitableInlineView {

    public WmiMathPhantomView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /**
     * Do not actually render anything, the bounding rectangle will remain the
     * same and appear to be rendered as the background.
     */
    @Override
    public void draw(Graphics graphics, WmiRenderContext ctx, Rectangle parentRelativeAllocation) {
    }

    @Override
    public void layoutView() throws WmiNoReadAccessException {
        if (!isLayoutValid()) {
            // The inherited layout sizes the content first, so that the dimensions the phantom
            // should keep exist before any are zeroed.
            super.layoutView();

            WmiModel model = this.getModel();

            if (model instanceof WmiMathPhantomModel) {
                WmiMathPhantomModel.WmiMathPhantomAttributeSet attributes = (WmiMathPhantomModel.WmiMathPhantomAttributeSet) model.getAttributes();
                // Only width and height are zeroed. The baseline from the inherited layout stays
                // as it was.
                width = (attributes.useWidth()) ? width : 0;
                height = (attributes.useHeight()) ? height : 0;
            }
        }
    }


    // this is not navigable
    public int getOffset(Point location) {
        return 0;
    }

    // this is not navigable
    @Override
    public void setPositionMarker(int location) {
    }

    // since we are not navigable, zero size
    public int getTraversableCount() {
        return 0;
    }

    // not navigable
    @Override
    public boolean isNavagableView() {
        return false;
    }
}
