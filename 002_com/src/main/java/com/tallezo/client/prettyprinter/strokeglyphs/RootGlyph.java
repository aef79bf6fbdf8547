/*
 * Draws a radical sign as a five-point polyline. The small arm uses fixed pixel offsets from the
 * left edge, while every y and the far end of the overbar scale with the box. The caller's stroke
 * is restored after drawing.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class RootGlyph extends StrokeGlyph {
    // Constants defining the shape of the sqrt arm, in pixels from the left edge.

    /** Lead point of the sqrt arm */
    protected static final double ARM_LEAD_POINT_X = 1.0;

    /** Second point of the sqrt arm */
    protected static final double ARM_SECOND_POINT_X = 3.0;

    /** Bottom point of the sqrt arm */
    protected static final double ARM_BOTTOM_POINT_X = 6.0;

    /** Top point of the sqrt arm */
    protected static final double ARM_TOP_POINT_X = 10.0;


    public RootGlyph() {
        xpoints = new double[5];
        xpoints[0] = 0.01;
        xpoints[1] = 0.05;
        xpoints[2] = 0.15;
        xpoints[3] = 0.25;
        xpoints[4] = 1.0;
        
        ypoints = new double[5];
        ypoints[0] = 0.65;
        ypoints[1] = 0.5;
        ypoints[2] = 0.98;
        ypoints[3] = 0.02;
        ypoints[4] = 0.02;
        
        styles = new Stroke[1];
        styles[0] = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {
        Stroke origStroke = g.getStroke(); 
        g.setStroke(styles[0]);        
        
        int[] lscr_x_coords = new int[5];
        int[] lscr_y_coords = new int[5];

        // Example: height 40 and width 100 give (x+1, y+26), (x+3, y+20), (x+6, y+39), (x+10, y+0)
        // and (x+100, y+0). That is a short rise, a drop to near the bottom, a climb to the top,
        // and then the bar across.
        lscr_x_coords[0] = x + (int)ARM_LEAD_POINT_X;
        lscr_y_coords[0] = y + (int)(ypoints[0] * height);
        lscr_x_coords[1] = x + (int)ARM_SECOND_POINT_X;
        lscr_y_coords[1] = y + (int)(ypoints[1] * height);
        lscr_x_coords[2] = x + (int)ARM_BOTTOM_POINT_X;
        lscr_y_coords[2] = y + (int)(ypoints[2] * height);
        lscr_x_coords[3] = x + (int)ARM_TOP_POINT_X;
        lscr_y_coords[3] = y + (int)(ypoints[3] * height);
        // Only the bar end scales with width, so the arm keeps its 10 px size however wide the box
        // is.
        lscr_x_coords[4] = x + (int)(xpoints[4] * width);
        lscr_y_coords[4] = y + (int)(ypoints[4] * height);

        g.drawPolyline(lscr_x_coords, lscr_y_coords, 5);
        
        g.setStroke(origStroke);

    }

    public boolean isCustomDrawn() {
        return true;
    }
}
