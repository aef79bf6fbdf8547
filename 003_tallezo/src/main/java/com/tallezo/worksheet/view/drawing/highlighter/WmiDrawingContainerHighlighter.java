package com.tallezo.worksheet.view.drawing.highlighter;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.DrawingContainerModel;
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
 * The <code>WmiDrawingContainerHighlighter</code> controls the highlighting and resizing
 * of a <code>WmiDrawingContainerView</code>.  It is very similar to the
 * G2DBoundedObjectHighlighter but takes the horizontal and vertical justification of the
 * container into account when committing.
 */
public class WmiDrawingContainerHighlighter extends G2DBoundedObjectHighlighter {

    /**
     * Taken from the canvas view when the highlighter is built; detachFromDocumentView uses it to
     * deregister this highlighter as a painter.
     */
    private WmiMathDocumentView documentView;
    /**
     * Stays null when the highlighted view is not a WmiDrawingContainerView.
     */
    private WmiDrawingContainerView containerView = null;
    /**
     * Set by every bounds update and cleared at the end of commit, so commit only sees changes
     * made since the previous commit.
     */
    private boolean widthChanged = false;
    private boolean heightChanged = false;

    /**
     * Constructs a new <code>WmiDrawingContainerHighlighter</code>.
     */
    public WmiDrawingContainerHighlighter(G2DMutableView highlightedView, G2DCanvasView canvasView) {
        super(highlightedView, canvasView);
        this.documentView = canvasView.getDocumentView();
        if(highlightedView instanceof WmiDrawingContainerView){
            containerView = (WmiDrawingContainerView)highlightedView;
        }
    }


    /**
     * Wrapper method to handle updating the hotspots when the shape
     * bounds are updated. Handles width and height changes.
     *
     * @param oldShapeBounds The old view bounds
     * @param newShapeBounds The new view bounds
     */
    protected void handleBoundsUpdate(Rectangle2D oldShapeBounds, Rectangle2D newShapeBounds) {
        super.handleBoundsUpdate( oldShapeBounds, newShapeBounds );
        // Exact double comparison: any difference at all, however small, counts as a change.
        widthChanged = oldShapeBounds.getWidth()  != newShapeBounds.getWidth() ;
        heightChanged = oldShapeBounds.getHeight()  != newShapeBounds.getHeight() ;
    }

    /**
     * Removes this highlighter from its document view, resets the
     * container's active edit and repaints the view.
     */
    public void detachFromDocumentView() {
        // Deregister the artifacts
        //
        documentView.removeHighlightPainter(this);
        if(containerView != null){
            containerView.resetActiveEdit();
        }
        // Trigger the highlight to be removed
        //
        repaintView();
    }

    /**
     * Paints the hotspots unless the container has an active edit.
     * @param g The Graphics to paint into.
     */
    protected void paintAllHotspots(Graphics g) {
        // While the container has an active edit, the resize hotspots are not drawn.
        if (!containerView.hasActiveEdit()) {
            super.paintAllHotspots(g);
        }
    }

    /**
     * Returns the hotspot that contains the given point, or null if no
     * hotspot contains the point or the container has an active edit.
     */
    public G2DHotspot getHotspot(Point2D point) {
        // Returning null during an active edit also stops the hotspots from being hit, so a resize
        // can't be started then.
        return containerView.hasActiveEdit() ? null : super.getHotspot(point);
    }

    /**
     * Performs a commit on the G2DHighlighter */
    public void commit() throws NoWriteAccessException {
        // The superclass commit runs before the model resize below.
        super.commit();
        // Use the horizontal and vertical justification of the container
        // to determine how to resize if possible.  If no justification is set
        // then resize on the width or height.
        //
        boolean jWidth = highlightedView.getHorizontalJustification(1) > 0 || !widthChanged;
        boolean jHeight= highlightedView.getVerticalJustification(1) > 0 || !heightChanged;
        DrawingContainerModel model = (DrawingContainerModel)containerView.getModel();
        try {
            model.resize(jWidth, jHeight);
        } catch (NoReadAccessException e) {
           ExceptionDialog.report(e);
        }
        // Reset so that a later commit with no new bounds update treats both dimensions as
        // unchanged.
        widthChanged = false;
        heightChanged = false;
    }
}
