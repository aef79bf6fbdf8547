/*
 * Lays out the children of a 2D plot frame and draws them in a fixed order. layoutView sets up the
 * frame's graphics state, sizes each positioned child to the frame, invalidates each child and
 * sorts the children into drawOrder: polygons first, text last, everything else in between. It
 * then runs the superclass layout and marks the frame valid. drawChildren walks drawOrder rather
 * than child index order, advancing the render path once per entry.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;

public class Plot2DStaticFrameView extends AbstractPlotContainerView {
    /**
     * Rebuilt at every layout; drawChildren reads only this list, so it draws nothing before the
     * first layout.
     */
    private ArrayList drawOrder = new ArrayList();
    /**
     * The frame's own graphics state, set up from its attributes at each layout.
     */
    private PlotGraphicsState renderState = null;

    /**
     * Constructor for use when parent view is unknown.
     *
     */
    public Plot2DStaticFrameView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
        renderState = new PlotGraphicsState();
    }

    public Plot2DStaticFrameView(WmiModel model, WmiMathDocumentView documentView,
                                 WmiCompositeView parent) {
        super(model, documentView, parent);
        renderState = new PlotGraphicsState();
    }

    public void layoutView() throws WmiNoReadAccessException {
        // Returns early once the layout is valid, so drawOrder and child sizes are not rebuilt.
        if (isLayoutValid()) {
            return;
        }

        renderState.setupState((PlotAttributeSet) this.getModel().getAttributesForRead());
        drawOrder.clear();
        // Polygons are drawn first, text last, and all other children in between.
        ArrayList plotModels = new ArrayList();
        ArrayList textModels = new ArrayList();
        ArrayList otherModels = new ArrayList();
        for (int i = 0; i < this.length; i++) {
            WmiView child = getChild(i);
            if (child instanceof WmiPositionedView) {
                ((WmiPositionedView) child).setWidth(width);
                ((WmiPositionedView) child).setHeight(height);
            }
            // Each child is invalidated so the superclass layout below lays it out again at the
            // new size.
            child.invalidate(1);
            WmiModel model = child.getModel();
            // Sorting needs every child's model tag to be a PlotModelTag; tags are compared by
            // reference.
            PlotModelTag tag = (PlotModelTag) model.getTag();
            if (tag == PlotModelTag.PLOT_2D_POLYGONS) {
                // Give precedence to the polygon model tags by inserting them in front of all other models
                plotModels.add(0, child);
            } else if (tag == PlotModelTag.PLOT_2D_TEXT) {
                textModels.add(child);
            } else {
                otherModels.add(child);
            }
        }
        drawOrder.addAll(plotModels);
        drawOrder.addAll(otherModels);
        drawOrder.addAll(textModels);

        // Child layout runs only after drawOrder is complete, and the frame is marked valid after
        // that.
        super.layoutView();
        markValid(1);
    }

    protected void drawChildren(Graphics g, WmiRenderPath path, Rectangle bounds) {
        for (int i = 0; i < drawOrder.size(); i++) {
            WmiPositionedView child = (WmiPositionedView) drawOrder.get(i);
            // A null entry is not drawn, but path.next() still runs so the path stays in step with
            // drawOrder.
            if (child != null) {
                child.draw(g, path, bounds);
            }
            path.next();
        }
    }
}
