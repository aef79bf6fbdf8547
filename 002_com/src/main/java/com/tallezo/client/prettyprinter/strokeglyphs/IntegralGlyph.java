/*
 * Fills an integral sign as one polygon. The upper half comes from a template outline drawn 20
 * units to the right, and the lower half is that outline turned half a turn and shifted down by a
 * gap. The template is scaled evenly to fit both 200 units of height and 54 of width. Any height
 * left over becomes the gap, which stretches the stem so the sign spans the box from top to
 * bottom.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class IntegralGlyph extends StrokeGlyph {

    static public final int OUTLINE_TEMPLATE_HEIGHT = 100;
    /**
     * Width plus offset, 54 units, is the full template width used for horizontal scaling. The
     * upper half is shifted right by the offset; the lower half is not.
     */
    static public final int OUTLINE_TEMPLATE_WIDTH = 34;
    static public final int OUTLINE_TEMPLATE_OFFSET = 20;
    static public final int OUTLINE_TEMPLATE_STEM_WIDTH = 14;

    /**
     * Pairs of x and y in template units for the upper half. The outline starts at the stem's
     * lower-left corner, goes round the hook and comes back down the stem's right side at x 14.
     */
    public static final float[] OUTLINE_TEMPLATE = {0, 100,        /* left stem */
                                                    0, 68.29f,      /* left cusp */
                                                    1.83f, 35.98f,  /* left hook */
                                                    3.05f, 21.34f,
                                                    7.32f, 10.37f,
                                                    9.76f, 6.71f,
                                                    12.2f, 3.66f,
                                                    14.63f, 1.83f,
                                                    20.73f, 0,
                                                    26.83f, 0,
                                                    29.88f, 1.83f,
                                                    33.54f, 6.71f,
                                                    35.37f, 8.54f,
                                                    34.76f, 14.02f,
                                                    34.15f, 15.85f,
                                                    32.93f, 17.07f,
                                                    29.88f, 17.68f,
                                                    27.44f, 18.9f,
                                                    21.95f, 18.29f,
                                                    17.68f, 15.85f,
                                                    15.85f, 14.63f,
                                                    14.02f, 14.02f,
                                                    9.76f, 17.68f,
                                                    10.37f, 24.39f,
                                                    10.98f, 31.71f,
                                                    14, 82.32f,
                                                    14, 100};


    public IntegralGlyph() {
        styles = new Stroke[1];
        styles[0] = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {

        Stroke origStroke = g.getStroke();
        g.setStroke(styles[0]);

        float sx = 1.f;
        float sy = 1.f;

        if (sx > 1.f || sy > 1.f) {            
            x = (int)(x * sx);
            y = (int)(y * sy);
            width  = (int)(width * sx);
            height = (int)(height * sy);
        }           

        // build the integral outline

        // need to scale according to the given dimensions
        float s_down = height / (float)(OUTLINE_TEMPLATE_HEIGHT * 2);
        // Example: width 27 and height 200 give s_down 1.0 and s_across 0.5, so scale is 0.5 and
        // the gap is 200 - 100 = 100.
        float s_across = width / (float)(OUTLINE_TEMPLATE_WIDTH + OUTLINE_TEMPLATE_OFFSET);

        // choose the lowest
        float scale = s_down < s_across ? s_down : s_across;

        // and that's our gap
        int gap = height - (int)(scale * OUTLINE_TEMPLATE_HEIGHT * 2);

        // in case the area is too compact for the integral symbol
        if (gap < 0)
            gap = 0;

        // The 54 values form 27 pairs, and each half leaves out one end pair, so the polygon has
        // 26 + 26 = 52 points.
        int count = OUTLINE_TEMPLATE.length -2;
        int lim = count / 2;
        int[] plbr_x_coords = new int[count];
        int[] plbr_y_coords = new int[count];
        int pi = 0; // polyline index

        // scale the constructed outline according to the above parameters
        for (int i=0; i<lim; ++i) {
            // The upper half uses pairs 0 to 25, with the +0.5 rounding to nearest. With scale
            // 0.5, pair 0 (0, 100) lands at x + 10, y + 50 and pair 25 (14, 82.32) at x + 17, y +
            // 41.
            plbr_x_coords[i] = x + (int)((OUTLINE_TEMPLATE[pi++] + OUTLINE_TEMPLATE_OFFSET) * scale + 0.5f);
            plbr_y_coords[i] = y + (int)((OUTLINE_TEMPLATE[pi++]) * scale + 0.5f);
        }

        // mirror the outline to form the bottom hook
        pi = 2;
        // The lower half uses pairs 1 to 26, taking x from 34 and y from 200. In the example pair
        // 1 lands at x + 17, y + 166 and pair 26 at x + 10, y + 150. The hook's lowest pairs reach
        // y + 200, the box bottom, and the closing edges at x + 17 and x + 10 form the stretched
        // stem.
        for (int i=lim; i<count; ++i) {
            plbr_x_coords[i] = x + (int)(((OUTLINE_TEMPLATE_WIDTH - OUTLINE_TEMPLATE[pi++]) * scale) + 0.5f);
            plbr_y_coords[i] = y + gap + (int)(((100 * 2) - OUTLINE_TEMPLATE[pi++] ) * scale + 0.5f);
        }

        g.fillPolygon(plbr_x_coords, plbr_y_coords, count);            

        g.setStroke(origStroke);             
    }

    public boolean isCustomDrawn() {
        return true;
    }
}
