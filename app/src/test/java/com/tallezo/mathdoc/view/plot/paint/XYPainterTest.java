package com.tallezo.mathdoc.view.plot.paint;

import static org.junit.Assert.assertEquals;

import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.Raster;

import org.junit.Test;

/** Tiles of an XYPainter take each pixel from the table row of their own line. */
public class XYPainterTest {

    /** Colour encodes the table position: green is the row, blue the column. */
    private static XYPainter painter(int width, int height) {
        return new XYPainter(new Rectangle(0, 0, width, height)) {
            public int getRGB(int x, int y) {
                return 0xFF000000 | (y << 8) | x;
            }
        };
    }

    private static int pixel(Raster raster, int x) {
        return ((int[]) raster.getDataElements(x, 0, null))[0];
    }

    @Test
    public void tilePastTheRightEdgeRepeatsTheLastColumnOfItsRow() {
        PaintContext context = painter(4, 3).createContext(null, null, null, new AffineTransform(), null);
        Raster raster = context.getRaster(2, 0, 4, 1);
        assertEquals(0xFF000002, pixel(raster, 0));
        assertEquals(0xFF000003, pixel(raster, 1));
        assertEquals(0xFF000003, pixel(raster, 2));
        assertEquals(0xFF000003, pixel(raster, 3));
    }

    @Test
    public void emptyBoundsPaintWithoutFailing() {
        PaintContext context = painter(0, 3).createContext(null, null, null, new AffineTransform(), null);
        context.getRaster(0, 0, 2, 2);
    }
}
