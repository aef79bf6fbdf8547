/*
 * Paints a rectangular outline around a region and answers edge and overlap queries about it. The
 * region is set from outside through the static applyBounds, with null meaning nothing is drawn or
 * hit. paint draws the four edges with the controller's highlight colour and, on a Graphics2D, its
 * dashed stroke, then restores both. Each boundary query returns one edge of the rectangle when
 * the probe coordinate lies in its half-open span, and -1 otherwise.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

import javax.swing.SwingUtilities;

public class PositionHighlighter extends WmiAbstractSelectionHighlighter {
    /**
     * Null until applyBounds sets it. While null, paint draws nothing, each boundary method
     * returns -1 and intersect returns null.
     */
    private Rectangle bounds = null;
    private final PositionHighlightController controller;

    public PositionHighlighter(PositionHighlightController controller) {
        this.controller = controller;
    }

    private void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    /**
     * Colour and stroke are saved first and put back at the end, so the caller's Graphics is left
     * as it was.
     */
    public void paint(Graphics graphics) {
        if (bounds != null) {
            Color color = graphics.getColor();
            Graphics2D g2d = graphics instanceof Graphics2D ? (Graphics2D)graphics : null;
            graphics.setColor(PositionHighlightController.getHighlightColor());
            Stroke originalStroke = g2d != null ? g2d.getStroke() : null;
            if (g2d != null) {
                g2d.setStroke(PositionHighlightController.highlightStroke);
            }
            int left = this.bounds.x;
            // right and bottom are x + width and y + height, so the outline sits on the
            // rectangle's outer edge.
            int right = left + this.bounds.width;
            int top = this.bounds.y;
            int bottom = top + this.bounds.height;
            graphics.drawLine(left, top, right, top);
            graphics.drawLine(left, top, left, bottom);
            graphics.drawLine(left, bottom, right, bottom);
            graphics.drawLine(right, top, right, bottom);
            graphics.setColor(color);
            if (g2d != null) {
                g2d.setStroke(originalStroke);
            }
        }
    }

    /**
     * The span is half-open. For bounds x=10, y=20, w=30, h=40, getLeftBoundary(20) is 10 and
     * getLeftBoundary(59) is 10, but getLeftBoundary(60) is -1.
     */
    public int getLeftBoundary(int y) {
        int boundary = -1;
        if (this.bounds != null && y >= this.bounds.y && y < this.bounds.y + this.bounds.height) {
            boundary = this.bounds.x;
        }
        return boundary;
    }

    public int getRightBoundary(int y) {
        int boundary = -1;
        if (this.bounds != null && y >= this.bounds.y && y < this.bounds.y + this.bounds.height) {
            boundary = this.bounds.x + this.bounds.width;
        }
        return boundary;
    }

    public int getTopBoundary(int x) {
        int boundary = -1;
        if (this.bounds != null && x >= this.bounds.x && x < this.bounds.x + this.bounds.width) {
            boundary = this.bounds.y;
        }
        return boundary;
    }

    public int getBottomBoundary(int x) {
        int boundary = -1;
        if (this.bounds != null && x >= this.bounds.x && x < this.bounds.x + this.bounds.width) {
            boundary = this.bounds.y + this.bounds.height;
        }
        return boundary;
    }

    public Rectangle getBounds() {
        return this.bounds;
    }

    /**
     * A copy is passed because SwingUtilities.computeIntersection writes its result into that
     * rectangle, which would otherwise overwrite bounds. An empty overlap gives null rather than
     * an empty array.
     */
    public Rectangle[] intersect(int x, int y, int w, int h) {
        Rectangle result = null;
        if (this.bounds != null) {
            result = SwingUtilities.computeIntersection(x, y, w, h, new Rectangle(this.bounds));
        }
        return result != null && !result.isEmpty() ? new Rectangle[]{result} : null;
    }

    /**
     * Static, package-visible route to the private setter, for use within this package.
     */
    static void applyBounds(PositionHighlighter highlighter, Rectangle rectangle) {
        highlighter.setBounds(rectangle);
    }
}
