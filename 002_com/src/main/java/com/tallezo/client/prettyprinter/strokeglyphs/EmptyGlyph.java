/*
 * Leaves its box blank: isCustomDrawn returns true, so the dispatcher calls this empty draw rather
 * than tracing point arrays, which this class never fills.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class EmptyGlyph extends StrokeGlyph {

    public EmptyGlyph() {
        styles = new Stroke[1];
        styles[0] = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {
    }

    public boolean isCustomDrawn() {
        return true;
    }
}
