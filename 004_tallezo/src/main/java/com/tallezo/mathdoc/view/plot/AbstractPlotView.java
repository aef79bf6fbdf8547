package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class AbstractPlotView extends WmiArrayCompositeView implements PlotView {

    protected final float MIN_NEAREST_ATOM_DISTANCE = 10;

    // The repository of all the things that need to be set up on the graphics context
    protected PlotGraphicsState renderState = new PlotGraphicsState();

    public AbstractPlotView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public AbstractPlotView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    public void draw(Graphics g, WmiRenderPath path, Rectangle viewport) {
        Graphics2D g2d = null;
        // With a cloned context, clip and state changes stay on the copy, which is then disposed.
        // Otherwise the shared context is drawn on directly and must be restored.
        if (path.cloneGCForClip()) {
            g2d = (Graphics2D) g.create();
        } else {
            g2d = (Graphics2D) g;
        }
        renderState.setGraphics(g2d);

        doDraw(g2d, path, viewport);
        
        if (path.cloneGCForClip()) {
            g2d.dispose();
        } else {
            // Undoes what setGraphics applied, so later siblings draw on an unchanged context.
            renderState.restoreGraphics(g2d);
        }
    }

    protected abstract void doDraw(Graphics2D g2d, WmiRenderPath path, Rectangle viewport);

    public void drawHighlight(Graphics2D g2d, WmiRenderPath path) {
        // Sub-classes should override in order to do special highlighting
    }
    
    protected void setRenderState() throws WmiNoReadAccessException {
        PlotAttributeSet attrs = (PlotAttributeSet) this.getModel().getAttributesForRead();

        renderState.setupState(attrs);

        if (renderState.getPlotstyle() == 4) {
            // Plot style 4 uses a default stroke instead of the one set up from the attributes
            renderState.overrideStroke(new BasicStroke());
        }

        // if the shading scheme is set on this model, then get its colour gradient info
        if (!attrs.isInherited(GfxAttributeKeys.SHADINGSCHEME_KEY)) {
            int ss = attrs.getShadingscheme();
            // Requires a Plot2DView ancestor whose canvas has a view at index 0. A null paint
            // keeps the paint set up from the attributes.
            Paint paint = this.findPlotView().getPlotCanvas().getView(0).getColorShader(ss);
            if (paint != null) {
                renderState.overridePaint(paint);
            }
        }
    }

    public void preLayoutCalculations() throws WmiNoReadAccessException {
        // Default to doing nothing
    }
    
    public Plot2DView findPlotView() {
        return (Plot2DView) WmiViewUtil.findAncestorOfTag(this, PlotModelTag.PLOT_2D);
    }

    public void drawRollover(Graphics2D g2d, WmiRenderPath path) {
        // Do nothing. Subclasses that want to draw rollovers should override this
        // method and do that drawing.
    }
    
    public void setPositionMarker(int markerDocPosition) {
        // Only selectable views take the position marker
        if (this.isSelectable()) {
            // The selection is set before the marker is forwarded to the enclosing Plot2DView.
            getDocumentView().setSelection(new PlotSelection(this));
            findPlotView().setPositionMarker(markerDocPosition);
        }
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Example output for tag T at 10,20 sized 100 by 50: "T[x=10, y=20, w=100, h=50]".
        buf.append(this.getModel().getTag()).append("[x=").append(x)
            .append(", y=").append(y).append(", w=")
            .append(width).append(", h=").append(height).append("]");
        return buf.toString();
    }

    /**
     * @param atPoint a nonnull point at which to look for the nearest child view
     * @return null by default
     */
    protected WmiPositionedView getNearestChildView(Point atPoint, int nMinDistToAtom) {
        return null;
    }

    /**
     * Always returns null here; callers get no nearest child unless a subclass overrides this.
     */
    public WmiPositionedView getNearestChildView(Point atPoint) {
        return null;
    }

    public boolean isNavagableView() {
        return false;
    }

    public WmiPositionedView getViewForNavigation(int leadingOrTrailing, Point atLocation) {
        return null;

    }

}
