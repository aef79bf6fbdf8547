/*
 * Bounds marker for a pen canvas. It draws its outline inset by 5 pixels per side, or not at all
 * when built with drawBounds false. It scrolls the document only when its bounds lie wholly
 * outside the visible area.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Graphics;
import java.awt.Rectangle;

public class PenCanvasMarker extends WmiBoundsMarker
{

    private boolean drawBounds = true;

    public PenCanvasMarker(WmiMathDocumentView docView, boolean drawBounds)
    {
        super(docView);
        this.drawBounds = drawBounds;
    }

    public void drawBounds(Graphics g, int xOffs, int yOffs, int width, int height)
    {
        if (drawBounds)
        {

            // For example, a 100x50 area at (0,0) is outlined as 90x40 at (5,5).
            super.drawBounds(g, xOffs + 5, yOffs + 5, width - 10, height - 10);
        }
    }

    /**
     * Override this so that the PenCanvasMarker only forces scrolling when it is not visible.
     */
    public void scrollVisible()
    {
        if (docView != null)
        {
            Rectangle visible = docView.getVisibleRect();
            // intersects is false only with no overlap at all, so a partly visible marker does not
            // scroll.
            if (visible != null && !visible.intersects(getBounds()))
            {
                super.scrollVisible();
            }
        }
    }
}
