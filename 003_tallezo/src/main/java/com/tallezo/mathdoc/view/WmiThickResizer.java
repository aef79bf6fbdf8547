package com.tallezo.mathdoc.view;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * This is a resize decorator that provides larger resize points at numerous distinct
 * resize locations
 */
public class WmiThickResizer
    extends WmiResizeDecorator
{

    /**
     * Constructs a WmiThickResizer
     * @param view The view that we're going to resize
     */
    public WmiThickResizer(WmiMathDocumentView view)
    {
        super(view);
    }

    /**
     * Determines which resize hotspot is hit if the user clicks
     * within the bounds of the targeted view.
     * @param relx The x offset of the click, relative to the top-left
     * corner of the targeted view's bounds.
     * @param rely The y offset of the click, relative to the top-left
     * corner of the targeted view's bounds.
     * @param targetBounds The bounds of the view that's being displayed
     * in the resize state
     * @return 0 if no hotspot is hit, otherwise 1-3 for the top row,
     * 4-5 for the middle row and 6-8 for the bottom row
     */
    protected int selectedHotspot(int relx, int rely, Rectangle targetBounds)
    {
        // 1-3 are the top left, centre and right handles. 4 and 5 are the middle left and right
        // handles. 6-8 are the bottom left, centre and right handles.
        int result = 0;

        final int tolerance = 8;

        int width = targetBounds.width;
        int height = targetBounds.height;

        // The bounds are strict, so a click exactly on the edge (0, width or height) or outside
        // the view returns 0.
        if (relx > 0 && rely > 0 && relx < width && rely < height)
        {
            // Rows are tested top first, so on a view under 16 pixels tall a click in the overlap
            // picks the top row.
            if (rely < tolerance)
            {
                if (relx < tolerance)
                {
                    result = 1;
                }
                else if (relx > width - tolerance)
                {
                    result = 3;
                }
                else if (relx > width / 2 - tolerance / 2 && relx < width / 2 + tolerance / 2)
                {
                    result = 2;
                }
            }
            else if (rely > height - tolerance)
            {
                if (relx < tolerance)
                {
                    result = 6;
                }
                else if (relx > width - tolerance)
                {
                    result = 8;
                }
                else if (relx > width / 2 - tolerance / 2 && relx < width / 2 + tolerance / 2)
                {
                    result = 7;
                }
            }
            else if (rely > height / 2 - tolerance / 2 && rely < height / 2 + tolerance / 2)
            {
                if (relx < tolerance)
                {
                    result = 4;
                }
                else if (relx > width - tolerance)
                {
                    result = 5;
                }
            }
        }

        return result;
    }

    /**
     * Highlights the location and size of the targeted view
     * @param g The Graphics context used for rendering
     * @param x The horizontal coordinate of the rectangle to be drawn
     * @param y The vertical coordinate of the rectangle to be drawn
     * @param width The width of the rectangle to be drawn
     * @param height The height of the rectangle to be drawn
     */
    public void drawBounds(Graphics g, int x, int y, int width, int height)
    {
        super.drawBounds(g, x, y, width, height);

        // drawRect(..., 7, 7) covers 8 pixels, matching the tolerance of 8. The -1 shift is undone
        // at the end, which leaves the caller's Graphics origin unchanged.
        g.translate(x - 1, y - 1);

        //Top
        g.drawRect(1, 1, 7, 7);
        g.drawRect(width / 2 - 3, 1, 7, 7);
        g.drawRect(width - 7, 1, 7, 7);

        //Middle
        g.drawRect(1, height / 2 - 3, 7, 7);
        g.drawRect(width - 7, height / 2 - 3, 7, 7);

        //Bottom
        g.drawRect(1, height - 7, 7, 7);
        g.drawRect(width / 2 - 3, height - 7, 7, 7);
        g.drawRect(width - 7, height - 7, 7, 7);

        g.translate(-x + 1, -y + 1);
    }
}
