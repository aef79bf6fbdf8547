/*
 * Draws a canvas as a ruled page. The constructor turns off vertical grid lines, and drawGrid
 * shifts the horizontal grid below a top margin, then draws margin, edge and shadow lines over it.
 * Markers for this view are PenCanvasMarker instances built with true.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;

import java.awt.Color;
import java.awt.Graphics2D;

public class PenPageView extends PenCanvasView {
    private boolean drawMargin = true;
    private int topMargin = 50;
    private int leftMargin = 50;

    public PenPageView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);

        G2DAbstractCanvasView.GridProperties gp = getGridProperties();
        if (gp != null) {
            gp.setShowVerticalGrid(false);
        }
    }

    protected void drawGrid(Graphics2D g2d, int x, int y, int width, int height, Color lineColor) {
        // The grid starts topMargin pixels lower and is shortened by the same amount, so no grid
        // lines fall above the top margin line.
        super.drawGrid(g2d, x, y + this.topMargin, width, height - this.topMargin, lineColor);

        if (this.drawMargin) {
            // Edge lines stop at the view's last pixel even when the requested region is wider.
            // Example: x = 0, width = 800 and a view width of 600 give 599.
            int maxWidth = x + Math.min(width, this.width - 1);
            int maxHeight = y + Math.min(height, this.height - 1);

            g2d.setColor(Color.RED);
            g2d.drawLine(x + this.leftMargin, y, x + this.leftMargin, maxHeight);

            g2d.setColor(getGridProperties().getColour().darker());
            g2d.drawLine(x, y + this.topMargin, maxWidth, y + this.topMargin);

            g2d.setColor(Color.DARK_GRAY);
            g2d.drawLine(x, y, x, maxHeight);
            g2d.drawLine(x, y, maxWidth, y);

            // The 3-pixel bottom and right bars are drawn only when the region reaches the view's
            // full height or width.
            if (height >= this.height) {
                g2d.fillRect(x, y + this.height - 3, width, 3);
            }

            if (width >= this.width) {
                g2d.fillRect(x + this.width - 3, y, 3, height);
            }
        }
    }


    protected WmiBoundsMarker createMarker(WmiMathDocumentView docView) {
        return new PenCanvasMarker(docView, true);
    }
}
