/*
 * Shades a band by giving each device row one color, with the first color at the top and bottom
 * edges and the second color at the middle, and fills every pixel of that row with it.
 */
package com.tallezo.mathdoc.model.graphics2d;

import java.awt.Rectangle;

public class G2DHorizontalCylinderPaintContext extends G2DPaintContext {
    private int _anchor;
    private int[] _colormapping;

    protected G2DHorizontalCylinderPaintContext(Rectangle deviceBounds, int value1, int value2) {
        super(value1, value2);
        _anchor = deviceBounds.y;
        // Each row maps a position from -1 to 1 across the height onto the
        // interpolation table via cos(pi/2 - acos(pos)).
        int highY = deviceBounds.height;
        _colormapping = new int[highY + 1];
        double deltaY = ((double) 2) / highY;
        double stepY = Math.PI / 2;
        double posY = -1.0;
        for (int i = 0; i < highY; i++) {
            // cos(pi/2 - acos(p)) equals sqrt(1 - p²). So p = -1 gives index 0, the first color,
            // and p = 0 gives index 256, the last table entry and the second color.
            int hpos = (int) (256.0 * Math.cos(stepY - Math.acos(posY)));
            _colormapping[i] = _interpolation[hpos];
            posY += deltaY;
        }

    }

    protected void fillRaster(int x, int y, int w, int h, int off, int adjust, int[] out) {
        while (--h >= 0) {
            // Rows are looked up relative to the device top captured at construction.
            int rgb = _colormapping[y++ - _anchor];
            for (int ww = w; ww > 0; ww--) {
                out[off++] = rgb;
            }
            off += adjust;
        }
    }
}
