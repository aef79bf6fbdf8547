/*
 * Exports a PostScript drawing with two rectangle shadings and checks that RectangleShading1 and
 * RectangleShading2 are each defined exactly once. One shading is filled through a copy made by
 * create() and then disposed, the other through the original graphics. So naming must stay
 * distinct across a copy and its parent.
 */
package com.tallezo.mathdoc.view.plot.paint;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** Each shading pattern in a PostScript export keeps a name of its own. */
public class PlotPSGraphics2DTest {

    @Test
    public void shadingsDrawnFromCopiesGetDistinctNames() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PlotPSGraphics2D g = new PlotPSGraphics2D(out, new Dimension(100, 100));
        g.startExport();
        Rectangle r = new Rectangle(0, 0, 10, 10);
        Graphics2D copy = (Graphics2D) g.create();
        copy.setPaint(new XYPainter.RectangleXYPainter(r, new int[] {0, 0, 0, 0}));
        copy.fill(r);
        copy.dispose();
        g.setPaint(new XYPainter.RectangleXYPainter(r, new int[] {0xffffff, 0xffffff, 0xffffff, 0xffffff}));
        g.fill(r);
        g.endExport();

        String ps = out.toString("ISO-8859-1");
        assertEquals(1, count(ps, "/RectangleShading1 {"));
        assertEquals(1, count(ps, "/RectangleShading2 {"));
    }

    /**
     * Counts overlapping hits too, because each search restarts one character after the previous
     * hit.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
