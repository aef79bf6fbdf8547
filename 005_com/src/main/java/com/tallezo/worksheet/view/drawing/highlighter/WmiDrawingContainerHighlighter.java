package com.tallezo.worksheet.view.drawing.highlighter;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DBoundedObjectHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DHotspot;
import com.tallezo.worksheet.view.drawing.WmiDrawingContainerView;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A highlighter for the view of the WmiDrawingContainermodel, providing the ability
 * to select and modify a single rectangular region. This is different from the parent class's
 * Bounded Object Highlighter since it is used to determine whether it should report only width
 * or only height changes.
 */
public class WmiDrawingContainerHighlighter extends G2DBoundedObjectHighlighter {
    private WmiMathDocumentView docView;
    /**
     * Stays null when the highlighted view is not a WmiDrawingContainerView.
     */
    private WmiDrawingContainerView container = null;

    // A flag indicating if the width or height were modified respectively.
    private boolean widthChanged = false;
    /**
     * Both flags are set by every bounds update and cleared after each commit.
     */
    private boolean heightChanged = false;

    public WmiDrawingContainerHighlighter(G2DMutableView view, G2DCanvasView canvasView) {
        super(view, canvasView);
        this.docView = canvasView.getDocumentView();
        if (view instanceof WmiDrawingContainerView) {
            this.container = (WmiDrawingContainerView)view;
        }
    }

    protected void handleBoundsUpdate(Rectangle2D userSpaceBounds, Rectangle2D oldUserSpaceBounds, int currentHotspotID) {
        super.handleBoundsUpdate(userSpaceBounds, oldUserSpaceBounds, currentHotspotID);
        // The flags are computed after the superclass has handled the update. The comparison is
        // exact, so any difference in width or height counts as a change.
        this.widthChanged = userSpaceBounds.getWidth() != oldUserSpaceBounds.getWidth();
        this.heightChanged = userSpaceBounds.getHeight() != oldUserSpaceBounds.getHeight();
    }

    public void detachFromDocumentView() {
        // Order on detach: stop painting, end the container's active edit, then repaint so the
        // hotspots disappear.
        this.docView.removeHighlightPainter(this);
        if (this.container != null) {
            this.container.resetActiveEdit();
        }
        this.repaintView();
    }

    /**
     * Only paint the hotspots if the view does not have a user control active.
     */
    protected void paintAllHotspots(Graphics g2) {
        if (!this.container.hasActiveEdit()) {
            super.paintAllHotspots(g2);
        }
    }

    /**
     * Hotspots can only receive mouse events if the view does not have a user
     * control active.
     */
    public G2DHotspot getHotspot(Point2D currentPos) {
        if (this.container.hasActiveEdit()) {
            return null;
        }
        return super.getHotspot(currentPos);
    }

    /**
     * Commit the bounds change and update the size anchoring of the container model.
     */
    public void commit() throws WmiNoWriteAccessException {
        super.commit();
        // A dimension is anchored if the array value at index 1 is positive or if that dimension
        // did not change. For example, a width-only drag with getXValueF(1) equal to 0 leaves
        // width unanchored and height anchored.
        boolean anchorWidth = this.array.getXValueF(1) > 0.0 || !this.widthChanged;
        boolean anchorHeight = this.array.getYValueF(1) > 0.0 || !this.heightChanged;
        final G2DDrawingContainerModel model = (G2DDrawingContainerModel)this.container.getModel();
        try {
            model.anchorSize(anchorWidth, anchorHeight);
        } catch (WmiNoReadAccessException e) {
            // A read-access failure is logged, and the flags are still reset below.
            WmiErrorLog.log(e);
        }
        // Reset so the next edit starts with no recorded changes.
        this.widthChanged = false;
        this.heightChanged = false;
    }
}
