/*
 * An opening square bracket traced by StrokeGlyph's dispatcher as a polyline. It runs along the
 * top from 0.6 to 0.3 of the width, down the side, and back out along the bottom. The 0.99 keeps
 * the bottom edge of a height-100 box at y + 99.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class LeftSquareGlyph extends StrokeGlyph {
    public LeftSquareGlyph() {
        xpoints = new double[4];
        xpoints[0] = 0.6;
        xpoints[1] = 0.3;
        xpoints[2] = 0.3;        
        xpoints[3] = 0.6;

        ypoints = new double[4];
        ypoints[0] = 0.0;
        ypoints[1] = 0.0;
        ypoints[2] = 0.99;
        ypoints[3] = 0.99;
        
        styles = new Stroke[1];
        styles[0] = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width,int height) {
    }
}
