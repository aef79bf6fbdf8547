/*
 * A vertical line down the middle of the box from top to bottom, traced by StrokeGlyph's
 * dispatcher from these points because isCustomDrawn stays false. Width 9 puts it at x + 4.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class VerticalGlyph extends StrokeGlyph {
    public VerticalGlyph() {
        xpoints = new double[2];
        xpoints[0] = .5;
        xpoints[1] = .5;
        
        ypoints = new double[2];
        ypoints[0] = .0;
        ypoints[1] = 1.0;
        
        styles = new Stroke[1];
        styles[0] = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {
    }
}
