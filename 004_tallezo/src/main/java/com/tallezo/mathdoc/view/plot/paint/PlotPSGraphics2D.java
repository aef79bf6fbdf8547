/*
 * Extends the FreeHEP PostScript graphics so that XYPainter paints and four-vertex PolygonPaint
 * paints are written as PostScript type 2 patterns holding a type 5 lattice shading, while other
 * paints go to the base class. Each pattern is written as a named procedure followed by
 * setpattern. XYPainter definitions are remembered in a map from painter to name and reused,
 * whereas polygon patterns are written afresh on each call. Graphics made by create() share that
 * map and take names from the counter of the first graphics in the chain, so names stay distinct
 * across nested contexts.
 */
package com.tallezo.mathdoc.view.plot.paint;

import com.tallezo.util.RuntimeLocale;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import org.freehep.graphicsio.ps.PSGraphics2D;

/*
 * This class overrides PSGraphics2D so that more complex Paints are written
 * using PostScript smooth shading
 */
public class PlotPSGraphics2D extends PSGraphics2D {
    /**
     * Counter for pattern names; only the root graphics' copy is incremented, through
     * nextPaintNumber.
     */
    private int paintNumber;
    /**
     * Maps each XYPainter to the PostScript name of its already written pattern; XYPainter does
     * not override equals or hashCode, so keys match by instance. Shared by reference with every
     * graphics made through create().
     */
    private HashMap xyPaints;
    /**
     * First graphics of a create() chain; null on that first graphics itself.
     */
    private PlotPSGraphics2D root;

    public PlotPSGraphics2D(File file, Dimension dimension) throws FileNotFoundException {
        super(file, dimension);
        this.paintNumber = 0;
        this.xyPaints = new HashMap();
    }

    public PlotPSGraphics2D(OutputStream os, Dimension dimension) {
        super(os, dimension);
        this.paintNumber = 0;
        this.xyPaints = new HashMap();
    }

    protected PlotPSGraphics2D(PlotPSGraphics2D g, boolean newGC) {
        super(g, newGC);
        this.paintNumber = g.paintNumber;
        this.xyPaints = g.xyPaints;
        // Points at the chain's first graphics, not the direct parent, so any depth of nesting
        // reaches the same counter.
        this.root = g.root != null ? g.root : g;
    }

    /**
     * Pre-increments, so the first name gets suffix 1: e.g. RectangleShading1, then PolygonPaint2
     * for the next definition, whichever graphics in the chain writes it.
     */
    private int nextPaintNumber() {
        PlotPSGraphics2D r = root != null ? root : this;
        return ++r.paintNumber;
    }

    protected PlotPSGraphics2D(PSGraphics2D g, boolean newGC) {
        super(g, newGC);
    }

    private void writePaint(XYPainter paint) throws IOException {
        // A non-null lookup means the procedure already exists in the output, so only setpattern
        // is written below.
        String paintID = (String)xyPaints.get(paint);
        if (paintID == null) {
            if (paint instanceof XYPainter.ModeXYPainter) {
                // Mode painters get a name per mode, numbered from the shared counter so that two
                // mode painters with the same mode keep separate definitions.
                paintID = (((XYPainter.ModeXYPainter)paint).colorMode == 1 ? "XYZShading" : "XYShading") + nextPaintNumber();
            } else {
                paintID = "RectangleShading" + nextPaintNumber();
            }
            // The procedure builds the pattern with an identity matrix; storing the name only
            // after writing it lets later uses of the same painter skip the definition.
            os.println("/" + paintID + " {");
            os.println("<<");
            os.println("/PatternType 2");
            os.println("/Shading <<");
            os.println("    /ShadingType 5");
            os.println("    /ColorSpace /DeviceRGB");
            os.println("    /VerticesPerRow 2");
            os.println("    /DataSource [");
            writeShadingData(paint);
            os.println("    ]");
            os.println("    >>");
            os.println(">>[1 0 0 1 0 0] makepattern");
            os.println("} bind def");
            xyPaints.put(paint, paintID);
        }
        os.println(paintID + " setpattern");

    }

    /**
     * Writes six vertices in bounds coordinates: the two halves of the rectangle split along its
     * top-left to bottom-right diagonal. Colours come from the painter at offsets from the bounds
     * origin, so (width, height) names the far corner.
     */
    private void writeShadingData(XYPainter paint) {
        Rectangle bounds = paint.bounds;
        int left = bounds.x;
        int top = bounds.y;
        int right = left + bounds.width;
        int bottom = top + bounds.height;

        writeVertex(left, top, paint.getRGB(0, 0));
        writeVertex(right, bottom, paint.getRGB(bounds.width, bounds.height));
        writeVertex(left, bottom, paint.getRGB(0, bounds.height));

        writeVertex(left, top, paint.getRGB(0, 0));
        writeVertex(right, bottom, paint.getRGB(bounds.width, bounds.height));
        writeVertex(right, top, paint.getRGB(bounds.width, 0));

    }

    /**
     * Writes one DataSource line, x y r g b, with each 8-bit channel scaled to 0..1; e.g. rgb
     * 0xFF8000 gives 1.0, 0.5019608 and 0.0.
     */
    private void writeVertex(int x, int y, int rgb) {
        os.println(x + " " + y + " " + ((rgb >> 16) & 0xFF) / 255.0f + " " + ((rgb >> 8) & 0xFF) / 255.0f + " " + (rgb
                & 0xFF) / 255.0f);
    }

    /**
     * Dispatches by paint type; a PolygonPaint with any vertex count other than four falls through
     * to the base class.
     */
    protected void writePaint(Paint paint) throws IOException {
        if (paint instanceof XYPainter) {
            this.writePaint((XYPainter)paint);
        } else if (paint instanceof PolygonPaint &&
                   ((PolygonPaint)paint).getCount()==4) {
            PolygonPaint polygon=(PolygonPaint)paint;
            float[][] colours=polygon.getColours();
            Point2D[] vertices=polygon.getVertices();
            // r, g and b index the colour columns; the other four names pick vertices, giving the
            // write order 3, 1, 0 and then 3, 1, 2.
            int r=0;
            int g=1;
            int b=2;
            int kronos=3;
            int rhea=1;
            int iapetus=0;
            int calypso=2;
            // Unlike XYPainter patterns, nothing is cached here, so each call defines a new
            // PolygonPaintN procedure.
            String paintID = "PolygonPaint" + nextPaintNumber();
            os.println("/" + paintID + " {");
            os.println("<<");
            os.println("/PatternType 2");
            os.println("/Shading <<");
            os.println("    /ShadingType 5");
            os.println("    /ColorSpace /DeviceRGB");
            os.println("    /VerticesPerRow 2");
            os.println("    /DataSource [");
            // Coordinates are truncated to int; the colours are already 0..1 floats from
            // getColours.
            os.println((int)(vertices[kronos].getX())+" "+(int)(vertices[kronos].getY())+" "+colours[kronos][r]+" "+colours[kronos][g]+" "+colours[kronos][b]);
            os.println((int)(vertices[rhea].getX())+" "+(int)(vertices[rhea].getY())+" "+colours[rhea][r]+" "+colours[rhea][g]+" "+colours[rhea][b]);
            os.println((int)(vertices[iapetus].getX())+" "+(int)(vertices[iapetus].getY())+" "+colours[iapetus][r]+" "+colours[iapetus][g]+" "+colours[iapetus][b]);
            os.println((int)(vertices[kronos].getX())+" "+(int)(vertices[kronos].getY())+" "+colours[kronos][r]+" "+colours[kronos][g]+" "+colours[kronos][b]);
            os.println((int)(vertices[rhea].getX())+" "+(int)(vertices[rhea].getY())+" "+colours[rhea][r]+" "+colours[rhea][g]+" "+colours[rhea][b]);
            os.println((int)(vertices[calypso].getX())+" "+(int)(vertices[calypso].getY())+" "+colours[calypso][r]+" "+colours[calypso][g]+" "+colours[calypso][b]);
            os.println("    ]");
            os.println("    >>");
            os.println(">>[1 0 0 1 0 0] makepattern");
            os.println("} bind def");
            os.println(paintID + " setpattern");
        } else {
            super.writePaint(paint);
        }

    }

    /*
    * Non-breaking spaces are replaced by ordinary spaces before the string
    * is written.
    */

    protected void writeString(String s, double x, double y) throws IOException {

        // The pattern is the single non-breaking space character, which has no regex meaning, so
        // each occurrence is replaced one for one.
        s = s.replaceAll("\u00A0", " ");

        // send substituted string to write method
        // s has the same number of chars as before the substitution, so there
        // should be no FontMetric problems.
        super.writeString(s, x, y);
    }

    /**
     * Return a copy of this graphics object.
     * 
     * Overridden here to create an instance of PlotPSGraphics2D instead of
     * PSGraphics2D
     */
    public Graphics create() {
        // The graphics-state save is written to the output before the child is made; an
        // IOException goes to handleException because create() cannot declare it.
        try {
            writeGraphicsSave();
        } catch (IOException e) {
            handleException(e);
        }
        return new PlotPSGraphics2D(this, true);
    }

    /**
     * Changes this font to Courier if and only if the current Runtime
     * Environment is Japanese. Otherwise, simply propagates the setFont
     * call the PSGraphics2d class.
     */

    public void setFont(Font font) {

        // Changes font to Courier if RTE is Japanese
        if (RuntimeLocale.isJapanese())
            font = new Font("Courier", font.getStyle(), font.getSize());
        super.setFont(font);
    }
}
