package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.Graphics2D;

public class ParenthesisGlyph extends StrokeGlyph {

    public final static int PARENTHESIS_LEFT  = 0;
    public final static int PARENTHESIS_RIGHT = 1;
    public final static int BIG_BRACKET = 30;

    int type = 0;

    public ParenthesisGlyph() {}

    /**
     * PARENTHESIS_LEFT gives a left parenthesis; any other value draws a right one.
     */
    public ParenthesisGlyph(int type) {
        this();
        this.type = type;
    }

    /**
     * This is not good design but these are magic numbers for this drawing
     */
    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width,int height) {

        // Tall parentheses get a second arc, one pixel apart, for a thicker stroke.

        /** Offset between the two arcs. */
        final int NUDGE = 1;
        int nudge = NUDGE;

        int rx = x;
        int ry = y;
        int w = width;
        int h = height;

        // half-angle of the arc, in degrees
        int ang = (int)((Math.atan( (h / (2.0*w)) ) / Math.PI) * 180);

        // Example: h 40 and w 10 give about 63 degrees, so the arc spans 126 degrees. The caller's
        // stroke is used.
        if (type == PARENTHESIS_LEFT) {

            g.drawArc((int)(rx + (0.2) * w + nudge), ry, 2 * w, h, 180-ang, 2*ang);
            // Heights above 30 pixels get a second arc one pixel left.
            if (h>BIG_BRACKET)            
                g.drawArc((int)(rx + (0.2) * w), ry, 2 * w, h, 180-ang, 2*ang);

        } else {

            // the second arc for the big bracket is shifted one pixel right
            g.drawArc((int)(rx - (1.2) * w), ry, 2*w, h, ang, -2*ang);
            if (h>BIG_BRACKET)
                g.drawArc((int)(rx - (1.2) * w) + 1, ry, 2*w, h, ang, -2*ang);
        }
    }

    public boolean isCustomDrawn() {
        return true;
    }
}
