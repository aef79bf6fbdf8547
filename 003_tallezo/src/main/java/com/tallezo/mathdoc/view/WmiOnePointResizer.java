package com.tallezo.mathdoc.view;

import java.awt.Rectangle;

/**
 * This class extends the WmiResizeDecorator to represent
 * a single-grip resizing anchor
 * 
 */
public class WmiOnePointResizer extends WmiResizeDecorator {

    /**
     * Constructs the decorator.
     * @param pDocView the document to restrict cursors to
     */
    public WmiOnePointResizer(WmiMathDocumentView pDocView) {
        super(pDocView);
    }
    
    /**
     * Determine which hot spot, if any, is contained by the given 
     * coordinates. 
     * 
     * @param x the x coordinate to test against
     * @param y the y coordinate to test against
     * @param fillRect the rectangle describing the dimensions of the area
     *        to be filled
     * @return 8 if the coordinates are contained in the 
     *         south-east hotspot, or 0 if they are not contained
     *         in any hotspot.
     */
    protected int selectedHotspot(int x, int y, Rectangle fillRect) {
        // Only points strictly inside the rectangle count, and the edges are excluded. For a
        // 100x80 rectangle the hotspot is x 61..99 and y 41..79. A rectangle smaller than 40x40
        // has its whole interior as hotspot.
        int hotspot = 0;

        int width = fillRect.width;
        int height = fillRect.height;

        if (x > 0 && y > 0 && x < width && y < height) {
            // Count anything in a 40x40 box at the SE corner as part of 
            // the hotspot.
            if (y > height - 40 && x > width - 40) {
                hotspot = 8;
            }
        }
        return hotspot;
    }
    
    
}
