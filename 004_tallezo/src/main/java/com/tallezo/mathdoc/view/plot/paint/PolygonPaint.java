/*
 * Colours a polygon from per-vertex RGB values: for a point it finds the nearest vertex, maps the
 * parallelogram spanned by that vertex and its two neighbours onto the unit square, and blends
 * four vertex colours bilinearly. The paint context calls this for each pixel after mapping device
 * coordinates back through the transform. PlotPSGraphics2D reads the vertices and colours through
 * the getters to write a PostScript shading instead.
 */
package com.tallezo.mathdoc.view.plot.paint;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public class PolygonPaint implements Paint {
    /**
     * One row per vertex holding red, green and blue in 0..1; alpha is dropped.
     */
    private float[][] vertexRGB = null;
    private Point2D[] vertexLocations = null;

    /**
     * The PolygonPaint approximates a set of vertex colour values over an
     * arbitrary polygon.
     * 
     * @param vertexX
     *            the x values of the polygon vertices
     * @param vertexY
     *            the y values of the polygon vertices
     * @param vertexColours
     *            the colours to be assigned to the vertices
     */
    public PolygonPaint(float[] vertexX, float[] vertexY, Color[] vertexColours) {
        // The vertex count comes from vertexX; vertexY and vertexColours must have at least that
        // many entries.
        this.vertexLocations = new Point2D[vertexX.length];
        for (int i = 0; i < vertexX.length; i++) {
            this.vertexLocations[i] = new Point2D.Float(vertexX[i], vertexY[i]);
        }

        this.vertexRGB = new float[this.vertexLocations.length][3];
        float[] colourTemp = new float[4];
        for (int i = 0; i < this.vertexLocations.length; i++) {
            // A null colour fails instanceof, leaving that vertex black (0, 0, 0).
            if (vertexColours[i] instanceof Color) {
                // getRGBComponents fills red, green, blue and alpha in 0..1, hence the
                // four-element buffer.
                vertexColours[i].getRGBComponents(colourTemp);
                this.vertexRGB[i][0] = colourTemp[0];
                this.vertexRGB[i][1] = colourTemp[1];
                this.vertexRGB[i][2] = colourTemp[2];
            }
        }
    }

    public Point2D[] getVertices() {
        Point2D[] result = null;
        if (vertexLocations != null) {
            result = new Point2D[vertexLocations.length];
            for (int i = 0; i < result.length; i++) {
                // Each point is cloned, so callers cannot move the stored vertices.
                result[i] = (Point2D)this.vertexLocations[i].clone();
            }
        }
        return result;
    }

    public float[][] getColours() {
        float[][] result = null;
        if (vertexRGB != null) {
            // Only the outer array is cloned; its rows are the stored rows, so writes to them
            // change this paint's colours.
            result = (float[][])vertexRGB.clone();
        }
        return result;
    }

    public int getCount() {
        int result = 0;
        if (vertexLocations != null) {
            result = vertexLocations.length;
        }
        return result;
    }
    
    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds, AffineTransform xform,
            RenderingHints hints) {
        // Only the transform is kept; the colour model, bounds and hints are not used.
        return new PolygonPaintContext(xform);
    }

    public int getTransparency() {
        return OPAQUE;
    }
    /**
     * Returns red, green, blue and 255 as separate ints, the form WritableRaster.setPixel takes.
     */
    public int[] getRGB(int x, int y) {
        Point2D loc = new Point2D.Double(x,y);
        double minDistSq = loc.distanceSq((Point2D)vertexLocations[0]);
        int minIndex = 0;
        for (int i = 1; i < vertexLocations.length; i++) {
            double distSq = loc.distanceSq((Point2D)vertexLocations[i]);
            // Strict comparison keeps the lowest index on ties.
            if (distSq < minDistSq) {
                minDistSq = distSq;
                minIndex = i;
            }
        }
        // Neighbour indices wrap around the list; after is two steps on, the vertex opposite
        // minIndex in a quadrilateral.
        int prev = minIndex == 0 ? vertexLocations.length-1 : minIndex-1;
        int next = minIndex == vertexLocations.length-1 ? 0 : minIndex+1;
        int after = minIndex + 2;
        if (after >= vertexLocations.length) {
            after -= vertexLocations.length;
        }
        Point2D vertex = (Point2D)vertexLocations[minIndex];
        Point2D prevVertex = (Point2D)vertexLocations[prev];
        Point2D nextVertex = (Point2D)vertexLocations[next];
        // Maps unit-square coordinates to user space: (0,0) to the nearest vertex, (1,0) to prev
        // and (0,1) to next, so the inverse expresses the point along those two edges.
        AffineTransform countryToThunder = new AffineTransform(prevVertex.getX()-vertex.getX(), prevVertex.getY()-vertex.getY(), // m00 m10
                nextVertex.getX()-vertex.getX(), nextVertex.getY()-vertex.getY(), // m01 m11
                vertex.getX(), vertex.getY()); // m02 m12
        int[] rgbVals = null;
        float[] interpRGB = {0, 0, 0};
        Point2D thunderPoint = null;
        try {
            thunderPoint = countryToThunder.inverseTransform(loc, null);
            // Clamping to [0,1] gives points outside the parallelogram the colour at its edge.
            if (thunderPoint.getX() < 0) {
                thunderPoint.setLocation(0,thunderPoint.getY());
            }
            if (thunderPoint.getX() > 1) {
                thunderPoint.setLocation(1,thunderPoint.getY());
            }
            if (thunderPoint.getY() < 0) {
                thunderPoint.setLocation(thunderPoint.getX(),0);
            }
            if (thunderPoint.getY() > 1) {
                thunderPoint.setLocation(thunderPoint.getX(),1);
            }

            for (int i=0;i<3;i++) {
                // u runs from minIndex to prev and from next to after; v runs from the first pair
                // to the second, so (1,1) takes after's colour. Example: square
                // (0,0),(10,0),(10,10),(0,10) and point (2,1): prev 3, next 1, after 2, the map
                // sends (u,v) to (10v,10u), so u = 0.1, v = 0.2 and colour = 0.2(0.9c1 + 0.1c2) +
                // 0.8(0.9c0 + 0.1c3).
                interpRGB[i] = (float)((vertexRGB[next][i]*(1-thunderPoint.getX())+vertexRGB[after][i]*thunderPoint.getX())*thunderPoint.getY() +
                                          (vertexRGB[minIndex][i]*(1-thunderPoint.getX())+vertexRGB[prev][i]*thunderPoint.getX())*(1-thunderPoint.getY()));
            }
            
        } catch (NoninvertibleTransformException e) {
            // A collinear nearest vertex and neighbours give a singular transform, so the nearest
            // vertex's colour is used unblended.
            interpRGB[0] = vertexRGB[minIndex][0];
            interpRGB[1] = vertexRGB[minIndex][1];
            interpRGB[2] = vertexRGB[minIndex][2];
        }

        // Scales 0..1 to 0..255 with rounding; the last entry is a fully opaque alpha.
        rgbVals = new int[] { Math.round(interpRGB[0] * 255) & 0xFF, Math.round(interpRGB[1] * 255) & 0xFF,
                Math.round(interpRGB[2] * 255) & 0xFF, 0xFF };
        return rgbVals;
    }

    class PolygonPaintContext implements PaintContext {

        WritableRaster working = null;
        AffineTransform xform = null;

        public PolygonPaintContext(AffineTransform xform) {
            super();
            this.xform = xform;
        }

        public void dispose() {
            working = null;
            xform = null;
        }

        public ColorModel getColorModel() {
            return ColorModel.getRGBdefault();
        }

        public Raster getRaster(int x, int y, int w, int h) {
            // The raster is reused while it is at least w by h; a larger one is filled only in its
            // top-left w by h region.
            if (working == null || working.getWidth() < w || working.getHeight() < h) {
                working = getColorModel().createCompatibleWritableRaster(w, h);
            }
            Point2D loc = new Point2D.Float();
            Point2D result = new Point2D.Float();
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    loc.setLocation(i + x,j + y);
                    try {
                        // Each device pixel is mapped back to user space and truncated to int
                        // before lookup, so the colour changes in whole user units.
                        xform.inverseTransform(loc, result);
                    } catch (NoninvertibleTransformException e) {
                        e.printStackTrace();
                    }
                    int[] rgb = getRGB((int)result.getX(),(int)result.getY()); 
                    working.setPixel(i,j, rgb);
                }
            }
            return working;
        }

    }
    
}
