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

/**
 * Opaque paint that colours each point by blending the vertex colours around the vertex nearest to
 * it.
 */
public class PolygonPaint implements Paint {

    private float[][] vertexRGB = null;

    private Point2D[] vertexLocations = null;

    /**
     * vx, vy and colors are indexed together, so colors needs at least vx.length entries.
     */
    public PolygonPaint(float[] vx, float[] vy, Color[] colors) {

        vertexLocations = new Point2D[vx.length];
        for (int i = 0; i < vx.length; i++) {
            vertexLocations[i] = new Point2D.Float(vx[i], vy[i]);
        }

        vertexRGB = new float[vertexLocations.length][3];

        // getRGBComponents fills four slots. The alpha in slot 3 is dropped.
        float[] comps = new float[4];
        for (int i = 0; i < vertexLocations.length; i++) {
            colors[i].getRGBComponents(comps);
            vertexRGB[i][0] = comps[0];
            vertexRGB[i][1] = comps[1];
            vertexRGB[i][2] = comps[2];
        }

    }

    public Point2D[] getVertices() {

        Point2D[] locations = null;

        if (vertexLocations != null) {
            locations = new Point2D[vertexLocations.length];
            for (int i = 0; i < locations.length; i++) {
                // Each point is cloned, so callers cannot move the vertices held here.
                locations[i] = (Point2D) vertexLocations[i].clone();
            }
        }

        return locations;
    }

    public float[][] getColours() {
        float[][] colours = null;

        if (vertexRGB != null) {
            // The clone copies only the outer array. The rows are the same arrays this paint uses.
            colours = vertexRGB.clone();
        }

        return colours;
    }

    public int getCount() {
        int c = 0;
        if (vertexLocations != null) {
            c = vertexLocations.length;
        }

        return c;
    }

    
    public PaintContext createContext(ColorModel cm,
                                      Rectangle deviceBounds,
                                      Rectangle2D userBounds,
                                      AffineTransform xform,
                                      RenderingHints hints) {
        // Only the transform is used; the colour model, bounds and hints are ignored.
        return new PolygonPaintContext(xform);
    }

    public int getTransparency() {
        return OPAQUE;
    }

    /**
     * Figure out the correct color for this coordinate.   
     * 
     * @param x
     * @param y
     * 
     * @return The rgb (alpha=255) composite color of the point, array of 4 components.
     */
    public int[] getRGB(int x, int y) {
        /*
         * Each pixel has an associated location. We will find this location
         * based on finding the closest vertex to the point.
         * 
         * Then, 1) find the polygon side that is adjacent, and the corner
         * opposite to the closest corner to the point, 2) contruct a new (x,y)
         * coordinates (u,v) space, where 0 <= u <= 1 and 0 <= v <= 1, 3) figure
         * out [u,v] of the point, 4) determine the value of the color at u by
         * blending the colours at vertex closest to the point.and vertex
         * opposite to the closest to the point, 5) blend the colours at v between
         * the closest to the point and adjacent to closest to the point
         */

        Point2D p = new Point2D.Double(x, y);
        Point2D corrPt, corrAdj1, corrAdj2;

        // Finds the nearest vertex by squared distance. On a tie, the lower index wins.
        double dist = p.distanceSq(vertexLocations[0]);
        int corrner = 0;
        for (int i=1; i<vertexLocations.length; i++) {
            double d = p.distanceSq(vertexLocations[i]);
            if ( d< dist ) {
                dist = d;
                corrner = i;
            }
        }

        // Take the previous and next vertices around the closest corner,
        // and the vertex two steps after it.
        int a0, a1, a2, a3;
        // Neighbours wrap around the ends of the array. With 4 vertices and a nearest corner of 3,
        // a0 = 2, a2 = 0 and a3 = 1, the corner opposite.
        a0 = corrner == 0 ? vertexLocations.length-1 : corrner - 1;
        a1 = corrner;
        a2 = corrner == vertexLocations.length-1 ? 0 : corrner+1;
        a3 = corrner + 2;
        if (a3 >= vertexLocations.length) {
            a3 = a3 - vertexLocations.length;
        }

        corrPt = vertexLocations[a1];
        corrAdj1 = vertexLocations[a0];
        corrAdj2 = vertexLocations[a2];

        // Maps the unit square onto the corner: (0,0) goes to corrPt, (1,0) to corrAdj1 and (0,1)
        // to corrAdj2. The inverse gives u along the a0 edge and v along the a2 edge.
        AffineTransform newMatrix = new AffineTransform(corrAdj1.getX()-corrPt.getX(),
                                                        corrAdj1.getY()-corrPt.getY(),
                                                        corrAdj2.getX()-corrPt.getX(),
                                                        corrAdj2.getY()-corrPt.getY(),
                                                        corrPt.getX(),
                                                        corrPt.getY());

        // linear interpolation of the colors
        Point2D i1 = null;
        float uvcolor[] = new float[] {0f, 0f, 0f};
        try {
            i1 = newMatrix.inverseTransform(p, null);

            // numbers slightly outside the range go forgiven.
            if (i1.getX() < 0) {
                // For example, u = -0.1 becomes 0.
                i1.setLocation(0d, i1.getY());
            }
            if (i1.getX() > 1) {
                i1.setLocation(1d, i1.getY());
            }


            if (i1.getY() < 0) {
                i1.setLocation(i1.getX(), 0d);
            }
            if (i1.getY() > 1) {
                i1.setLocation(i1.getX(), 1d);
            }
            for (int k=0; k<3; k++) {
                // Bilinear blend. (0,0) gives the a1 colour, (1,0) gives a0, (0,1) gives a2 and
                // (1,1) gives a3.
                double xlin2 = (vertexRGB[a2][k]*(1.0f-i1.getX()) + 
                    vertexRGB[a3][k]*(i1.getX()));
                double xlin1 = (vertexRGB[a1][k]*(1.0f-i1.getX()) + 
                        vertexRGB[a0][k]*(i1.getX()));
                uvcolor[k] = (float) ((xlin2)*i1.getY() + (xlin1)*(1.0f-i1.getY()));
            }
        } catch (NoninvertibleTransformException e) {
            // If it's not invertible, just use the corrner color.
            uvcolor[0] = vertexRGB[a1][0];
            // Happens when both edges from the corner lie on one line.
            uvcolor[1] = vertexRGB[a1][1];
            uvcolor[2] = vertexRGB[a1][2];            
        }

        int rgb[] = new int[4];
        // Scales to 0-255 and keeps the low byte. 1.0 gives 255.
        int tmp = Math.round(255*uvcolor[0]);
        rgb[0] = tmp & 0xff;
        tmp = Math.round(255*uvcolor[1]);
        rgb[1] = tmp & 0xff;
        tmp = Math.round(255*uvcolor[2]);
        rgb[2] = tmp & 0xff;
        // Alpha is fixed at 255, matching getTransparency.
        rgb[3] = 0xff;
        
        return rgb;
    }

    class PolygonPaintContext implements PaintContext {

        WritableRaster working = null;

        AffineTransform xform = null;

        public PolygonPaintContext(AffineTransform xform) {
            this.xform = xform;
        }

        public void dispose() {
            this.working = null;
            this.xform = null;
        }

        public ColorModel getColorModel() {
            return ColorModel.getRGBdefault();
        }

        public Raster getRaster(int x, int y, int w, int h) {

            // Make sure the working area is valid.
            if (working == null || working.getWidth() < w
                    || working.getHeight() < h) {
                working = getColorModel().createCompatibleWritableRaster(w, h);
            }

            //
            // Find all the necissary points for each pixel in the image.
            // Then calculate the color for every point. Do this by inverting
            // the matrix of the actual graphics context, and applying that
            // to each of the pixels, to get the (x,y) coordinate that each
            // pixels to be painted represents.
            //
            Point2D pin = new Point2D.Float();
            Point2D pout = new Point2D.Float();
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    // Maps the device pixel back to user space. The result is truncated to int
                    // before the colour lookup.
                    pin.setLocation(i + x, j + y);
                    try {
                        xform.inverseTransform(pin, pout);
                    } catch (NoninvertibleTransformException e) {
                        // On failure pout keeps its previous value, which starts at (0,0).
                        e.printStackTrace();
                    }
                    int pixelRBG[] = getRGB( (int) pout.getX(),
                                           (int) pout.getY());
                    working.setPixel(i, j, pixelRBG);
                }
            }

            return working;
        }
    }
}
