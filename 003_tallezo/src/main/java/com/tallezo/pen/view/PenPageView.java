/*
 * Draws a page-style canvas: the inherited grid is shifted below a top margin, and red, grey and
 * dark border lines are laid over it to mark the page edges. The class plugs into the canvas
 * drawing by overriding `drawGrid` and supplies its own bounds marker.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.awt.Graphics2D;

public class PenPageView extends PenCanvasView
{
    private boolean showMargins = true;
    private int topMargin = 50;
    private int leftMargin = 50;

    /**
     * Creates a new PenPageView.
     *
     * @param model
     *           the document model associated with this view
     * @param view
     *           the highest container view in the view hierarchy for this view (used to make
     *           callbacks)
     */
    public PenPageView(ModelNode model, WmiMathDocumentView view)
    {
        super(model, view);
        // Clears the inherited vertical-grid flag as soon as the superclass is built, so it is
        // already off for every `drawGrid` call.
        verticalGridEnabled = false;
    }

    protected void drawGrid(Graphics2D g2d, int offsetx, int offsety, int width, int height, Color color)
    {
        // The grid starts below the top margin. For example, with `offsety` 0, `topMargin` 50 and
        // `height` 800, it is drawn from y 50 with height 750.
        super.drawGrid(g2d, offsetx, offsety + topMargin, width, height - topMargin, color);
        if(showMargins)
        {
            // Clamps the border ends to the page, one pixel inside it. For example, a region 1000
            // wide on a page 600 wide gives `x2 = offsetx + 599`.
            int x2 = offsetx + Math.min(width, this.width - 1);
            int y2 = offsety + Math.min(height, this.height - 1);

            g2d.setColor(Color.RED);
            g2d.drawLine(offsetx + leftMargin, offsety, offsetx + leftMargin, y2);
            g2d.setColor(gridColor.darker());
            g2d.drawLine(offsetx, offsety + topMargin, x2, offsety + topMargin);

            g2d.setColor(Color.DARK_GRAY);
            g2d.drawLine(offsetx, offsety, offsetx, y2);
            g2d.drawLine(offsetx, offsety, x2, offsety);

            // The 3-pixel bottom bar is filled only when the drawn region is at least as tall as
            // the page.
            if(height >= this.height)
            {
                g2d.fillRect(offsetx, offsety + this.height - 3, width, 3);
            }
            // Likewise, the right-hand bar appears only when the region spans the full page width.
            if(width >= this.width)
            {
                g2d.fillRect(offsetx + this.width - 3, offsety, 3, height);
            }
        }
    }

    @Override
    protected WmiBoundsMarker createMarker(WmiMathDocumentView docview)
    {
        return new PenBoundsMarker(docview, true);
    }
}
