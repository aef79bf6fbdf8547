package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * This highlighter can be used to select regions within a graphics view.
 * @see WmiAbstractSelectionHighlighter
 */
public class G2DMarqueeHighlighter extends WmiAbstractSelectionHighlighter {
    /**
     * Captured once from the view's absolute offset at construction; not recomputed if the view
     * later moves.
     */
    private int offsetX;
    private int offsetY;
    private Shape selectionShape;
    private WmiHighlightPainter highlightPainter;

    /**
     * Instantiates a new G2DMarqueeHighlighter
     */
    public G2DMarqueeHighlighter(WmiPositionedView view) {
        Point offset = WmiViewUtil.getAbsoluteOffset(view);
        this.offsetX = offset.x;
        this.offsetY = offset.y;
    }

    public void setGraphicsViewHighlighter(WmiHighlightPainter painter) {
        highlightPainter = painter;
    }


    /**
     * Sets the shape of the marquee selection, or null if there is none.
     *
     * @param g2DPath shape made by user's mouse dragging in selection
     */
    public void setSelectionShape(Shape g2DPath) {
        this.selectionShape = g2DPath;
    }

    public void paint(Graphics g) {
        if (selectionShape != null) {
            // Drawing on a copy keeps the stroke, translation, colour and composite changes off
            // the caller's Graphics, so the delegate painter below gets the untranslated original.
            Graphics2D g2d = (Graphics2D) g.create();
            // All selection areas are drawn 1 pixel wide
            g2d.setStroke(new BasicStroke(1));
            // g2d coordinates are absolute, this needs to be translated back to be relative to mathspace
            g2d.translate(offsetX, offsetY);
            // Selections are filled with ghosted gray, and outlined solid gray
            g2d.setColor(Color.LIGHT_GRAY);
            // A 20% alpha fill keeps content under the marquee visible; the composite is reset to
            // opaque SrcOver before the outline so the border is solid.
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f));
            g2d.fill(selectionShape);
            g2d.setColor(Color.GRAY);
            g2d.setComposite(AlphaComposite.SrcOver);
            g2d.draw(selectionShape);
        }
        if (highlightPainter != null) {
            // Allow a delegate graphics view highlighter to paint, if it exists
            highlightPainter.paint(g);
        }
    }

    /**
     * Bounds are in the shape's own coordinates, without the paint translation; 0 when there is no
     * selection shape.
     */
    public int getLeftBoundary(int offsetX) {
        int leftBoundary = 0;
        if (selectionShape != null) {
            leftBoundary = selectionShape.getBounds().x;
        }
        return leftBoundary;
    }

    public int getRightBoundary(int offsetX) {
        int rightBoundary = 0;
        if (selectionShape != null) {
            Rectangle bounds = selectionShape.getBounds();
            rightBoundary = bounds.x + bounds.width;
        }
        return rightBoundary;
    }

    public int getTopBoundary(int offsetX) {
        int topBoundary = 0;
        if (selectionShape != null) {
            topBoundary = selectionShape.getBounds().y;
        }
        return topBoundary;
    }

    public int getBottomBoundary(int offsetX) {
        int bottomBoundary = 0;
        if (selectionShape != null) {
            Rectangle bounds = selectionShape.getBounds();
            bottomBoundary = bounds.y + bounds.height;
        }
        return bottomBoundary;
    }

    /**
     * Unlike the boundary getters, which return 0, this returns null when there is no selection
     * shape.
     */
    public Rectangle getBounds() {
        Rectangle bounds = null;
        if (selectionShape != null) {
            bounds = selectionShape.getBounds();
        }
        return bounds;
    }

    public Rectangle[] intersect(int iOffset, int iLength, int xLocation, int yLocation) {
        return null;
    }

    public int getDrawingLayer() {
        return 1;
    }
}
