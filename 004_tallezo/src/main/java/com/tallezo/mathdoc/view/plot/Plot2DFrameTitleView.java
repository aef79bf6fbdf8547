/*
 * Lays out and draws the container that holds a 2D plot's title. layoutView takes its height from
 * the first child, caps it at the limit given through setMaximumHeight, and centres that child
 * horizontally. It then finds the first G2DDrawingContainerView below this view and registers the
 * enclosing plot view as that view's edit listener. doDraw clips to the view's bounds and draws
 * each child through the render path. Picking, selection and layout limits are all switched off
 * for the title.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.util.Collection;

/**
 * A (container view for a) 2D plot title.
 */
public class Plot2DFrameTitleView extends AbstractPlotView implements Plot2DTitleView {

    /**
     * Caps the height in layoutView; it starts at 0, so the title lays out with zero height until
     * setMaximumHeight supplies a larger value.
     */
    private int maxHeight = 0;

    public Plot2DFrameTitleView(WmiModel aModel, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(aModel, documentView, parentView);
    }

    public Plot2DFrameTitleView(WmiModel aModel, WmiMathDocumentView documentView) {
        this(aModel, documentView, null);
    }

    public void doDraw(Graphics2D g, WmiRenderPath path, Rectangle allocation) {
        Shape clipShape = g.getClip();

        // Push the view offsets
        path.push(getHorizontalOffset(), getVerticalOffset());
        // The extra pixel on width and height keeps the right and bottom edges inside the clip;
        // the clip saved above is restored once drawing ends.
        g.clipRect(path.getHorizontalOffset(), path.getVerticalOffset(), width + 1, height + 1);

        // Draw all of the children
        for (int i = 0; i < length; i++) {
            WmiPositionedView view = (WmiPositionedView) children[i];
            if (view != null) {
                view.draw(g, path, allocation);
            }
            // Advances for every slot, including null children, so the render path's position
            // stays matched to the child index.
            path.next();
        }
        path.pop();

        g.setClip(clipShape);
    }

    public void layoutView() throws WmiNoReadAccessException {
        // Size and centring are recomputed only when the layout is invalid, but the listener
        // registration below runs on every call.
        if (!isLayoutValid()) {
            super.layoutView();
            WmiPositionedView view = (WmiPositionedView) getChild(0);

            if (view != null) {
                // Only child 0 sets the height; for example a 40-pixel child with a maximum of 30
                // yields a height of 30.
                height = view.getHeight();
            }

            // to constrain this view's size to the desired maximum
            if (height > maxHeight)
                height = maxHeight;

            // center the child view
            if (view != null && view.getWidth() < getWidth()) {
                // For example, a width of 200 and a child 120 wide gives an offset of 40; a child
                // as wide or wider keeps its existing offset.
                view.setHorizontalOffset((getWidth() - view.getWidth()) / 2);
            }
        }

        // Register the enclosing plot view as an edit listener of the title's text view.
        G2DDrawingContainerView textEdit;
        // The class object is looked up by name on first use and cached in the static field for
        // later calls.
        textEdit = (G2DDrawingContainerView) WmiViewUtil.findFirstDescendantOfClass(this, g2DDrawingContainerViewClass == null ? (g2DDrawingContainerViewClass = loadClass("com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView")) : g2DDrawingContainerViewClass);
        if (textEdit != null) {
            textEdit.addEditListener(findPlotView());
        }
    }

    public void collectNearestComponentCandidates(Collection collection, Point2D pt, float minScreenDist) {
        // plot title is not pickable - this does not apply
    }

    public Plot2DCanvasView findCanvasView() {
        return null;
    }

    public void setMaximumHeight(int height) {
        this.maxHeight = height;
    }

    public Font getFont() {
        // Takes the font from the parent, which must be a PlotView for the cast to succeed.
        return ((PlotView) getParentView()).getFont();
    }

    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] limits, boolean[] determined) throws WmiNoReadAccessException {
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }

    public void setupAllStates() throws WmiNoReadAccessException {
        setRenderState();
    }

    public boolean isSelectable() {
        return false;
    }

    public void postLayoutCalculations() throws WmiNoReadAccessException {
        // do nothing
    }

    public G2DDrawingContainerView findEditableTextView(Point p) {
    	// The point argument is not used; this returns the same descendant that layoutView
    	// registers the listener on.
    	return (G2DDrawingContainerView) WmiViewUtil.findFirstDescendantOfClass(this, g2DDrawingContainerViewClass == null ? (g2DDrawingContainerViewClass = loadClass("com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView")) : g2DDrawingContainerViewClass);
    }

    static Class g2DDrawingContainerViewClass;

    static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			// A missing class is rethrown as an Error, with the original exception kept as its
			// cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}
}
