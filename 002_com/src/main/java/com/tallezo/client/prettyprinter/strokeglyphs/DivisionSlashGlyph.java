/*
 * A slash from the top-right (0.99, 0) to the bottom-left (0.01, 1) of the box. StrokeGlyph's
 * dispatcher traces it from these fractions, because isCustomDrawn stays false, so it does not
 * call the empty draw here.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class DivisionSlashGlyph extends StrokeGlyph {
    public DivisionSlashGlyph() {
        xpoints = new double[2];
        xpoints[0] = 0.99;
        xpoints[1] = 0.01;

        ypoints = new double[2];
        ypoints[0] = 0.0;
        ypoints[1] = 1.0;

        styles = new Stroke[1];
        styles[0] = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {
    }
}
