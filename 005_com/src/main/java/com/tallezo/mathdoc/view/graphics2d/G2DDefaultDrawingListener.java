/*
 * Shows a marquee in the document view while a selection is dragged. selectionStarted installs a
 * new highlighter for the view, removing any earlier one, shape changes update it and repaint, and
 * selectionFinished removes it. Modified-view events are ignored.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingListener;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DMarqueeHighlighter;

import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class G2DDefaultDrawingListener implements G2DDrawingListener
{
    private G2DMarqueeHighlighter painter = null;
    private WmiMathDocumentView docView;

    public G2DDefaultDrawingListener(WmiMathDocumentView docView)
    {
        this.docView = docView;
    }
    
    public void drawingViewModified(WmiPositionedView view, WmiPositionedView l2dv,
                                    Rectangle2D oldBounds, Rectangle2D newBounds)
    {
        
    }

    public void selectionFinished(WmiPositionedView view, Point2D point)
    {
        // Only acts when a selection has been started at least once.
        if (painter != null)
        {
            docView.removeHighlightPainter(painter);
            docView.repaint();
        }
    }

    public void selectionShapeChanged(WmiPositionedView view, Shape selection)
    {
        if (painter != null)
        {
            painter.setSelectionShape(selection);
            docView.repaint();
        }
    }

    public void selectionStarted(WmiPositionedView view, Point2D point)
    {
        if (painter != null)
        {
            // Removing the previous marquee keeps two from being painted at the same time.
            docView.removeHighlightPainter(painter);
        }
        // A fresh highlighter bound to the view where this selection began.
        painter = new G2DMarqueeHighlighter(view);
        docView.addHighlightPainter(painter);
    }
}
