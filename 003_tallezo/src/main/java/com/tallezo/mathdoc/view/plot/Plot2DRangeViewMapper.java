/*
 * Maps between plot data coordinates and pixel coordinates for a two-dimensional plot, and turns
 * data arrays into plot atoms (lines, points, text, polygons, mesh cells and tick marks) that are
 * appended to a list the caller supplies. Model extents are read from the view's Plot2DRange on
 * each conversion, while the pixel extents live in this object. setPixelExtents fills both the
 * working pixelExtents and the reference baseExtents, and adjustPixelExtents and constrainScaling
 * later narrow only the working copy. Points are mapped through coordinateToPixel, several
 * converters cull shapes with shouldDrawShape, and line and polygon output is clipped by
 * Sutherland-Hodgman passes against a window that extends the base extents by their full width and
 * height on each side. The inverse mapping turns a pixel location back into data values and a
 * pixel offset into shifted or scaled data extents; setPixelExtents must run before any of this,
 * since both arrays start as zeros.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.view.plot.paint.XYPainter;
import com.tallezo.plot.util.HashedColor;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.List;

/**
 * Each instance is bound to one view for its lifetime. Every conversion re-reads the model
 * extents, so model changes take effect on the next call, while the pixel extents persist until
 * they are set or adjusted again.
 */
public class Plot2DRangeViewMapper {

    /**
     * Source of the Plot2DRange model; it supplies the data extents and the per-axis hasGridlines
     * flag that switches the mapping to logarithmic.
     */
    private Plot2DViewView view;
    /**
     * Working pixel extents in the order xmin, xmax, ymax, ymin, so index 2 holds the larger pixel
     * y. Both the forward mapping and the inverse mapping read this array, and adjustPixelExtents
     * and constrainScaling rewrite it.
     */
    private float[] pixelExtents = new float[4];
    /**
     * Reference copy of the values last given to setPixelExtents, in the same order. Margin
     * checks, the clipping window and the constrainScaling midpoint all measure against it, so it
     * does not drift when pixelExtents are narrowed.
     */
    private float[] baseExtents = new float[4];
    /**
     * Created with a reference back to this mapper. It supplies shaders by index and receives the
     * pixel bounds through setBounds.
     */
    private PaintStore paintStore = new PaintStore(this);

    public Plot2DRangeViewMapper(Plot2DViewView view) {
        this.view = view;
    }

    /**
     * Package-level access to the paint store's shader at the given index, with no bounds check of
     * its own.
     */
    Paint getColorShader(int index) {
        return this.paintStore.getColorShader(index);
    }

    /**
     * Overwrites both extent arrays, which discards any earlier adjustPixelExtents or
     * constrainScaling result.
     */
    public void setPixelExtents(float xmin, float xmax, float ymin, float ymax) {
        this.pixelExtents[0] = xmin;
        this.pixelExtents[1] = xmax;
        // The y pair is stored reversed: index 2 receives the ymax argument and index 3 the ymin
        // argument. Every reader in this class depends on that order.
        this.pixelExtents[2] = ymax;
        this.pixelExtents[3] = ymin;

        // Same values as pixelExtents, kept as the fixed reference that later adjustments leave
        // untouched.
        this.baseExtents[0] = xmin;
        this.baseExtents[1] = xmax;
        this.baseExtents[2] = ymax;
        this.baseExtents[3] = ymin;
    }

    /**
     * Reads the model's extents on every call, so the converters fetch them once and pass the
     * array down. shouldDrawShape reads the array as xmin, xmax, ymin, ymax, and coordinateToPixel
     * takes the pair at 2 * the coordinate's index.
     */
    public double[] getRangeExtents() throws NoReadAccessException {
        Plot2DRange range = (Plot2DRange) this.view.getModel();
        return range.getValues2();
    }

    /**
     * Limits the pixel extents so that the coordinates specified by the xmin, xmax, ymin and ymax
     * arguments to this call, moved by the given pixel distances, are not drawn beyond the extents
     * themselves.
     *
     * @param coords
     *            The array of (xmin, xmax, ymin, ymax) extents that should be restricted due to tick labels,
     *            etc.
     * @param pixelDistances
     *            The number of pixels from the current pixel extents where xmin, xmax, ymin and ymax should
     *            not be shown.
     * @return True if the pixel extents were changed; false if no changes to the pixel extents were made.
     * @throws NoReadAccessException
     */
    public boolean adjustPixelExtents(double[] coords, float[] pixelDistances) throws NoReadAccessException {
        boolean changed = false;
        Plot2DRange range = (Plot2DRange) this.view.getModel();
        // The data extents stay fixed for the whole call; only the pixel mapping moves as the
        // pixel edges are pulled inward.
        double[] extents = this.getRangeExtents();
        // hasGridlines selects the logarithmic formulas here, just as it does in
        // coordinateToPixel.
        boolean xLog = range.hasGridlines(PlotCoordinate.X);
        boolean yLog = range.hasGridlines(PlotCoordinate.Y);

        // Local working copies of the current extents. yMin takes pixelExtents[2], the larger
        // pixel that came from the ymax argument, and yMax takes pixelExtents[3].
        float xMin = this.pixelExtents[0];
        float xMax = this.pixelExtents[1];
        float yMin = this.pixelExtents[2];
        float yMax = this.pixelExtents[3];

        float scaleFactor;

        // The x side is adjusted only when a left or right margin is requested, the plot is wider
        // than 30 pixels, and the two margins together fit inside that width. Otherwise the x
        // extents are left alone.
        if ((pixelDistances[2] > 0 || pixelDistances[3] > 0) && (xMax - xMin) > 30
            && (pixelDistances[2] + pixelDistances[3]) < (xMax - xMin)) {
            // The items from this data set that have the minimum and maximum x
            // values need to be moved within the plot region
            float leftPixel = this.xCoordinateToPixel(coords[0], extents);
            // Negative when the point at coords[0], moved left by its margin pixelDistances[2],
            // would fall left of the base left edge.
            float pixelLeft = leftPixel - pixelDistances[2] - this.baseExtents[0];
            float rightPixel = this.xCoordinateToPixel(coords[1], extents);
            // Positive when coords[1] plus the right margin pixelDistances[3] would pass the base
            // right edge.
            float pixelRight = rightPixel + pixelDistances[3] - this.baseExtents[1];
            scaleFactor = 0.f;

            // Each pass shrinks the pixel span and remaps both points. The loop ends once both
            // points fit, or once the span reaches its 30-pixel minimum.
            while (true) {
                if (pixelLeft < 0 || pixelRight > 0) {
                    if (pixelLeft < 0) {
                        float scale = 0.f;
                        if (xLog) {
                            // In the log case the margin is scaled by a ratio of logarithms of
                            // pixel distances instead of the linear ratio used below.
                            scale += (float) (pixelLeft * Math.log(Math.abs((xMax - xMin)))
                                / Math.log(Math.abs((xMax - leftPixel))) - 1.0);
                        }
                        else {
                            // Linear case: with xMin 0, xMax 100, leftPixel 5 and a 10-pixel
                            // margin, pixelLeft is -5 and scale is -5*100/95 - 1 ≈ -6.26, so xMin
                            // moves right to about 6.26. The extra 1 pushes each step one pixel
                            // further than the ratio alone would.
                            scale += pixelLeft * (xMax - xMin) / (xMax - leftPixel) - 1.f;
                        }

                        // scale is negative on this side, so subtracting it raises xMin and moves
                        // the left edge inward.
                        xMin -= scale;
                        scaleFactor = 0.f;
                        changed = true;
                    }
                    if (pixelRight > 0) {
                        float scale = 0.f;
                        if (xLog) {
                            scale += (float) (pixelRight * Math.log(Math.abs((xMax - xMin)))
                                / Math.log(Math.abs((rightPixel - xMin))) + 1.0);
                        }
                        else {
                            // Here scale is positive. For example, xMin 0, xMax 100, rightPixel 95
                            // and pixelRight 5 give 5*100/95 + 1 ≈ 6.26, so xMax drops to about
                            // 93.74.
                            scale += pixelRight * (xMax - xMin) / (rightPixel - xMin) + 1.f;
                        }

                        xMax -= scale;
                        scaleFactor = 0.f;
                        changed = true;
                    }

                    // The new edges must be stored before the recomputation below, because
                    // xCoordinateToPixel reads pixelExtents[0] and [1].
                    this.pixelExtents[0] = xMin;
                    this.pixelExtents[1] = xMax;

                    // Continuing the left example with data spanning 0..99: coords[0] = 5 now maps
                    // to about 6.26 + 5/99*92.74 ≈ 10.95, so pixelLeft becomes about 0.95 and the
                    // next pass breaks out.
                    leftPixel = this.xCoordinateToPixel(coords[0], extents);
                    pixelLeft = leftPixel - pixelDistances[2] - this.baseExtents[0];

                    rightPixel = this.xCoordinateToPixel(coords[1], extents);
                    pixelRight = rightPixel + pixelDistances[3] - this.baseExtents[1];
                }
                else {
                    break;
                }

                // Keeps at least 30 pixels of width. The right edge is set to xMin + 30 and the
                // loop stops, even if the points still do not fit.
                if (xMin > xMax - 30) {
                    this.pixelExtents[1] = xMin + 30;
                    break;
                }
            }
        }

        // Vertical counterpart. It needs a top or bottom margin, a height over 20 pixels (yMin -
        // yMax, since yMin holds the larger pixel) and margins that fit in that height.
        if ((pixelDistances[0] > 0 || pixelDistances[1] > 0) && (yMin - yMax) > 20
            && (pixelDistances[0] + pixelDistances[1]) < (yMin - yMax)) {
            float topPixel = this.yCoordinateToPixel(coords[2], extents);
            // Positive when coords[2] plus its margin pixelDistances[1] lands past base[2], the
            // larger-pixel edge set from the ymax argument.
            float pixelTop = topPixel + pixelDistances[1] - this.baseExtents[2];
            float bottomPixel = this.yCoordinateToPixel(coords[3], extents);
            // Negative when coords[3] less its margin falls before base[3]. The (int) cast drops
            // the fractional part of pixelDistances[0], so a margin of 4.7 acts as 4.
            float pixelBottom = bottomPixel - (int) pixelDistances[0] - this.baseExtents[3];
            scaleFactor = 0.f;

            while (true) {
                if (pixelTop > 0 || pixelBottom < 0) {
                    if (pixelTop > 0) {
                        float scale = 0.f;
                        if (yLog) {
                            scale += (float) (pixelTop * Math.log(Math.abs(yMin - yMax))
                                / Math.log(Math.abs(topPixel - yMax)) + 1.0);
                        }
                        else {
                            // scale is positive here, so yMin decreases and the larger-pixel edge
                            // moves inward. The +1 adds one extra pixel per step.
                            scale += pixelTop * (yMin - yMax) / (topPixel - yMax) + 1.f;
                        }

                        yMin -= scale;
                        scaleFactor = 0.f;
                        changed = true;
                    }
                    if (pixelBottom < 0) {
                        float scale = 0.f;
                        if (yLog) {
                            scale += (float) (pixelBottom * Math.log(Math.abs(yMax - yMin))
                                / Math.log(Math.abs(bottomPixel - yMin)) - 1.0);
                        }
                        else {
                            // pixelBottom is negative, so scale is negative and yMax grows, which
                            // moves the smaller-pixel edge inward.
                            scale += pixelBottom * (yMax - yMin) / (bottomPixel - yMin) - 1.f;
                        }

                        yMax -= scale;
                        scaleFactor = 0.f;
                        changed = true;
                    }

                    // Written back before the recomputation, because yCoordinateToPixel reads
                    // pixelExtents[2] and [3].
                    this.pixelExtents[2] = yMin;
                    this.pixelExtents[3] = yMax;

                    topPixel = this.yCoordinateToPixel(coords[2], extents);
                    pixelTop = topPixel + pixelDistances[1] - this.baseExtents[2];
                    bottomPixel = this.yCoordinateToPixel(coords[3], extents);
                    pixelBottom = bottomPixel - (int) pixelDistances[0] - this.baseExtents[3];
                }
                else {
                    break;
                }

                // Keeps the height at least 20 pixels by moving the larger-pixel edge to yMax + 20
                // and stopping.
                if (yMax > yMin - 20) {
                    this.pixelExtents[2] = yMax + 20;
                    break;
                }
            }
        }

        // True if either axis moved. The narrowed values stay in pixelExtents, while baseExtents
        // keep the values from setPixelExtents.
        return changed;
    }

    /**
     * Splits each polyline into runs of drawable consecutive pairs and turns each run into a line
     * atom. A pair culled by shouldDrawShape ends the current run, and drawFullPolyLines turns
     * that culling off.
     */
    public void convertPolylineData(double[][][] xyCoordinateValues, Color[] lineColors, boolean use3D,
        boolean useLockedColor, boolean drawFullPolyLines, List plotAtoms) throws NoReadAccessException {

        // A null or empty input adds nothing and does not read the model.
        if (xyCoordinateValues == null || xyCoordinateValues.length < 1) {
            return;
        }

        double[] extents = this.getRangeExtents();

        // A growable buffer of pixel points, each with an optional color, kept in three parallel
        // arrays. It is reused for every polyline in this call, cleared between runs and disposed
        // at the end.
        CoordinateVector coordVector = new CoordinateVector() {

            // save each coordinate
            private float[] xCoords = null;
            // size counts the stored points and capacity is the array length. Entries at size and
            // beyond are stale after clear().
            private float[] yCoords = null;
            private Color[] colors = null;
            private int capacity = 0;
            private int size = 0;

            // Resets only the count and keeps the arrays, so the next run reuses them.
            public void clear() {
                this.size = 0;
            }

            public void push(float x, float y) {
                this.push(x, y, null);
            }

            public void push(float x, float y, Color color) {
                if (this.size == this.capacity) {
                    // increase the capacity of the arrays
                    this.capacity = this.size + 100;
                    float[] newX = new float[this.capacity];
                    float[] newY = new float[this.capacity];
                    Color[] newColors = new Color[this.capacity];

                    if (this.size > 0) {
                        // only need to copy if there is data
                        System.arraycopy(this.xCoords, 0, newX, 0, this.size);
                        System.arraycopy(this.yCoords, 0, newY, 0, this.size);
                        System.arraycopy(this.colors, 0, newColors, 0, this.size);
                    }

                    this.xCoords = newX;
                    this.yCoords = newY;
                    this.colors = newColors;
                }

                this.xCoords[this.size] = x;
                this.yCoords[this.size] = y;
                this.colors[this.size] = color;
                this.size++;
            }

            public int size() {
                return this.size;
            }

            // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
            public int[] getXInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.xCoords[i]);
                }
                return roundedInts;
            }

            public int[] getYInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.yCoords[i]);
                }
                return roundedInts;
            }

            // Returns a fresh array of exactly size entries, which is empty before any push, so
            // callers may keep or change it.
            public Color[] getColors() {
                Color[] copy = new Color[this.size];
                if (this.colors != null) {
                    System.arraycopy(this.colors, 0, copy, 0, this.size);
                }
                return copy;
            }

            // An index at or beyond size throws, even when the slot exists in the larger backing
            // array.
            public Color getColor(int index) {
                if (index < this.size && index >= 0) {
                    return this.colors[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float[] getXFloats() {
                float[] coords = new float[this.size];
                if (this.xCoords != null) {
                    System.arraycopy(this.xCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public float[] getYFloats() {
                float[] coords = new float[this.size];
                if (this.yCoords != null) {
                    System.arraycopy(this.yCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public boolean isEmpty() {
                return this.size == 0;
            }

            // Drops the coordinate arrays and zeroes capacity, so the next push reallocates. The
            // color array reference is kept.
            public void dispose() {
                this.size = 0;
                this.capacity = 0;
                this.xCoords = null;
                this.yCoords = null;
            }

            public int getXInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.xCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public int getYInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.yCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getXFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.xCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getYFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.yCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            // The second parameter is the new coordinate value and is stored as is.
            public void setYFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.yCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }

            public void setXFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.xCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }
        };

        // Each entry holds the x array at [0] and the y array at [1]; any further rows are
        // ignored.
        for (int i = 0; i < xyCoordinateValues.length; i++) {
        	// make sure each array has appropriate data available.  We need at least 
        	// x and y coordinates so we expect the array to be at least that length.
            if (xyCoordinateValues[i].length < 2) {
                throw new IllegalArgumentException("Plot2DRangeViewMapper:fewer than 2 coordinates in a data point.");
            }

            double[] xCoordValues;
            double[] yCoordValues;

            // With use3D the first point is appended again, so the last pair closes the outline.
            // The arrays are copied first, which leaves the caller's data unchanged. Each polyline
            // then needs at least one point.
            if (use3D) {
                xCoordValues = new double[xyCoordinateValues[i][0].length + 1];
                yCoordValues = new double[xyCoordinateValues[i][1].length + 1];

                // copy all of the x and y values and then re-add the first point so
                // we can draw the whole closed polyline.
                System.arraycopy(xyCoordinateValues[i][0], 0, xCoordValues, 0, xyCoordinateValues[i][0].length);
                System.arraycopy(xyCoordinateValues[i][1], 0, yCoordValues, 0, xyCoordinateValues[i][1].length);
                xCoordValues[xCoordValues.length - 1] = xyCoordinateValues[i][0][0];
                yCoordValues[yCoordValues.length - 1] = xyCoordinateValues[i][1][0];
            }
            else {
                // use the original arrays for creating lines
                xCoordValues = xyCoordinateValues[i][0];
                // Without use3D the caller's arrays are read directly and are not modified.
                yCoordValues = xyCoordinateValues[i][1];
            }

            // Loop over all of the points and determine what segments of the input lines we want
            // to draw. The edges can be clipped so we keep track of where the next line should
            // start.
            int currentIndex = 0;
            // Index of the first point of the pair under test; the pair is (currentCoord,
            // currentCoord + 1).
            int currentCoord = 0;
            // True while no run is open. The first drawn pair of a run pushes two points, and each
            // later pair pushes one.
            boolean wantNewLine = true;
            // For points A, B, C, D where only C and D lie left of the extents, AB and BC are
            // drawn (pushing A and B, then C), and CD is culled. That emits one line A-B-C and
            // closes the run.
            while (currentCoord < xCoordValues.length - 1) {

                // Draw the entire polyline if we are told to, or if we decide to after looking
                // at the coordinates we are interested in.
                if (drawFullPolyLines || this.shouldDrawShape(xCoordValues, yCoordValues, currentCoord,
                    2, extents)) {

                    // We want to draw this line. If this is a new line, we should translate the whole 
                    // pair of points. If not, we should only translate the second coordinate.
                	
                    if (wantNewLine) {
                        // Starting a run pushes both ends of the pair.
                        coordinatesToPixels(xCoordValues, yCoordValues, null, currentCoord, 2, extents, 
                            coordVector);
                        wantNewLine = false;
                    }
                    else {
                        // A continuing run pushes only the second end, since the first is already
                        // the last point in the vector.
                        coordinatesToPixels(xCoordValues, yCoordValues, null, currentCoord + 1, 1, extents, 
                            coordVector);
                    }

                    currentCoord++;
                }
                else {
                	
                	// This part of the line should be clipped so we must end the last line if 
                	// there is one.
                    if (!coordVector.isEmpty()) {
                        // close the last line
                        clipSH(coordVector);
                        // lineColors is indexed by polyline, not by point; without it, every line
                        // gets a null color.
                        Color lineColor = null;
                        if (lineColors != null) {
                            lineColor = lineColors[i];
                        }
                        // createLineAtom also drops points that lie inside straight runs, so the
                        // atom can have fewer points than the clipped vector.
                        createLineAtom(coordVector, lineColor, useLockedColor, plotAtoms);
                        coordVector.clear();
                    }

                    currentCoord++;
                    // Marks that the next drawn pair must push both of its ends.
                    wantNewLine = true;
                }

                currentIndex++;
            }

            // we ended on a part of the input line that was visible; make sure 
            // all of the pixels are added to the various plot atoms
            if (!wantNewLine) {
                // A run still open when the pairs run out is flushed here. wantNewLine being false
                // means the vector holds that run.
                clipSH(coordVector);
                Color lineColor = null;
                if (lineColors != null) {
                    lineColor = lineColors[i];
                }
                createLineAtom(coordVector, lineColor, useLockedColor, plotAtoms);
                coordVector.clear();
            }
        }

        // Releases the buffer arrays once every polyline is done.
        coordVector.dispose();
    }

    /**
     * Creates one text atom for each drawable input point, placing the same text at that point's
     * rounded pixel position plus a pixel offset.
     */
    public void convertTextData(double[][][] coordinateValues, int shaderIndex, String text, float[] offset, int style,
        boolean useLockedColor, List plotAtoms) throws NoReadAccessException {

        if (coordinateValues == null || coordinateValues.length < 1) {
            return;
        }

        double[] extents = this.getRangeExtents();

        // A separate buffer of the same kind. Here it never holds more than one point, since it is
        // cleared after each input point.
        CoordinateVector coordVector = new CoordinateVector() {

            // save each coordinate
            private float[] xCoords = null;
            private float[] yCoords = null;
            private Color[] colors = null;
            private int capacity = 0;
            private int size = 0;

            public void clear() {
                this.size = 0;
            }

            public void push(float x, float y) {
                this.push(x, y, null);
            }

            // Grows as in the polyline buffer; with at most one point stored, only the first push
            // allocates.
            public void push(float x, float y, Color color) {
                if (this.size == this.capacity) {
                    // increase the capacity of the arrays
                    this.capacity = this.size + 100;
                    float[] newX = new float[this.capacity];
                    float[] newY = new float[this.capacity];
                    Color[] newColors = new Color[this.capacity];

                    if (this.size > 0) {
                        // only need to copy if there is data
                        System.arraycopy(this.xCoords, 0, newX, 0, this.size);
                        System.arraycopy(this.yCoords, 0, newY, 0, this.size);
                        System.arraycopy(this.colors, 0, newColors, 0, this.size);
                    }

                    this.xCoords = newX;
                    this.yCoords = newY;
                    this.colors = newColors;
                }

                this.xCoords[this.size] = x;
                this.yCoords[this.size] = y;
                this.colors[this.size] = color;
                this.size++;
            }

            public int size() {
                return this.size;
            }

            public int[] getXInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.xCoords[i]);
                }
                return roundedInts;
            }

            public int[] getYInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.yCoords[i]);
                }
                return roundedInts;
            }

            public Color[] getColors() {
                Color[] copy = new Color[this.size];
                if (this.colors != null) {
                    System.arraycopy(this.colors, 0, copy, 0, this.size);
                }
                return copy;
            }

            public Color getColor(int index) {
                if (index < this.size && index >= 0) {
                    return this.colors[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float[] getXFloats() {
                float[] coords = new float[this.size];
                if (this.xCoords != null) {
                    System.arraycopy(this.xCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public float[] getYFloats() {
                float[] coords = new float[this.size];
                if (this.yCoords != null) {
                    System.arraycopy(this.yCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public boolean isEmpty() {
                return this.size == 0;
            }

            public void dispose() {
                this.size = 0;
                this.capacity = 0;
                this.xCoords = null;
                this.yCoords = null;
            }

            public int getXInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.xCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public int getYInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.yCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getXFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.xCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getYFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.yCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public void setYFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.yCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }

            public void setXFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.xCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }
        };

        // Fetched once and shared by every text atom this call creates.
        Paint colorShader = this.paintStore.getColorShader(shaderIndex);

        for (int i = 0; i < coordinateValues.length; i++) {
            // Each entry must supply at least the x row and the y row.
            if (coordinateValues[i].length < 2) {

                throw new IllegalArgumentException("Plot2DRangeViewMapper:fewer than 2 coordinates in a data point.");
            }

            // for each point, add the rounded int value to the appropriate coordVectors
            for (int j = 0; j < coordinateValues[i][0].length; j++) {
                double[] xCoordValues = coordinateValues[i][0];
                double[] yCoordValues = coordinateValues[i][1];

                // Points that are NaN, infinite, or beyond an edge of the extents produce no atom.
                if (this.shouldDrawShape(xCoordValues, yCoordValues, j, 1, extents)) {
                    this.coordinatesToPixels(xCoordValues, yCoordValues, null, j, 1, extents, coordVector);
                }
                // The vector holds at most the point just pushed, so each atom carries a single
                // position.
                if (coordVector.size() > 0) {
                    int[] xVals = coordVector.getXInts();
                    int[] yVals = coordVector.getYInts();

                    for (int k = 0; k < xVals.length; k++) {
                        // The compound assignment truncates the float sum back to int, so 10 plus
                        // an offset of 2.7 gives 12.
                        xVals[k] += offset[0];
                        yVals[k] += offset[1];
                    }
                    PlotAtom atom = PlotAtomFactory.createTextAtom(colorShader, xVals, yVals, text, style);
                    plotAtoms.add(atom);
                }
                // Cleared after every point, whether or not it was drawn.
                coordVector.clear();
            }
        }
        coordVector.dispose();
    }

    /**
     * Collects the drawable points of each series into one point atom. Colors come from a solid
     * shader sampled per pixel, from the shader itself, or from the supplied colors.
     */
    public void convertPointData(double[][][] coordinateValues, int shaderIndex, Color[] colors, boolean useLockedColor,
        List plotAtoms) throws NoReadAccessException {

        if (coordinateValues == null || coordinateValues.length < 1) {
            return;
        }

        double[] extents = this.getRangeExtents();

        // Buffer for one series. It collects every drawable point of series i together with that
        // point's color.
        CoordinateVector coordVector = new CoordinateVector() {

            // save each coordinate
            private float[] xCoords = null;
            private float[] yCoords = null;
            private Color[] colors = null;
            private int capacity = 0;
            private int size = 0;

            public void clear() {
                this.size = 0;
            }

            public void push(float x, float y) {
                this.push(x, y, null);
            }

            public void push(float x, float y, Color color) {
                if (this.size == this.capacity) {
                    // increase the capacity of the arrays
                    this.capacity = this.size + 100;
                    float[] newX = new float[this.capacity];
                    float[] newY = new float[this.capacity];
                    Color[] newColors = new Color[this.capacity];

                    if (this.size > 0) {
                        // only need to copy if there is data
                        System.arraycopy(this.xCoords, 0, newX, 0, this.size);
                        System.arraycopy(this.yCoords, 0, newY, 0, this.size);
                        System.arraycopy(this.colors, 0, newColors, 0, this.size);
                    }

                    this.xCoords = newX;
                    this.yCoords = newY;
                    this.colors = newColors;
                }

                this.xCoords[this.size] = x;
                this.yCoords[this.size] = y;
                this.colors[this.size] = color;
                this.size++;
            }

            public int size() {
                return this.size;
            }

            public int[] getXInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.xCoords[i]);
                }
                return roundedInts;
            }

            public int[] getYInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.yCoords[i]);
                }
                return roundedInts;
            }

            public Color[] getColors() {
                Color[] copy = new Color[this.size];
                if (this.colors != null) {
                    System.arraycopy(this.colors, 0, copy, 0, this.size);
                }
                return copy;
            }

            public Color getColor(int index) {
                if (index < this.size && index >= 0) {
                    return this.colors[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float[] getXFloats() {
                float[] coords = new float[this.size];
                if (this.xCoords != null) {
                    System.arraycopy(this.xCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public float[] getYFloats() {
                float[] coords = new float[this.size];
                if (this.yCoords != null) {
                    System.arraycopy(this.yCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public boolean isEmpty() {
                return this.size == 0;
            }

            public void dispose() {
                this.size = 0;
                this.capacity = 0;
                this.xCoords = null;
                this.yCoords = null;
            }

            public int getXInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.xCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public int getYInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.yCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getXFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.xCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getYFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.yCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public void setYFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.yCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }

            public void setXFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.xCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }
        };

        // Computed once for the whole call. The solid-shader path is taken only when no colors
        // were supplied and PaintStore reports the shader at shaderIndex as solid.
        boolean isSolidShader = colors == null && PaintStore.isSolidShader(this.paintStore, shaderIndex);

        for (int i = 0; i < coordinateValues.length; i++) {
            if (coordinateValues[i].length < 2) {
                throw new IllegalArgumentException("Plot2DRangeViewMapper:fewer than 2 coordinates in a data point.");
            }

            // for each point, add the pixel value to the coordVector
            for (int j = 0; j < coordinateValues[i][0].length; j++) {
                Color color = null;
                boolean shouldDraw = this.shouldDrawShape(coordinateValues[i][0], coordinateValues[i][1],
                    j, 1, extents);
                if (shouldDraw) {
                    // Maps the point directly instead of through coordinatesToPixels, so that its
                    // color can be pushed with it.
                    float xPixel = this.xCoordinateToPixel(coordinateValues[i][0][j], extents);
                    float yPixel = this.yCoordinateToPixel(coordinateValues[i][1][j], extents);
                    if (colors != null) {
                        // With one color per series, colors[i] is used. Otherwise colors is read
                        // as one flat list of equally long series: with 3 series of 4 points,
                        // series 1 point 2 reads index 2 + 1*4 = 6.
                        if (colors.length == coordinateValues.length) {
                            color = colors[i];
                        }
                        else {
                            color = colors[j + i * coordinateValues[i][0].length];
                        }
                    }

                    coordVector.push(xPixel, yPixel, color);
                }
            }

            // A series with no drawable point adds no atom.
            if (coordVector.size() > 0) {
                PlotAtom atom = null;
                Color[] pixelColors = null;
                if (isSolidShader) {
                    // pull the colors out of the painter
                    if (shaderIndex == 0 || shaderIndex == 1) {
                        // Painter coordinates are taken relative to (pixelExtents[0],
                        // pixelExtents[3]), the corner with the smaller x and y pixels.
                        int xOffset = (int) this.pixelExtents[0];
                        int yOffset = (int) this.pixelExtents[3];
                        pixelColors = new Color[coordVector.size()];
                        // Shader indices 0 and 1 must hold XYPainter shaders, or this cast throws
                        // ClassCastException.
                        XYPainter xyPainter = (XYPainter) this.paintStore.getColorShader(shaderIndex);

                        int[] xVals = coordVector.getXInts();
                        int[] yVals = coordVector.getYInts();
                        for (int j = 0; j < pixelColors.length; j++) {
                            // Each point takes the painter's color at its own rounded pixel,
                            // passed through HashedColor.getColor.
                            pixelColors[j] = HashedColor.getColor(new Color(xyPainter.getRGB(xVals[j] - xOffset,
                                yVals[j] - yOffset)));
                        }
                        atom = PlotAtomFactory.createPointAtom(pixelColors, coordVector.getXFloats(),
                            coordVector.getYFloats());
                    }
                    else {
                        // Other solid shaders are handed to the atom whole instead of being
                        // sampled.
                        atom = PlotAtomFactory.createPointAtom(this.paintStore.getColorShader(shaderIndex),
                            coordVector.getXFloats(), coordVector.getYFloats());
                    }
                }
                else {
                    // Per-point colors. These are null entries when no colors were given and the
                    // shader is not solid.
                    atom = PlotAtomFactory.createPointAtom(coordVector.getColors(), coordVector.getXFloats(),
                        coordVector.getYFloats());
                }

                plotAtoms.add(atom);

                coordVector.clear();
            }
        }

        coordVector.dispose();
    }

    /**
     * Culls or keeps each polygon as a whole, maps its vertices to pixels, clips them and emits
     * one polygon atom with the polygon's color.
     */
    public void convertPolygonData(double[][][] coordinateValues, Color[] polygonColors, boolean useLockedColor,
        List plotAtoms) throws NoReadAccessException {

        if (coordinateValues == null || coordinateValues.length < 1) {
            return;
        }

        double[] extents = this.getRangeExtents();

        // Holds one polygon at a time. After clipSH it may hold more or fewer points than the
        // input polygon.
        CoordinateVector coordVector = new CoordinateVector() {

            // save each coordinate
            private float[] xCoords = null;
            private float[] yCoords = null;
            private Color[] colors = null;
            private int capacity = 0;
            private int size = 0;

            public void clear() {
                this.size = 0;
            }

            public void push(float x, float y) {
                this.push(x, y, null);
            }

            public void push(float x, float y, Color color) {
                if (this.size == this.capacity) {
                    // increase the capacity of the arrays
                    this.capacity = this.size + 100;
                    float[] newX = new float[this.capacity];
                    float[] newY = new float[this.capacity];
                    Color[] newColors = new Color[this.capacity];

                    if (this.size > 0) {
                        // only need to copy if there is data
                        System.arraycopy(this.xCoords, 0, newX, 0, this.size);
                        System.arraycopy(this.yCoords, 0, newY, 0, this.size);
                        System.arraycopy(this.colors, 0, newColors, 0, this.size);
                    }

                    this.xCoords = newX;
                    this.yCoords = newY;
                    this.colors = newColors;
                }

                this.xCoords[this.size] = x;
                this.yCoords[this.size] = y;
                this.colors[this.size] = color;
                this.size++;
            }

            public int size() {
                return this.size;
            }

            public int[] getXInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.xCoords[i]);
                }
                return roundedInts;
            }

            public int[] getYInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.yCoords[i]);
                }
                return roundedInts;
            }

            public Color[] getColors() {
                Color[] copy = new Color[this.size];
                if (this.colors != null) {
                    System.arraycopy(this.colors, 0, copy, 0, this.size);
                }
                return copy;
            }

            public Color getColor(int index) {
                if (index < this.size && index >= 0) {
                    return this.colors[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float[] getXFloats() {
                float[] coords = new float[this.size];
                if (this.xCoords != null) {
                    System.arraycopy(this.xCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public float[] getYFloats() {
                float[] coords = new float[this.size];
                if (this.yCoords != null) {
                    System.arraycopy(this.yCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public boolean isEmpty() {
                return this.size == 0;
            }

            public void dispose() {
                this.size = 0;
                this.capacity = 0;
                this.xCoords = null;
                this.yCoords = null;
            }

            public int getXInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.xCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public int getYInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.yCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getXFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.xCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getYFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.yCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public void setYFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.yCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }

            public void setXFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.xCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }
        };

        for (int i = 0; i < coordinateValues.length; i++) {
            if (coordinateValues[i].length < 2) {
                throw new IllegalArgumentException("Plot2DRangeViewMapper:fewer than 2 coordinates in a data point.");
            }

            // Each entry is one polygon, with its x values at [0] and its y values at [1].
            double[] xCoordValues = coordinateValues[i][0];
            double[] yCoordValues = coordinateValues[i][1];

            // Loop over all of the points and determine whether we want
            // to draw the whole polygon or nothing
            boolean shouldDraw = this.shouldDrawShape(xCoordValues, yCoordValues,
                0, xCoordValues.length, extents);
            // The whole polygon is dropped when every vertex lies beyond one edge, or when any
            // coordinate is NaN or infinite.
            if (shouldDraw) {
                // Every vertex is mapped, including vertices outside the extents; clipSH trims
                // them afterwards.
                this.coordinatesToPixels(xCoordValues, yCoordValues, null, 0, xCoordValues.length, extents, coordVector);
                // clip against the SH bounds
                this.clipSH(coordVector);

                // Clipping can remove every point, in which case no atom is added.
                if (coordVector.size() > 0) {
                    Color polyColor = null;
                    if (polygonColors != null) {
                        // polygonColors is indexed by polygon, so it must have at least as many
                        // entries as coordinateValues.
                        polyColor = polygonColors[i];
                    }
                    PlotAtom atom = PlotAtomFactory.createPolygonAtom(polyColor, coordVector.getXFloats(),
                        coordVector.getYFloats());
                    plotAtoms.add(atom);
                }
            }
            // Cleared even when the polygon was culled, so the next polygon starts empty.
            coordVector.clear();
        }

        coordVector.dispose();
    }

    /**
     * Treats coordinateValues as a grid and emits a four-corner polygon for each cell, with one
     * color per corner. Cells are neither culled nor clipped.
     */
    public void convertMeshData(double[][][] coordinateValues, Color[] polygonColors, boolean useLockedColor,
        List plotAtoms) throws NoReadAccessException {

        if (coordinateValues == null || coordinateValues.length < 1) {
            return;
        }

        double[] extents = this.getRangeExtents();

        // Holds the four corners of one mesh cell. It is cleared after each cell, so its first
        // allocation of 100 slots serves the whole grid.
        CoordinateVector coordVector = new CoordinateVector() {

            // save each coordinate
            private float[] xCoords = null;
            private float[] yCoords = null;
            private Color[] colors = null;
            private int capacity = 0;
            private int size = 0;

            public void clear() {
                this.size = 0;
            }

            public void push(float x, float y) {
                this.push(x, y, null);
            }

            public void push(float x, float y, Color color) {
                if (this.size == this.capacity) {
                    // increase the capacity of the arrays
                    this.capacity = this.size + 100;
                    float[] newX = new float[this.capacity];
                    float[] newY = new float[this.capacity];
                    Color[] newColors = new Color[this.capacity];

                    if (this.size > 0) {
                        // only need to copy if there is data
                        System.arraycopy(this.xCoords, 0, newX, 0, this.size);
                        System.arraycopy(this.yCoords, 0, newY, 0, this.size);
                        System.arraycopy(this.colors, 0, newColors, 0, this.size);
                    }

                    this.xCoords = newX;
                    this.yCoords = newY;
                    this.colors = newColors;
                }

                this.xCoords[this.size] = x;
                this.yCoords[this.size] = y;
                this.colors[this.size] = color;
                this.size++;
            }

            public int size() {
                return this.size;
            }

            public int[] getXInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.xCoords[i]);
                }
                return roundedInts;
            }

            public int[] getYInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.yCoords[i]);
                }
                return roundedInts;
            }

            public Color[] getColors() {
                Color[] copy = new Color[this.size];
                if (this.colors != null) {
                    System.arraycopy(this.colors, 0, copy, 0, this.size);
                }
                return copy;
            }

            public Color getColor(int index) {
                if (index < this.size && index >= 0) {
                    return this.colors[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float[] getXFloats() {
                float[] coords = new float[this.size];
                if (this.xCoords != null) {
                    System.arraycopy(this.xCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public float[] getYFloats() {
                float[] coords = new float[this.size];
                if (this.yCoords != null) {
                    System.arraycopy(this.yCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public boolean isEmpty() {
                return this.size == 0;
            }

            public void dispose() {
                this.size = 0;
                this.capacity = 0;
                this.xCoords = null;
                this.yCoords = null;
            }

            public int getXInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.xCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public int getYInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.yCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getXFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.xCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getYFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.yCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public void setYFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.yCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }

            public void setXFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.xCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }
        };

        // Scratch arrays reused for the four corners of every cell.
        double[] xCoords = new double[4];
        double[] yCoords = new double[4];
        Color[] colorArray = null;
        // Corner colors are gathered only when grid colors are supplied; otherwise the atoms
        // receive a null color array.
        if (polygonColors != null) {
            colorArray = new Color[4];
        }

        int i, j;

        // Entry i holds grid line i, with x values at [0] and y values at [1]. Every entry is
        // assumed to have as many points as entry 0, and with fewer than two entries or two points
        // no cell is produced.
        int xCount = coordinateValues.length;
        int yCount = coordinateValues[0][0].length;

        // double-loop through the grid, creating 4-point sub-grids
        // that should be drawn
        for (i = 0; i < xCount - 1; i++) {
            for (j = 0; j < yCount - 1; j++) {

                // Save each point of the polygon
                xCoords[0] = coordinateValues[i][0][j];
                // Corners run (i, j), (i, j+1), (i+1, j+1), (i+1, j), so consecutive corners share
                // a cell edge.
                yCoords[0] = coordinateValues[i][1][j];
                xCoords[1] = coordinateValues[i][0][j + 1];
                yCoords[1] = coordinateValues[i][1][j + 1];
                xCoords[2] = coordinateValues[i + 1][0][j + 1];
                yCoords[2] = coordinateValues[i + 1][1][j + 1];
                xCoords[3] = coordinateValues[i + 1][0][j];
                yCoords[3] = coordinateValues[i + 1][1][j];

                // Save the colors for each corner
                if (colorArray != null) {
                    // polygonColors holds one color per grid point, in blocks of yCount per entry
                    // i. With yCount 5, cell (2, 3) reads indices 13, 14, 19 and 18.
                    colorArray[0] = polygonColors[yCount * i + j];
                    colorArray[1] = polygonColors[yCount * i + j + 1];
                    colorArray[2] = polygonColors[yCount * (i + 1) + j + 1];
                    colorArray[3] = polygonColors[yCount * (i + 1) + j];
                }

                // Every cell is mapped and emitted, even one lying wholly outside the extents or
                // holding NaN.
                this.coordinatesToPixels(xCoords, yCoords, null, 0, 4, extents, coordVector);
                PlotAtom polygon = PlotAtomFactory.createPolygonAtom(colorArray, coordVector.getXFloats(), coordVector
                    .getYFloats());
                plotAtoms.add(polygon);

                // Cleared so the next cell's four corners start at index 0.
                coordVector.clear();
            }
        }

        coordVector.dispose();
    }

    /**
     * Emits one short line per tick, from the tick's pixel position out to a point axisOffset
     * pixels away in the direction given by alignment.
     */
    public void convertTickData(double[][] coordinateValues, float axisOffset, int alignment, String[] tickLabels,
        boolean useLockedColor, List plotAtoms) throws NoReadAccessException {

        // Row 0 holds the tick x values and row 1 the y values. An array with fewer rows is
        // rejected before the model is read.
        if (coordinateValues.length < 2) {
            throw new IllegalArgumentException("PlotRangeViewMapper.convertTickData:" +
                "Must have at least x and y data");
        }

        double[] extents = this.getRangeExtents();
        Paint paint = null;
        // Iterates over row 0, so row 1 must be at least as long.
        for (int i = 0; i < coordinateValues[0].length; i++) {

            // create a line between two points, one axisOffset away from the axes
            float[] xCoords = new float[2];
            float[] yCoords = new float[2];
            xCoords[0] = this.xCoordinateToPixel(coordinateValues[0][i], extents);
            yCoords[0] = this.yCoordinateToPixel(coordinateValues[1][i], extents);

            // Alignment codes: 0 moves toward smaller y pixels, 1 toward larger y, 2 toward
            // smaller x and 3 toward larger x. Any other value throws.
            if (alignment == 0) { // up
                xCoords[1] = xCoords[0];
                // The end point is truncated to int while the start keeps its fraction: a start y
                // of 200.2 with offset 5 upward ends at 195.
                yCoords[1] = (int) (yCoords[0] - axisOffset);
            }
            else if (alignment == 3) { // right
                xCoords[1] = (int) (xCoords[0] + axisOffset);
                yCoords[1] = yCoords[0];
            }
            else if (alignment == 1) { // down
                xCoords[1] = xCoords[0];
                yCoords[1] = (int) (yCoords[0] + axisOffset);
            }
            else if (alignment == 2) { // left
                xCoords[1] = (int) (xCoords[0] - axisOffset);
                yCoords[1] = yCoords[0];
            }
            else {
                throw new IllegalArgumentException("Plot2DRangeViewMapper.convertTickData: direction must be 0-3");
            }
            // paint is null for every tick, so the factory receives no paint.
            PlotAtom tickLine = PlotAtomFactory.createLineAtom(paint, xCoords, yCoords);
            plotAtoms.add(tickLine);

        }
    }

    /**
     * Places one text atom at the pixel position of a single data point, shifted by the given
     * pixel offsets, without culling.
     */
    public void convertTextData(double x, double y, float xAxisOffset, float yAxisOffset, String text, int style,
        boolean useLockedColor, List plotAtoms) throws NoReadAccessException {

        double[] extents = this.getRangeExtents();
        float xVal = this.xCoordinateToPixel(x, extents);
        float yVal = this.yCoordinateToPixel(y, extents);
        int x0[] = new int[1];
        int y0[] = new int[1];

        // The point is rounded first, then the offset is added and the sum truncated: xVal 12.5
        // rounds to 13, plus 2.5 gives 15.5, stored as 15.
        x0[0] = (int) ((float) Math.round(xVal) + xAxisOffset);
        y0[0] = (int) ((float) Math.round(yVal) + yAxisOffset);

        plotAtoms.add(PlotAtomFactory.createTextAtom(x0, y0, text, style));
    }

    /**
     * Check whether or not any of the points should be drawn. The points are not drawn when all of them lie
     * beyond the same edge of the extents.
     * 
     * This method also checks whether or not the coordinate values are infinite or NaN and returns false if
     * at least one is.
     * 
     * @param xCoords
     *            which array of x values to look at
     * @param yCoords
     *            which array of y values to look at
     * @param start
     *            the index to start processing
     * @param count
     *            the number of points to look at
     * @param extents
     *            the current [xmin, xmax, ymin, ymax] values
     *
     * @return True if the shape should be drawn; false otherwise.
     */
    private boolean shouldDrawShape(double[] xCoords, double[] yCoords, int start, int count,
            double[] extents) throws NoReadAccessException {
            boolean shouldDraw = true;
            // An empty x array is never drawn; the y array's length is not checked here.
            if (xCoords.length > 0) {
    
                boolean allXRight = true;
                boolean allXLeft = true;
                boolean allYTop = true;
                boolean allYBottom = true;
                Plot2DRange range = (Plot2DRange) this.view.getModel();
                boolean xLog = range.hasGridlines(PlotCoordinate.X);
                boolean yLog = range.hasGridlines(PlotCoordinate.Y);
                // The tolerance lets points lying a hair outside an edge, after rounding, still
                // count as on it.
                double errFactor = 1e-5;
    
                double leftErr, rightErr, topErr, bottomErr;
                if (xLog) {
                    // On a log axis each edge uses a fraction of its own magnitude, since a
                    // span-based tolerance would swamp small bounds.
                    leftErr = Math.abs(extents[0]) * errFactor;
                    rightErr = Math.abs(extents[1]) * errFactor;
                }
                else {
                    // With linear x extents 0..10 the tolerance is 1e-4, so a point at -0.00005
                    // still counts as on or right of the left edge.
                    leftErr = rightErr = (extents[1] - extents[0]) * errFactor;
                }
                if (yLog) {
                    topErr = Math.abs(extents[2]) * errFactor;
                    bottomErr = Math.abs(extents[3]) * errFactor;
                }
                else {
                    topErr = bottomErr = (extents[3] - extents[2]) * errFactor;
                }
                // Reads indices start through start + count - 1 with no bounds check, so callers
                // must keep them inside both arrays.
                for (int i = start; i < start + count; i++) {
                    // A single NaN or infinite coordinate rejects the whole shape at once.
                    if (Double.isInfinite(xCoords[i]) || Double.isNaN(xCoords[i])
                        || Double.isInfinite(yCoords[i]) || Double.isNaN(yCoords[i])) {
                        shouldDraw = false;
                        break;
                    }
                    else {
                        // Each flag stays true only while every point lies beyond that edge, and
                        // one point on the inner side clears it. A segment from far left to far
                        // right clears both x flags and is still drawn.
                        if (xCoords[i] >= extents[0] - leftErr) {
                            allXLeft = false;
                        }
                        if (xCoords[i] <= extents[1] + rightErr) {
                            allXRight = false;
                        }
                        if (yCoords[i] >= extents[2] - topErr) {
                            // The y flags are in data terms: allYBottom means every y is below
                            // extents[2], whatever the pixel orientation.
                            allYBottom = false;
                        }
                        if (yCoords[i] <= extents[3] + bottomErr) {
                            allYTop = false;
                        }
                    }
                }
    
                // we can draw the shape unless all of its vertices are beyond the same edge
                shouldDraw = (shouldDraw && !(allXRight || allYTop || allXLeft || allYBottom));
    
            }
            else {
                shouldDraw = false;
            }
    
            return shouldDraw;
        }
    
        /**
         * Maps count points, starting at start, and appends them after any points the vector
         * already holds, so a polyline run grows across calls. Every call in this class passes
         * null colors, so the pushed points carry no color.
         */
        private void coordinatesToPixels(double[] xCoords, double[] yCoords, Color[] colors, int start,
            int count, double[] extents, CoordinateVector coordVector) throws NoReadAccessException {
        for (int i = 0; i < count; i++) {
            float xPixel = this.xCoordinateToPixel(xCoords[start + i], extents);
            float yPixel = this.yCoordinateToPixel(yCoords[start + i], extents);
            if (colors == null) {
                coordVector.push(xPixel, yPixel);
            }
            else {
                coordVector.push(xPixel, yPixel, colors[start + i]);
            }
        }
    }

    /**
     * Maps one data point with fresh model extents and the current pixel extents, the same mapping
     * the converters use.
     */
    public Point2D convertOnePoint(double x, double y) throws NoReadAccessException {
        Point2D point2D = null;
        double[] extents = this.getRangeExtents();

        point2D = new Point2D.Float(this.xCoordinateToPixel(x, extents), this.yCoordinateToPixel(y, extents));

        return point2D;
    }

    /*--------------------- Sutherland-Hodgman Clipping Code ------------------*/

    /**
     * This method clips the entire given polygon using sutherland hodgman clipping. It is used mostly so the polygon
     * does not go outside of the extents.
     */
    private void clipSH(CoordinateVector coordVector) {
        // clip against each edge in turn; each edge is extended by the size of the extents

        float maxLeft = this.baseExtents[0] - (this.baseExtents[1] - this.baseExtents[0]);
        // The window extends the base extents by a full width and height on each side. With
        // setPixelExtents(0, 100, 0, 200), points are kept for x from -100 to 200 and y from -200
        // to 400.
        float maxRight = this.baseExtents[1] + (this.baseExtents[1] - this.baseExtents[0]);
        float maxTop = this.baseExtents[2] - (this.baseExtents[3] - this.baseExtents[2]);
        float maxBottom = this.baseExtents[3] + (this.baseExtents[3] - this.baseExtents[2]);

        // Passes run left, right, then the two y limits, each producing a new vector from the
        // previous one. The copy-back must come after all four, because the first pass reads
        // coordVector itself.
        CoordinateVector clippedVector = coordVector;
        clippedVector = this.clipAgainstLine(clippedVector, maxLeft, 0);
        clippedVector = this.clipAgainstLine(clippedVector, maxRight, 1);
        clippedVector = this.clipAgainstLine(clippedVector, maxBottom, 2);
        clippedVector = this.clipAgainstLine(clippedVector, maxTop, 3);

        // copy the clipped points back into the given coord vector
        coordVector.clear();
        // Each clipped point keeps the color clipAgainstLine assigned to it.
        for (int i = 0; i < clippedVector.size(); i++) {
            coordVector.push(clippedVector.getXFloat(i), clippedVector.getYFloat(i), clippedVector.getColor(i));
        }
    }

    /**
     * Clip the given coordinate vector against the line at limit.
     *
     * @param coordVector
     *            a set of point coordinates that represent a polygon.
     * @param limit
     *            either a y or x value that the coordinates shouldn't exceed.
     * @param direction
     *            the direction. 0 - X, left. 1 - X, right. 2 - Y, top, 3 - Y, bottom.
     *
     * @return a new list of coordinates that are clipped against the given line.
     */
    private CoordinateVector clipAgainstLine(CoordinateVector coordVector, float limit, int direction) {
        // Output buffer for one clipping pass. A new one is created on every call, so each clipSH
        // call allocates four.
        CoordinateVector clippedCoordVector = new CoordinateVector() {

            // save each coordinate
            private float[] xCoords = null;
            private float[] yCoords = null;
            private Color[] colors = null;
            private int capacity = 0;
            private int size = 0;

            public void clear() {
                this.size = 0;
            }

            public void push(float x, float y) {
                this.push(x, y, null);
            }

            public void push(float x, float y, Color color) {
                if (this.size == this.capacity) {
                    // increase the capacity of the arrays
                    this.capacity = this.size + 100;
                    float[] newX = new float[this.capacity];
                    float[] newY = new float[this.capacity];
                    Color[] newColors = new Color[this.capacity];

                    if (this.size > 0) {
                        // only need to copy if there is data
                        System.arraycopy(this.xCoords, 0, newX, 0, this.size);
                        System.arraycopy(this.yCoords, 0, newY, 0, this.size);
                        System.arraycopy(this.colors, 0, newColors, 0, this.size);
                    }

                    this.xCoords = newX;
                    this.yCoords = newY;
                    this.colors = newColors;
                }

                this.xCoords[this.size] = x;
                this.yCoords[this.size] = y;
                this.colors[this.size] = color;
                this.size++;
            }

            public int size() {
                return this.size;
            }

            public int[] getXInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.xCoords[i]);
                }
                return roundedInts;
            }

            public int[] getYInts() {
                int[] roundedInts = new int[this.size];
                for (int i = 0; i < this.size; i++) {
                    roundedInts[i] = Math.round(this.yCoords[i]);
                }
                return roundedInts;
            }

            public Color[] getColors() {
                Color[] copy = new Color[this.size];
                if (this.colors != null) {
                    System.arraycopy(this.colors, 0, copy, 0, this.size);
                }
                return copy;
            }

            public Color getColor(int index) {
                if (index < this.size && index >= 0) {
                    return this.colors[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float[] getXFloats() {
                float[] coords = new float[this.size];
                if (this.xCoords != null) {
                    System.arraycopy(this.xCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public float[] getYFloats() {
                float[] coords = new float[this.size];
                if (this.yCoords != null) {
                    System.arraycopy(this.yCoords, 0, coords, 0, this.size);
                }
                return coords;
            }

            public boolean isEmpty() {
                return this.size == 0;
            }

            public void dispose() {
                this.size = 0;
                this.capacity = 0;
                this.xCoords = null;
                this.yCoords = null;
            }

            public int getXInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.xCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public int getYInt(int index) {
                if (index < this.size && index >= 0) {
                    return Math.round(this.yCoords[index]);
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getXFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.xCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public float getYFloat(int index) {
                if (index < this.size && index >= 0) {
                    return this.yCoords[index];
                }

                throw new ArrayIndexOutOfBoundsException(index);
            }

            public void setYFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.yCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }

            public void setXFloat(int index, float offset) {
                if (index < this.size && index >= 0) {
                    this.xCoords[index] = offset;
                }
                else {
                    throw new ArrayIndexOutOfBoundsException();
                }
            }
        };

        double intersectValue;
        // Directions 0 and 1 clip against a vertical line, so the intersection yields a y value at
        // x = limit. Directions 2 and 3 yield an x value at y = limit.
        boolean isLimitXValue = (direction == 0 || direction == 1);

        // Empty input gives an empty result.
        if (coordVector.size() > 0) {

            // x is intersect value for vertical lines
            // y is intersect value for horizontal lines
            float x = coordVector.getXFloat(0);
            float y = coordVector.getYFloat(0);

            // handle the first point as a special case, it is kept only if it is inside
            if (this.isInsideClip(x, y, limit, direction)) {
                // The first point has no predecessor, so it is kept only if it is inside and no
                // crossing is added for it.
                clippedCoordVector.push(x, y, coordVector.getColor(0));
            }

            // loop over every point except the first one
            boolean prevInside;
            boolean currInside;
            // Only consecutive pairs are tested. No edge from the last point back to the first is
            // considered, so the output keeps the input's open chain of points.
            for (int i = 1; i < coordVector.size(); i++) {

                // check if the current point is in the clipping area
                prevInside = this.isInsideClip(coordVector.getXFloat(i - 1), coordVector.getYFloat(i - 1), limit,
                    direction);
                currInside = this.isInsideClip(coordVector.getXFloat(i), coordVector.getYFloat(i), limit, direction);

                // For (50,10), (150,10), (150,30), (50,30) against a right limit of 100, the
                // result is (50,10), (100,10), (100,30), (50,30): one crossing leaving the region
                // and one returning.
                if (prevInside && currInside) {
                    // if both the previous and current point are inside,
                    // then add the current point to our list
                    clippedCoordVector.push(coordVector.getXFloat(i), coordVector.getYFloat(i), coordVector.getColor(i));
                }
                else if (prevInside && !currInside) {
                    // Here, the previous point is inside the clipping area,
                    // but the current one isn't,
                    // so calculate the point where the line between them crosses the clipping line.
                    // If there is no finite intersection, then add the current point into the list.
                    intersectValue = findIntersection(coordVector.getXFloat(i), coordVector.getYFloat(i), 
                        coordVector.getXFloat(i - 1), coordVector.getYFloat(i - 1), limit, isLimitXValue);
                    // An infinite value means the segment runs parallel to the line; the outside
                    // point is then kept unclipped.
                    if (Float.isInfinite((float) intersectValue)) {
                        clippedCoordVector.push(coordVector.getXFloat(i), coordVector.getYFloat(i), coordVector
                            .getColor(i));
                    }
                    else if (isLimitXValue) {
                        // The crossing point takes the color of the outside point that it
                        // replaces.
                        clippedCoordVector.push(limit, (float) intersectValue, coordVector.getColor(i));
                    }
                    else {
                        clippedCoordVector.push((float) intersectValue, limit, coordVector.getColor(i));
                    }
                }
                else if (!prevInside && currInside) {

                    // Here, the current point is inside but the previous one wasn't,
                    // so calculate the point where the line between them crosses the clipping
                    // line and add it followed by the current point.
                    intersectValue = findIntersection(coordVector.getXFloat(i), coordVector.getYFloat(i), 
                        coordVector.getXFloat(i - 1), coordVector.getYFloat(i - 1), limit, isLimitXValue);

                    // For a parallel segment, only nothing is added here, and the inside point is
                    // picked up by the next pair.
                    if (!Float.isInfinite((float)intersectValue)) {
                        if (isLimitXValue) {
                            // On re-entry the crossing carries the previous, outside point's
                            // color, and the inside point follows with its own color.
                            clippedCoordVector.push(limit, (float) intersectValue, coordVector.getColor(i - 1));
                        }
                        else {
                            clippedCoordVector.push((float) intersectValue, limit, coordVector.getColor(i - 1));
                        }
                        clippedCoordVector.push(coordVector.getXFloat(i), coordVector.getYFloat(i), coordVector
                            .getColor(i));

                    }
                }
            }
        }

        // Returns a new vector; the input vector is not modified.
        return clippedCoordVector;
    }

    /**
     * (x1, y1) is the current point and (x2, y2) the previous one in both callers. The result is
     * y1 + t*(y2 - y1), with t = (limit - x1)/(x2 - x1). For (150,10) to (50,30) at x = 100, t is
     * 0.5 and the crossing is at y = 20.
     */
    private double findIntersection(float x1, float y1, float x2, float y2, float limit, boolean limitIsXValue) {
        double intersectValue = 0.0;
        if (limitIsXValue) {
            // The division is done in float, so a zero-length x difference yields float infinity,
            // which survives widening to double.
            intersectValue = (float) (limit - x1) / (x2 - x1);
            if (Double.isInfinite(intersectValue)) {
                return intersectValue;
            }
            else {
                intersectValue *= (y2 - y1);
                intersectValue += y1;
            }
        }
        else {
            intersectValue = (float) (limit - y1) / (y2 - y1);
            if (Double.isInfinite(intersectValue)) {
                return intersectValue;
            }
            else {
                intersectValue *= (x2 - x1);
                intersectValue += x1;
            }
        }

        return intersectValue;
    }

    /*
     * Check if the given point is on the inside of the clipping line.
     *
     * @param x x coordinate to test
     * @param y y coordinate to test
     *
     * @return True if the point is on the inside of the clipping line.
     */
    private boolean isInsideClip(float x, float y, float limit, int direction) {

        // Points exactly on the limit count as inside, and an unknown direction value keeps every
        // point.
        if (direction == 1) { // right
            if (x > limit) {
                return false;
            }
        }
        if (direction == 2) { // top
            if (y < limit) {
                return false;
            }
        }
        if (direction == 0) { // left
            if (x < limit) {
                return false;
            }
        }
        if (direction == 3) { // bottom
            if (y > limit) {
                return false;
            }
        }

        return true;
    }

    /*--------------------- MATCH VIEW -> MODEL CODE -------------------------*/

    private float xCoordinateToPixel(double xVal, double[] extents) throws NoReadAccessException {
        return this.coordinateToPixel(xVal, extents, PlotCoordinate.X);
    }

    private float yCoordinateToPixel(double yVal, double[] extents) throws NoReadAccessException {
        return this.coordinateToPixel(yVal, extents, PlotCoordinate.Y);
    }

    /**
     * Linear axes map the value's fraction of the model span onto the pixel span. Log axes do the
     * same with the logarithms of the value and the bounds.
     */
    private float coordinateToPixel(double value, double[] extents, PlotCoordinate coordinate)
        throws NoReadAccessException {
        double rangeVal = value;
        // The bounds are taken from the pair at 2 * the coordinate's index in the model extents.
        double min = extents[2 * coordinate.getIndex()];
        double max = extents[2 * coordinate.getIndex() + 1];
        float offset = 0;
        float max2 = 0;
        float min2 = 0;
        // For y the larger pixel (pixelExtents[2]) is max2, and the result is measured down from
        // it.
        if (coordinate == PlotCoordinate.X) {
            max2 = this.pixelExtents[1];
            min2 = this.pixelExtents[0];
        }
        else if (coordinate == PlotCoordinate.Y) {
            max2 = this.pixelExtents[2];
            min2 = this.pixelExtents[3];
        }

        // One pixel less than the span, so the model maximum lands on max2 - 1. With x pixels
        // 0..101 and data 0..10, the value 5 maps to 50 and the value 10 to 100.
        float range = max2 - min2 - 1;

        Plot2DRange planeRange = (Plot2DRange) this.view.getModel();
        boolean log = planeRange.hasGridlines(coordinate);

        // An all-negative range changes the mapping only on a log axis; a mixed-sign range does
        // not count as negative.
        boolean negativeRange = min < 0 && max < 0 && log;
        int multiplier = 1;
        if (negativeRange) {
            // a log axis with only negative values is mirrored around the origin
            multiplier = -1;
        }

        // values that cannot be shown on the log axis are mapped far outside of the pixel range
        if (negativeRange && rangeVal >= 0) {
            // Values that a log axis cannot show are sent 10000 pixel spans past an end. A
            // nonnegative value on an all-negative axis goes past the max end, and a nonpositive
            // value on a positive axis goes past the min end.
            offset = 10000 * range;
        }
        else if (!negativeRange && log && rangeVal <= 0) {
            offset = -10000 * range;
        }
        else {

            // for a negative range the log of the mirrored values is used, so the mapping
            // still increases from min to max
            if (log) {
                // With min -100 and max -1, min becomes -ln 100 ≈ -4.61 and max becomes -ln 1 = 0.
                // The value -10 becomes -ln 10 ≈ -2.30, halfway along, as on a positive log axis.
                rangeVal = multiplier * Math.log(multiplier * rangeVal);
                min = multiplier * Math.log(multiplier * min);
                max = multiplier * Math.log(multiplier * max);
            }
            // Plain linear interpolation when log is false; rangeVal, min and max are the raw
            // values.
            offset = (float) ((rangeVal - min) / (max - min)) * range;

        }
        float pixelVal = 0;
        if (coordinate == PlotCoordinate.X) {
            pixelVal = min2 + offset;
        }
        else {
            // Y grows downward in pixels. With setPixelExtents y arguments 0 and 201 and data
            // 0..10, the value 2.5 gives offset 50 and pixel 151, while 10 gives 1.
            pixelVal = max2 - offset;
        }

        return pixelVal;
    }

    /**
     * Each axis is converted by pixelToCoordinate, which reads the model extents again, so the
     * model is read twice per call.
     */
    public Point2D convertPixelsToCoordinates(Point2D pixelLocation) throws NoReadAccessException {
        double xVal = this.pixelToCoordinate(pixelLocation.getX(), PlotCoordinate.X);
        double yVal = this.pixelToCoordinate(pixelLocation.getY(), PlotCoordinate.Y);

        Point2D coordinates = new Point2D.Double(xVal, yVal);
        return coordinates;
    }

    private double pixelToCoordinate(double pixelVal, PlotCoordinate coordinate) throws NoReadAccessException {
        double extents[] = this.getRangeExtents();
        double arg = this.pixelToCoordinateForExtents(extents, this.pixelExtents, pixelVal, coordinate);
        return arg;
    }

    /**
     * Both extent arrays are parameters, although every caller in this class passes
     * this.pixelExtents.
     */
    private double pixelToCoordinateForExtents(double[] extents, float[] pixelExtents, double pixelVal,
        PlotCoordinate coordinate) throws NoReadAccessException {

        double argVal = 0;

        // extentIndex selects the same pair in both arrays. For the y pair, the span runs from
        // pixelExtents[2], the larger pixel, to pixelExtents[3], so pixelRange is negative and
        // values rise as pixels decrease.
        int extentIndex = 2 * coordinate.getIndex();
        float pixelMin = pixelExtents[extentIndex];
        float pixelRange = pixelExtents[extentIndex + 1] - pixelMin;

        double min = extents[extentIndex];
        double max = extents[extentIndex + 1];

        Plot2DRange planeRange = (Plot2DRange) this.view.getModel();
        boolean log = planeRange.hasGridlines(coordinate);

        // Unlike coordinateToPixel, this does not require log. The multiplier only has an effect
        // inside the log branches, so a linear axis is unaffected.
        boolean negativeRange = min < 0 && max < 0;

        int multiplier = 1;

        if (negativeRange) {
            multiplier = -1;
        }

        // Math.abs lets a negative log range take logarithms of magnitudes, which the multiplier
        // then mirrors back.
        if (log) {
            min = multiplier * Math.log(Math.abs(min));
            max = multiplier * Math.log(Math.abs(max));
        }

        double range = max - min;

        // Linear example: x pixels 0..100 with data 0..10 give 2.5 at pixel 25.
        argVal = min + range * ((pixelVal - pixelMin) / pixelRange);

        if (log) {
            // Undoes the log step. With data 1..1000 on pixels 0..300, pixel 100 gives ln-space
            // 6.91/3 ≈ 2.30, and exp of that is 10.
            argVal = multiplier * Math.exp(multiplier * argVal);
        }

        return argVal;
    }

    /**
     * Returns the model extents shifted so that content moves by the given pixel offset; the model
     * is not changed.
     */
    double[] calculateTranslationExtents(Point2D offset) throws NoReadAccessException {
        double[] extents = this.getRangeExtents();

        // A zero offset component leaves that axis's extents as cloned.
        double[] newExtents = (double[]) extents.clone();

        if (offset.getX() != 0.0) {
            // The new edges are the data values currently lying offset pixels before each edge.
            // With x pixels 0..100, data 0..10 and offset.x 20, the new x extents are -2 and 8, so
            // content shifts about 20 pixels toward larger x.
            newExtents[0] = this
                .pixelToCoordinateForExtents(extents, this.pixelExtents, (float) (this.pixelExtents[0] - offset
                    .getX()), PlotCoordinate.X);
            newExtents[1] = this
                .pixelToCoordinateForExtents(extents, this.pixelExtents, (float) (this.pixelExtents[1] - offset
                    .getX()), PlotCoordinate.X);

        }
        if (offset.getY() != 0.0) {
            // Same shift for y, measured from pixelExtents[2] and [3].
            newExtents[2] = this
                .pixelToCoordinateForExtents(extents, this.pixelExtents, (float) (this.pixelExtents[2] - offset
                    .getY()), PlotCoordinate.Y);
            newExtents[3] = this
                .pixelToCoordinateForExtents(extents, this.pixelExtents, (float) (this.pixelExtents[3] - offset
                    .getY()), PlotCoordinate.Y);

        }

        return newExtents;
    }

    /**
     * Returns model extents scaled about the centre of the pixel area by a factor taken from the
     * vertical offset alone; both axes use that factor.
     */
    double[] calculateScalingExtents(Point2D offset) throws NoReadAccessException {
        double[] extents = this.getRangeExtents();
        double[] newExtents = new double[4];

        // With a pixel height of 200, offset.y 50 gives a factor of 1.25 and -50 gives 0.75; a
        // positive offset widens the visible data range.
        double factor = 1.0 + offset.getY() / (pixelExtents[2] - pixelExtents[3]);

        double centerX = (this.pixelExtents[1] + this.pixelExtents[0]) / 2.0;
        double centerY = (this.pixelExtents[3] + this.pixelExtents[2]) / 2.0;

        // With x pixels 0..100 and a factor of 1.25, the half width grows from 50 to 62.5. The new
        // x extents are the data values at pixels -12.5 and 112.5, which for data 0..10 are -1.25
        // and 11.25.
        double widthHalf = (centerX - this.pixelExtents[0]) * factor;
        double heightHalf = (centerY - this.pixelExtents[3]) * factor;

        newExtents[0] = this.pixelToCoordinateForExtents(extents, this.pixelExtents, centerX - widthHalf,
            PlotCoordinate.X);
        newExtents[1] = this.pixelToCoordinateForExtents(extents, this.pixelExtents, centerX + widthHalf,
            PlotCoordinate.X);
        // centerY + heightHalf lies toward pixelExtents[2], the larger pixel, which maps to the
        // lower y data value, so it fills index 2.
        newExtents[2] = this.pixelToCoordinateForExtents(extents, this.pixelExtents, centerY + heightHalf,
            PlotCoordinate.Y);
        newExtents[3] = this.pixelToCoordinateForExtents(extents, this.pixelExtents, centerY - heightHalf,
            PlotCoordinate.Y);

        return newExtents;
    }

    /**
     * Passes the current pixel extents, truncated to ints, to the paint store. convertPointData
     * samples painters relative to the same origin, pixelExtents[0] and pixelExtents[3].
     */
    public void setBounds() {
        if (this.paintStore != null) {
            Rectangle2D bounds = this.getPixelRangeBounds();
            this.paintStore.setBounds(new Rectangle((int) bounds.getX(), (int) bounds.getY(),
                (int) bounds.getWidth(), (int) bounds.getHeight()));
        }
    }

    /**
     * y is pixelExtents[3], the smaller pixel, and the height is [2] minus [3]. setPixelExtents(0,
     * 100, 0, 200) gives (0, 0, 100, 200).
     */
    Rectangle2D getPixelRangeBounds() {
        return new Rectangle2D.Float(this.pixelExtents[0], this.pixelExtents[3], (this.pixelExtents[1] - this
            .pixelExtents[0]), (this.pixelExtents[2] - this.pixelExtents[3]));
    }

    /**
     * Makes the pixels per data unit equal on both axes by shortening the pixel span of the axis
     * with the larger scale. Only pixelExtents change.
     */
    public void constrainScaling() throws NoReadAccessException {
        double[] extents = this.getRangeExtents();
        double modelScaleX = (this.pixelExtents[1] - this.pixelExtents[0]) / (extents[1] - extents[0]);
        double modelScaleY = (this.pixelExtents[2] - this.pixelExtents[3]) / (extents[3] - extents[2]);

        // match the smaller scale factor, adjust in the other direction accordingly
        if (modelScaleY < modelScaleX) {
            // The (int) applies to the sum before halving, so the midpoint is an integer. Example:
            // base x 0..400, data x 0..10, pixel y 0..200 with data 0..10 give scales 40 and 20,
            // midCoord 200 and newLength 200, so x becomes 100..300.
            int midCoord = (int) (this.baseExtents[0] + this.baseExtents[1]) / 2;
            int newLength = (int) (modelScaleY * (extents[1] - extents[0]));
            // If the shortened span would extend past the left pixel edge, it is anchored there;
            // otherwise it is anchored at the right edge if needed, and centred on midCoord when
            // both sides have room.
            if (midCoord - this.pixelExtents[0] < newLength / 2) {
                // scaled beyond the left edge
                this.pixelExtents[1] = this.pixelExtents[0] + newLength;
            }
            else if (this.pixelExtents[1] - midCoord < newLength / 2) {
                // scaled beyond the right edge
                this.pixelExtents[0] = this.pixelExtents[1] - newLength;
            }
            else {
                // scaled within both edges
                this.pixelExtents[0] = midCoord - newLength / 2;
                this.pixelExtents[1] = midCoord + newLength / 2;
            }
        }
        else { // scale the other way
            // Mirror case for the y pair, where pixelExtents[3] is the smaller pixel. When both
            // scales are equal this branch runs and recomputes the y length to about its current
            // value.
            int midCoord = (int) (this.baseExtents[2] + this.baseExtents[3]) / 2;
            int newLength = (int) (modelScaleX * (extents[3] - extents[2]));
            if (midCoord - this.pixelExtents[3] < newLength / 2) {
                // scaled beyond the bottom edge
                this.pixelExtents[2] = this.pixelExtents[3] + newLength;
            }
            else if (this.pixelExtents[2] - midCoord < newLength / 2) {
                // scaled beyond the top edge
                this.pixelExtents[3] = this.pixelExtents[2] - newLength;
            }
            else {
                // scaled within both edges
                this.pixelExtents[3] = midCoord - newLength / 2;
                this.pixelExtents[2] = midCoord + newLength / 2;
            }
        }

    }

    /**
     * Takes an array of points and tries to detect colinear segments.
     * 
     * The colinearity flag will be set for each point that has a consecutive colinear point before and after.
     * 
     * @param xfloats
     *            the x coordinates of the points
     * @param yfloats
     *            the y coordinates of the points
     * @param colinear
     *            receives the colinearity flag of each point
     * @return number of points flagged as colinear.
     */
    private int detectColinearSegments(float[] xfloats, float[] yfloats, boolean[] colinear) {
        int numColinear = 0;

        // All three arrays must be the same length, or nothing is flagged and an exception is
        // thrown.
        if (yfloats.length != xfloats.length || colinear.length != xfloats.length) {
            throw new IllegalArgumentException("Plot2DRangeViewMapper.detectColinearSegments");
        }

        // Each i examines segments (i-2, i-1) and (i-1, i) and can flag only the middle point, so
        // the first and last points are never flagged.
        for (int i = 2; i < xfloats.length; i++) {
            // A first segment shorter than 1e-5 in x counts as vertical, which includes a repeated
            // point. The horizontal test runs only when the segment is not vertical.
            boolean vertical = Math.abs(xfloats[i - 1] - xfloats[i - 2]) < 1e-5;
            boolean horizontal = false;
            if (!vertical) {
                horizontal = Math.abs(yfloats[i - 1] - yfloats[i - 2]) < 1e-5;
            }
            if (vertical) {
                boolean endVertical = Math.abs(xfloats[i] - xfloats[i - 1]) < 1e-5;
                // The middle point is flagged when the second segment is also vertical and y keeps
                // moving the same way or stays put. A reversal such as y 0, 5, 2 keeps the turning
                // point.
                if (endVertical
                    && ((yfloats[i - 1] >= yfloats[i - 2] && yfloats[i] >= yfloats[i - 1]) || (yfloats[i - 1] <= yfloats[i - 2] && yfloats[i] <= yfloats[i - 1]))) {
                    // two vertical lines in a row
                    colinear[i - 1] = true;
                    numColinear++;
                }
            }
            else if (horizontal) {
                boolean endHorizontal = Math.abs(yfloats[i] - yfloats[i - 1]) < 1e-5;
                // Same rule along x for horizontal runs, for example (0,0), (1,0), (2,0) flags
                // (1,0).
                if (endHorizontal
                    && ((xfloats[i - 1] >= xfloats[i - 2] && xfloats[i] >= xfloats[i - 1]) || (xfloats[i - 1] <= xfloats[i - 2] && xfloats[i] <= xfloats[i - 1]))) {
                    // two horizontal lines in a row
                    colinear[i - 1] = true;
                    numColinear++;
                }
            }
            else {

                // Sloped pairs are compared only when x strictly increases along both segments, so
                // runs drawn with decreasing x are never flagged.
                if (xfloats[i - 1] - xfloats[i - 2] > 1e-20 && xfloats[i] - xfloats[i - 1] > 1e-20) {
                    double firstSegment = (yfloats[i - 1] - yfloats[i - 2])
                        / (xfloats[i - 1] - xfloats[i - 2]);
                    double secondSegment = (yfloats[i] - yfloats[i - 1]) / (xfloats[i] - xfloats[i - 1]);

                    // Steep slopes are compared through their inverses to keep the ratio test well
                    // scaled. Slopes 2 and 2.001 become 0.5 and about 0.49975, a ratio of about
                    // 1.0005, which passes.
                    if (Math.abs(firstSegment) > 1) {
                        // consider the segment or its inverse
                        firstSegment = 1.0 / firstSegment;
                        secondSegment = 1.0 / secondSegment;
                    }
                    double colinearity = firstSegment / secondSegment;
                    // The slopes must agree within 0.1 percent. A second slope of zero makes the
                    // ratio infinite and never passes.
                    if (colinearity > 0.999 && colinearity < 1.001) {
                        // the slope of these two consecutive segments is constant
                        // now check for the same direction
                        // we already know that this is not vertical
                        if ((xfloats[i - 1] >= xfloats[i - 2] && xfloats[i] >= xfloats[i - 1])
                            || (xfloats[i - 1] <= xfloats[i - 2] && xfloats[i] <= xfloats[i - 1])) {
                            // the point in the center is colinear with the points around it and
                            // the segment is in the direction of increasing x or decreasing x
                            colinear[i - 1] = true;
                            numColinear++;
                        }
                    }

                }
            }
        }

        return numColinear;
    }

    /**
     * Emits one line atom from the vector's points after removing middle points of straight runs;
     * lineColor may be null.
     */
    private void createLineAtom(CoordinateVector coordVector, Paint lineColor, boolean useLockedColor,
        List plotAtoms) {

        float[] xCoords = coordVector.getXFloats();
        float[] yCoords = coordVector.getYFloats();

        // points inside a colinear run are flagged and left out of the line
        boolean[] colinearPts = new boolean[xCoords.length];
        Arrays.fill(colinearPts, false);

        // The returned count equals the number of flagged entries, so the arrays below are filled
        // exactly.
        int numColinearSegments = detectColinearSegments(xCoords, yCoords, colinearPts);

        // For (0,0), (1,0), (2,0), (3,1), one point is flagged, so the line keeps the three points
        // (0,0), (2,0) and (3,1).
        float[] newX = new float[xCoords.length - numColinearSegments];
        float[] newY = new float[yCoords.length - numColinearSegments];

        int index = 0;
        for (int i = 0; i < xCoords.length; i++) {
            if (!colinearPts[i]) {
                newX[index] = xCoords[i];
                newY[index] = yCoords[i];
                index++;
            }
        }
        // The line keeps the original order of the remaining points.
        PlotAtom atom = PlotAtomFactory.createLineAtom(lineColor, newX, newY);
        plotAtoms.add(atom);
    }
}
