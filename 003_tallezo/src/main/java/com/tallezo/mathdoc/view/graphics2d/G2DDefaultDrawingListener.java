/*
 * Draws a marquee while a drawing selection is dragged. Starting a selection installs a new
 * marquee highlighter on the document view, each shape change passes the new shape to it and
 * repaints, and finishing removes it and repaints. Changes to drawing views are not handled here.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionListener;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DMarqueeHighlighter;

import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class G2DDefaultDrawingListener implements G2DSelectionListener {

    private WmiMathDocumentView documentView;
    private G2DMarqueeHighlighter marqueeHighlighter = null;

    public G2DDefaultDrawingListener(WmiMathDocumentView documentView) {
        this.documentView = documentView;
    }

    public void selectionStarted(WmiPositionedView sourceView, Point2D point) {
        // A marquee left over from an earlier selection is removed first, so only one is painted
        // at a time.
        if (marqueeHighlighter != null) {
            documentView.removeHighlightPainter(marqueeHighlighter);
        }

        marqueeHighlighter = new G2DMarqueeHighlighter(sourceView);
        documentView.addHighlightPainter(marqueeHighlighter);
    }

    public void selectionFinished(WmiPositionedView sourceView, Point2D point) {
        // The reference is kept after removal, and the next selectionStarted removes it again
        // before replacing it.
        if (marqueeHighlighter != null) {
            documentView.removeHighlightPainter(marqueeHighlighter);
            documentView.repaint();
        }
    }

    public void selectionShapeChanged(WmiPositionedView sourceView, Shape selectionShape) {
        if (marqueeHighlighter != null) {
            marqueeHighlighter.setSelectionShape(selectionShape);
            documentView.repaint();
        }
    }

    /**
     * No marquee work is done when a drawing view is modified.
     */
    public void drawingViewModified(WmiPositionedView sourceView, WmiPositionedView drawingView, Rectangle2D oldBounds, Rectangle2D newBounds) {
    }

}
