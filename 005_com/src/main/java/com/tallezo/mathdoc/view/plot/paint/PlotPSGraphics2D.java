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

/**
 * Writes XYPainter fills, and PolygonPaint fills with exactly four vertices, as PostScript type 5
 * lattice shading patterns. Other paints go to PSGraphics2D.
 */
public class PlotPSGraphics2D extends PSGraphics2D {

    /**
     * Suffix that makes each numbered pattern name distinct.
     */
    private int paintNumber;

    /**
     * Maps each XYPainter to its defined pattern name. This lets a pattern be defined once and
     * later only selected with setpattern.
     */
    private HashMap xyPaints;

    /**
     * The graphics this one was created from, whose counter numbers the names of all copies.
     */
    private PlotPSGraphics2D root;

    public PlotPSGraphics2D(File file, Dimension page)
            throws FileNotFoundException {
        super(file, page);
        this.paintNumber = 0;
        this.xyPaints = new HashMap();
    }

    public PlotPSGraphics2D(OutputStream stream, Dimension size) {
        super(stream, size);
        this.paintNumber = 0;
        this.xyPaints = new HashMap();
    }

    protected PlotPSGraphics2D(PlotPSGraphics2D graphics, boolean create) {
        super(graphics, create);
        // The map is shared with the parent, so patterns it has defined are reused. New names are
        // numbered from the root's counter.
        this.paintNumber = graphics.paintNumber;
        this.xyPaints = graphics.xyPaints;
        this.root = graphics.root != null ? graphics.root : graphics;
    }

    private int nextPaintNumber() {
        PlotPSGraphics2D counter = root != null ? root : this;
        return ++counter.paintNumber;
    }

    protected PlotPSGraphics2D(PSGraphics2D graphics, boolean create) {
        super(graphics, create);
    }

    /**
     * Write paint to output stream, this must be a PS paint
     */
    private void writePaint(XYPainter xyp) throws IOException {
        String label = (String) xyPaints.get(xyp);
        if (label == null) {
            // Mode painters get a name chosen by colorMode, other painters a RectangleShading
            // name; both are numbered so that no definition replaces another.
            if (xyp instanceof XYPainter.ModeXYPainter) {
                XYPainter.ModeXYPainter modeXYP = (XYPainter.ModeXYPainter) xyp;
                if (modeXYP.colorMode == 1) {
                    label = "XYZShading" + nextPaintNumber();
                } else {
                    label = "XYShading" + nextPaintNumber();
                }
            } else {
                label = "RectangleShading" + nextPaintNumber();
            }

            os.println("/" + label + " {");
            os.println("<<");
            os.println("/PatternType 2");

            os.println("/Shading <<");
            // Lattice form with two vertices per row. Each vertex line is x, y and three RGB
            // components in the range 0 to 1.
            os.println("    /ShadingType 5");
            os.println("    /ColorSpace /DeviceRGB");
            os.println("    /VerticesPerRow 2");
            os.println("    /DataSource [");
            writeShadingData(xyp);
            os.println("    ]");

            os.println("    >>");
            // Identity matrix: the pattern uses the same coordinates as the vertices.
            os.println(">>[1 0 0 1 0 0] makepattern");
            os.println("} bind def");

            xyPaints.put(xyp, label);
        }

        os.println(label + " setpattern");
    }

    /**
     * write the shading data for xyPainters to the postscript file
     */
    private void writeShadingData(XYPainter xyp) {
        // Splits the rectangle into two triangles that share the top-left to bottom-right
        // diagonal. Positions are absolute, but colours are sampled at offsets 0 to width and 0 to
        // height.
        Rectangle r = xyp.bounds;

        int x1 = r.x;
        int y1 = r.y;
        int x2 = x1 + r.width;
        int y2 = y1 + r.height;

        // top left
        writeVertex(x1, y1, xyp.getRGB(0, 0));
        // bottom right
        writeVertex(x2, y2, xyp.getRGB(r.width, r.height));
        // bottom left
        writeVertex(x1, y2, xyp.getRGB(0, r.height));

        // top left
        writeVertex(x1, y1, xyp.getRGB(0, 0));
        // bottom right
        writeVertex(x2, y2, xyp.getRGB(r.width, r.height));
        // top right
        writeVertex(x2, y1, xyp.getRGB(r.width, 0));

    }

    /**
     * write the shading data for this vertex to the postscript file
     */
    private void writeVertex(int x1, int y1, int rgb) {
        // Unpacks 0xRRGGBB and scales each channel by 1/255. For example, 0x80 becomes 0.5019608.
        os.println(x1 + " " + y1 + " "
                + ((rgb >> 16) & 0xFF) / ((float) 255) + " "
                + ((rgb >> 8) & 0xFF) / ((float) 255) + " "
                + (rgb & 0xFF) / ((float) 255));
    }

    /**
     * Write paint to output stream, this must be a PS paint
     */
    protected void writePaint(Paint p) throws IOException {
        if (p instanceof XYPainter) {
            writePaint((XYPainter) p);
        }
        else if (p instanceof PolygonPaint) {
            PolygonPaint polyPaint = (PolygonPaint) p;
            // Only four-vertex polygons are written as shadings.
            if (polyPaint.getCount() == 4) {

                float[][] colors = polyPaint.getColours();
                Point2D[] points = polyPaint.getVertices();

                // Unlike XYPainter, a new pattern is defined every time a polygon paint is
                // written.
                String polygonShading = "PolygonPaint" + nextPaintNumber();

                os.println("/" + polygonShading + " {");
                os.println("<<");
                os.println("/PatternType 2");

                os.println("/Shading <<");
                os.println("    /ShadingType 5");
                os.println("    /ColorSpace /DeviceRGB");
                os.println("    /VerticesPerRow 2");
                os.println("    /DataSource [");
                // write polygon as two triangles

                // top left
                os.println((int) points[3].getX() + " "
                        + (int) points[3].getY() + " " + colors[3][0] + " "
                        + colors[3][1] + " " + colors[3][2]);
                // top right
                os.println((int) points[1].getX() + " "
                        + (int) points[1].getY() + " " + colors[1][0] + " "
                        + colors[1][1] + " " + colors[1][2]);
                // bottom left
                os.println((int) points[0].getX() + " "
                        + (int) points[0].getY() + " " + colors[0][0] + " "
                        + colors[0][1] + " " + colors[0][2]);

                // top left
                os.println((int) points[3].getX() + " "
                        + (int) points[3].getY() + " " + colors[3][0] + " "
                        + colors[3][1] + " " + colors[3][2]);
                // top right
                os.println((int) points[1].getX() + " "
                        + (int) points[1].getY() + " " + colors[1][0] + " "
                        + colors[1][1] + " " + colors[1][2]);
                // bottom right
                os.println((int) points[2].getX() + " "
                        + (int) points[2].getY() + " " + colors[2][0] + " "
                        + colors[2][1] + " " + colors[2][2]);

                os.println("    ]");

                os.println("    >>");
                os.println(">>[1 0 0 1 0 0] makepattern");
                os.println("} bind def");

                os.println(polygonShading + " setpattern");
            }
            else {
                super.writePaint(p);
            }
        }
        else {
            super.writePaint(p);
        }
    }

    protected void writeString(String s, double x, double y)
            throws IOException {
        // Non-breaking spaces are written as plain spaces.
        String newStr = s.replaceAll("\u00a0", " ");
        super.writeString(newStr, x, y);
    }


    /**
     * override PSGraphics2D.create() to return a PlotPSGraphics2D instead of a
     * PSGraphics2D.
     */
    public Graphics create() {
        try {
            // Saves the graphics state for the child context. If that write fails, the exception
            // is handled and the child is still returned.
            writeGraphicsSave();
        }
        catch (IOException e) {
            handleException(e);
        }
        return new PlotPSGraphics2D(this, true);

    }

    public void setFont(Font font) {
        /*
         * In Japanese locales, force fonts to be courier.
         */
        if (RuntimeLocale.isJapanese()) {
            // Keeps the requested style and size, and swaps only the family.
            font = new Font("Courier", font.getStyle(), font.getSize());
        }
        super.setFont(font);
    }
}
