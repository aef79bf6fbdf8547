/*
 * A diagonal from (0.2, 0.32) down to (0.8, 0.99) of the box, traced by StrokeGlyph's dispatcher.
 * A 50 by 100 box gives (x+10, y+32) to (x+40, y+99).
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class SetMinusGlyph extends StrokeGlyph {
    public SetMinusGlyph() {
        xpoints = new double[2];
        xpoints[0] = .2;
        xpoints[1] = .8;
        
        ypoints = new double[2];
        ypoints[0] = .32;
        ypoints[1] = .99;
        
        styles = new Stroke[1];
        styles[0] = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {
    }
}
