package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Draws a left/right brace symbol.
 */
public abstract class BraceGlyph extends StrokeGlyph {

    /**
     * Caps the vertical span of the diagonal top and bottom tips, in pixels.
     */
    private static final int MAX_TOP_TAPER = 15;

    protected BraceGlyph() {
        styles = new Stroke[1];
        styles[0] = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    /**
     * Return 0 if it is to draw a left brace,
     * any other value if it is to draw a right brace.
     */
    protected abstract int getSide();

    /**
     * This is not good design but these are magic numbers for this drawing
     */
    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {

        // formatting constants
        int h = height;
        int left = x;
        int top = y;
        int bottom = top + h;

        int w = width;

        // A tenth of the height, capped: h 80 gives 8, h 300 gives 15.
        int taper = ((h / 10) > MAX_TOP_TAPER) ? MAX_TOP_TAPER : h / 10;
        int top_down = h / 2 - taper;
        int bottom_up = h / 2 - taper;
        int center = w / 2;
        int mid_around = h / 2;
        int top_around_offset = 0;
        int bottom_around_offset = 0;

        // Side 0 (left brace) puts the top and bottom tips right of centre and the middle point
        // left of it; any other side swaps them.
        if (getSide() == 0) {
            top_around_offset = w * 3 / 4 + 1;
            bottom_around_offset = w * 1 / 4 - 1;
        } else {
            top_around_offset = w * 1 / 4 - 1;
            bottom_around_offset = w * 3 / 4 + 1;
        }

        // The caller's stroke is restored after drawing.
        Stroke original = g.getStroke();

        g.setStroke(styles[0]);
        for (int i = 0; i < 2; i++) {

            // six straight segments, drawn twice side by side for a thicker brace

            // top
            g.drawLine(left + center + i, bottom - h + taper, left + top_around_offset + i, bottom - h);
            g.drawLine(left + center + i, bottom - h + top_down, left + center + i, bottom - h + taper);

            // mid
            g.drawLine(left + bottom_around_offset + i, bottom - mid_around, left + center + i, bottom - h + top_down);
            g.drawLine(left + center + i, bottom - bottom_up, left + bottom_around_offset + i, bottom - mid_around);

            // bottom
            g.drawLine(left + center + i, bottom - taper, left + center + i, bottom - bottom_up);
            g.drawLine(left + top_around_offset + i, bottom, left + center + i, bottom - taper);
        }
        g.setStroke(original);
    }
    
    public boolean isCustomDrawn() {
        return true;
    }
}
