package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.util.HashedColor;
import com.tallezo.mathdoc.view.plot.paint.XYPainter;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * Plot2DRangeViewMapper translates the Plot Model coordinates to pixel
 * coordinates in the mathdoc window
 * 
 */
public class Plot2DRangeViewMapper extends PlotRangeViewMapper {

    /**
     * This replaces an infinite pixel result in coordinateToPixel. It lies far outside any view,
     * so clipSH cuts a segment reaching it at the clip box.
     */
    private final static float OUTSIDE_VALUE = 1.E10f;

    // This enum represents the index of data for clipping a line
    private final static int CLIP_LEFT = 0;
    private final static int CLIP_RIGHT = 1;
    private final static int CLIP_ABOVE = 2;
    private final static int CLIP_BELOW = 3;

    // Horizontal and vertical pixel locations of the screen boundaries.
    private float[] pixelExtents = new float[4];

    /**
     * These are the extents exactly as last passed to setPixelExtents. adjustPixelExtents and
     * constrainScaling shrink only pixelExtents, so the clip box, the overrun tests and the
     * centring point stay measured from the full area.
     */
    private float[] originalPixelExtents = new float[4];


    private PaintStore paintStore = null;

    public Plot2DRangeViewMapper(Plot2DViewView parentView)
    {
        super(parentView);
        this.paintStore = new PaintStore();
    }

    /**
     * Returns null for modes that are not shading schemes.
     */
    Paint getColorShader(int mode)
    {
        return this.paintStore.getColorShader(mode);
    }

    /**
     * Sets the boundaries for the plot on the mathdoc window
     * 
     * @param left
     *            is a float representing the horizontal index of the leftmost
     *            pixel of the plot.
     * @param right
     *            is a float representing the horizontal index of the rightmost
     *            pixel of the plot.
     * @param top
     *            is a float representing the vertical index of the topmost pixel
     *            of the plot.
     * @param bottom
     *            is a float representing the vertical index of the bottommost
     *            pixel of the plot.
     */
    public void setPixelExtents(float left, float right, float top, float bottom)
    {
        this.pixelExtents[0] = left;
        this.pixelExtents[1] = right;
        // Index 2 receives bottom and index 3 top, not the other way round. coordinateToPixel,
        // pixelToCoordinateForExtents, getPixelRangeBounds, constrainScaling and clipSH all read
        // the array in this order and expect the bottom to be the larger screen y.
        this.pixelExtents[2] = bottom;
        this.pixelExtents[3] = top;

        this.originalPixelExtents[0] = left;
        this.originalPixelExtents[1] = right;
        this.originalPixelExtents[2] = bottom;
        this.originalPixelExtents[3] = top;

    }

    /**
     * Shrinks the pixel extents so that the data range plus the given pixel
     * offsets fits inside the original pixel extents.
     * 
     * @param data
     *            The upper, lower, right and left extended range values of x,y
     * @param offset
     *            The pixel space needed beyond each end of the data range.
     * @param coordSystem
     *            the coordinate system of the plot.
     * @return true if the pixel extents were changed.
     * @throws WmiNoReadAccessException
     */
    public boolean adjustPixelExtents(double[] data, float[] offset, PlotCoordinateSystem coordSystem) throws WmiNoReadAccessException
    {
        // Each axis is adjusted only if it is wider than x0span or taller than y0span, its offsets
        // are positive, and the offsets fit inside it. The clamp below keeps at least that many
        // pixels between the edges.
        final int x0span = 30;
        final int y0span = 20;
        boolean changedExtents = false;
        Plot2DViewModel model2D = (Plot2DViewModel) this.getParentView().getModel();
        double[] standard = this.getCartesianExtents();
        boolean xlog = model2D.isLog(GfxDimension.X_DIMENSION);
        boolean ylog = model2D.isLog(GfxDimension.Y_DIMENSION);
        // pixMT reads index 2, which setPixelExtents fills with the bottom, and pixMB reads index
        // 3, the top. pixMT - pixMB below is therefore the height in pixels.
        float pixML = this.pixelExtents[0];// left
        float pixMR = this.pixelExtents[1];// right
        float pixMT = this.pixelExtents[2];// top
        float pixMB = this.pixelExtents[3];// bottom
        float pixL, pixR;

        // Make sure that at least some pixel range is visible between
        // the extents before checking ranges
        if (((offset[2] > 0) || (offset[3] > 0)) && ((pixMR - pixML) > x0span) && (offset[2] + offset[3] < pixMR - pixML)) {
            // for x (left and right)
            pixL = coordinateToPixel(data[0], standard, GfxDimension.X_DIMENSION) - offset[2] - this.originalPixelExtents[0];
            // pixL is negative when data[0] less the left offset, offset[2], falls left of the
            // original left edge. pixR is positive when data[1] plus the right offset, offset[3],
            // passes the original right edge.
            pixR = coordinateToPixel(data[1], standard, GfxDimension.X_DIMENSION) + offset[3] - this.originalPixelExtents[1];
            float moveL = 0;
            boolean changed = true;
            // This repeats because moving one edge shifts the pixels of both data ends. It stops
            // once both fit, or when a pass makes no move larger than .01 pixel.
            while ((pixL < 0 || pixR > 0) && changed) {
                changed = false;
                if (pixL < 0) {
                    moveL = 0;
                    if (xlog) {
                        // On a log axis the ratio of the logarithms of the same distances is used
                        // instead.
                        moveL += (pixL * Math.log(Math.abs(pixMR - pixML)) / Math.log(Math.abs(pixMR - (coordinateToPixel(data[0], standard, GfxDimension.X_DIMENSION)))) - 1);
                    } else {
                        // Moving the left edge shifts data[0] in proportion to its distance from
                        // the right edge, so the overrun is scaled by the full width over that
                        // distance, plus one pixel. With left 0, right 100, data[0] at pixel 0 and
                        // a left offset of 10, pixL = -10 and moveL = -11. The left edge moves to
                        // 11, leaving one pixel to spare.
                        moveL += ((pixL * (pixMR - pixML) / (pixMR - coordinateToPixel(data[0], standard, GfxDimension.X_DIMENSION))) - 1);
                    }
                    // check min and max limits
                    if (moveL < -(pixMR - pixML - x0span)) {
                        // The clamp keeps at least x0span pixels between the edges after the move.
                        moveL = (-(pixMR - pixML - x0span));
                    }
                    if (moveL < -.01) {
                        pixML -= moveL;
                        changed = true;
                        changedExtents = true;
                    }
                }
                if (pixR > 0) {
                    moveL = 0;
                    if (xlog) {
                        moveL += (pixR * Math.log(Math.abs(pixMR - pixML)) / Math.log(Math.abs((coordinateToPixel(data[1], standard, GfxDimension.X_DIMENSION)) - pixML)) + 1);
                    } else {
                        moveL += (pixR * (pixMR - pixML) / ((coordinateToPixel(data[1], standard, GfxDimension.X_DIMENSION)) - pixML) + 1);
                    }
                    // check min and max limits
                    if (moveL > (pixMR - pixML - x0span)) {
                        moveL = (pixMR - pixML - x0span);
                    }
                    if (moveL > .01) {
                        pixMR -= moveL;
                        changed = true;
                        changedExtents = true;
                    }
                }

                // reinitialize pixML pixMR
                this.pixelExtents[0] = pixML;
                // These are written back inside the loop because coordinateToPixel reads
                // pixelExtents. Without this, the recomputed pixL and pixR below would still use
                // the old edges, and the loop would not end until the clamp stopped it.
                this.pixelExtents[1] = pixMR;

                // reinitialize pixL pixR again. They change when pixML pixMR
                // change
                pixL = coordinateToPixel(data[0], standard, GfxDimension.X_DIMENSION) - offset[2] - this.originalPixelExtents[0];
                pixR = coordinateToPixel(data[1], standard, GfxDimension.X_DIMENSION) + offset[3] - this.originalPixelExtents[1];
            }
        }

        // Make sure that at least some pixel range is visible between
        // the extents before checking ranges
        if (((offset[0] > 0) || (offset[1] > 0)) && ((pixMT - pixMB) > y0span) && (offset[0] + offset[1] < pixMT - pixMB)) {
            // for y (top and bottom)
            pixL = coordinateToPixel(data[2], standard, GfxDimension.Y_DIMENSION) + offset[1] - this.originalPixelExtents[2];
            // For y, data[2] maps toward the bottom and data[3] toward the top. pixL is positive
            // when data[2] plus offset[1] falls below the original bottom. pixR is negative when
            // data[3] less offset[0] rises above the original top.
            pixR = coordinateToPixel(data[3], standard, GfxDimension.Y_DIMENSION) - ((int) offset[0]) - this.originalPixelExtents[3];
            float moveL = 0;
            boolean changed = true;
            while ((pixL > 0 || pixR < 0) && changed) {
                changed = false;
                if (pixL > 0) {
                    moveL = 0;
                    if (ylog) {
                        moveL += (pixL * Math.log(Math.abs(pixMT - pixMB)) / Math.log(Math.abs((coordinateToPixel(data[2], standard, GfxDimension.Y_DIMENSION)) - pixMB)) + 1);
                    } else {
                        moveL += (pixL * (pixMT - pixMB) / ((coordinateToPixel(data[2], standard, GfxDimension.Y_DIMENSION)) - pixMB) + 1);
                    }
                    // check min and max limits
                    if (moveL > (pixMT - pixMB - y0span)) {
                        moveL = (pixMT - pixMB - y0span);
                    }
                    if (moveL > .01) {
                        // moveL is positive here, so the bottom, index 2, moves up.
                        pixMT -= moveL;
                        changed = true;
                        changedExtents = true;
                    }
                }
                if (pixR < 0) {
                    moveL = 0;
                    if (ylog) {
                        moveL += (pixR * Math.log(Math.abs(pixMB - pixMT)) / Math.log(Math.abs(coordinateToPixel(data[3], standard, GfxDimension.Y_DIMENSION) - pixMT)) - 1);
                    } else {
                        moveL += (pixR * (pixMB - pixMT) / (coordinateToPixel(data[3], standard, GfxDimension.Y_DIMENSION) - pixMT) - 1);
                    }
                    // check min and max limits
                    if (moveL < -(pixMT - pixMB - y0span)) {
                        moveL = (-(pixMT - pixMB - y0span));
                    }
                    if (moveL < -.01) {
                        // moveL is negative here, so the top, index 3, moves down.
                        pixMB -= moveL;
                        changedExtents = true;
                        changed = true;
                    }
                }

                // reinitialize pixMB pixMT
                this.pixelExtents[2] = pixMT;
                this.pixelExtents[3] = pixMB;

                // reinitialize pixL pixR
                pixL = coordinateToPixel(data[2], standard, GfxDimension.Y_DIMENSION) + offset[1] - this.originalPixelExtents[2];
                pixR = coordinateToPixel(data[3], standard, GfxDimension.Y_DIMENSION) - ((int) offset[0]) - this.originalPixelExtents[3];
            }
        }
        // True when any edge moved in either pass.
        return changedExtents;
    }

    /**
     * Converts a two point axis line to pixels and adds it as a line atom.
     * 
     * @param xVals
     *            the x coordinates of the two end points.
     * @param yVals
     *            the y coordinates of the two end points.
     * @param lineDirection
     *            the direction of the line, used when drawing it straight.
     * @param drawStraight
     *            whether the coordinate that does not vary is rounded to a
     *            whole pixel.
     * @param xyTranslation
     *            an optional pixel translation applied to both end points.
     * @param lowBuffer
     *            the pixel length by which the line is extended at its start.
     * @param hiBuffer
     *            the pixel length by which the line is extended at its end.
     */
    public void convertAxislineData(double[] xVals, double[] yVals, PlotCoordinateSystem coordSystem, GfxDimension lineDirection, boolean drawStraight, Point2D xyTranslation, float lowBuffer, float hiBuffer,
            List<Plot2DDrawingAtom> atoms) throws WmiNoReadAccessException
    {
        // You need to have both an x and a y to create a tick - code assumes
        // so
        if (xVals == null || xVals.length != 2 || yVals == null || yVals.length != 2) {
            // Exactly two x and two y values are needed: one line runs from the first point to the
            // second.
            throw new IllegalArgumentException("Plot2DRangeViewMapper.convertAxislineData invalid data inputs.");
        }

        // Store the pixel points here. This is a temporary object to
        // prevent dynamic resizing of the atoms vector (once per point)
        CoordinateVector pixels = new CoordinateVector();

        float x0File[] = new float[2];
        float y0File[] = new float[2];
        convertPoints(xVals, yVals, coordSystem, 0, 2, 0, x0File, y0File);

        for (int i = 0; i < 2; i++) {
            pixels.push(x0File[i], y0File[i]);
        }

        float[] xLocs = pixels.getXFloats();
        float[] yLocs = pixels.getYFloats();

        // The translation is applied in pixel space after the conversion
        if (xyTranslation != null) {
            for (int i = 0; i < xLocs.length; i++) {
                xLocs[i] = (float) (xLocs[i] + xyTranslation.getX());
                yLocs[i] = (float) (yLocs[i] + xyTranslation.getY());
            }
        }

        // If you want to draw horizontal or vertical lines, you want to round
        // the end points that do not vary to place the tick mark in the centre
        // of the pixel. Otherwise, the line will look blurry or be positioned
        // an awkward distance from the axis line.
        if (drawStraight) {
            // Rounding comes before the angle is taken, so the buffers below extend the line along
            // its straightened direction.
            if (lineDirection == GfxDimension.X_DIMENSION) {
                for (int i = 0; i < yLocs.length; i++) {
                    yLocs[i] = Math.round(yLocs[i]);
                }
            } else if (lineDirection == GfxDimension.Y_DIMENSION) {
                for (int i = 0; i < xLocs.length; i++) {
                    xLocs[i] = Math.round(xLocs[i]);
                }
            }
        }

        // Find the angle of the line
        double angle = Math.atan2(yLocs[1] - yLocs[0], xLocs[1] - xLocs[0]);

        // Extend the ends of the line along its direction by the buffers
        if (lowBuffer != 0) {
            // The buffers extend the line outward along itself. On a horizontal line drawn left to
            // right, a lowBuffer of 3 moves the start 3 pixels left. A negative buffer shortens
            // the line.
            yLocs[0] = (float) (yLocs[0] - lowBuffer * Math.sin(angle));
            xLocs[0] = (float) (xLocs[0] - lowBuffer * Math.cos(angle));
        }

        if (hiBuffer != 0) {
            yLocs[1] = (float) (yLocs[1] + hiBuffer * Math.sin(angle));
            xLocs[1] = (float) (xLocs[1] + hiBuffer * Math.cos(angle));
        }

        atoms.add(Plot2DAtomFactory.createLineAtom((Paint) null, xLocs, yLocs));

        // Clean up the vector
        pixels.dispose();

    }

    private static boolean isValid(double xVal, double yVal)
    {
        // True only when both coordinates are finite; NaN and either infinity fail.
        return !Double.isInfinite(xVal) && !Double.isNaN(xVal) && !Double.isInfinite(yVal) && !Double.isNaN(yVal);

    }


    /**
     * Creates line atoms for every run of valid points in each structure.
     * 
     * @param gfxArray
     * @param color
     * @param atoms
     * @throws WmiNoReadAccessException
     */
    public void convertPolylineData(GfxArray gfxArray, PlotCoordinateSystem coordSystem, Color[] color, boolean isClosedPath, boolean isShaded, List<Plot2DDrawingAtom> atoms) throws WmiNoReadAccessException
    {

        // if the array is null or has no structures therein, we are
        // finished
        if (gfxArray == null || gfxArray.getStructureCount() <= 0) {
            return;
        }

        double[] standard = getCartesianExtents();

        // Store the pixel points here. This is a temporary object to
        // prevent dynamic resizing of the atoms vector (once per point)
        // It is reused for every block, so give it a size.
        CoordinateVector pixels = new CoordinateVector(Math.max(gfxArray.getValueCount(0), 100));

        int colori0 = 0;
        Color[] colors = null;

        for (int structure = 0; structure < gfxArray.getStructureCount(); structure++) {

            double[] xLocs = gfxArray.getDimensionDv(structure, GfxDimension.X_DIMENSION);
            double[] yLocs = gfxArray.getDimensionDv(structure, GfxDimension.Y_DIMENSION);
            int pointCount = gfxArray.getValueCount(structure);

            colors = null;

            // Per-point colors are used only when color has at least as many entries as
            // getVertexCount() reports. Otherwise colors stays null and the structure takes one
            // color below.
            if (color != null && color.length >= gfxArray.getVertexCount()) {
                colori0 = 0;
                // Find the index of the colors array that contains
                // the beginning of this structure of coordinates. The
                // colors array should contain an entry for every coordinate
                // in every data structure. Otherwise, it is assumed that the
                // color list contains a color for every data structure (and
                // we will ignore that case here.
                for (int i = 0; i < structure; i++) {
                    // colori0 is the sum of the point counts of the earlier structures. With
                    // counts 3 and 4, structure 1 starts at entry 3.
                    colori0 += gfxArray.getValueCount(i);
                }
                colors = new Color[pointCount];
                System.arraycopy(color, colori0, colors, 0, pointCount);
            }

            int startPos, lineCount;
            // There may be several solid components on this one array.
            // Iterate over each solid component
            for (startPos = 0; startPos < pointCount - 1; startPos += lineCount) {
                // Find the first contiguous block of
                // arrays with valid coordinates
                for (lineCount = 0; startPos + lineCount < pointCount && isValid(xLocs[startPos + lineCount], yLocs[startPos + lineCount]); lineCount++) {
                }

                // Fewer than two valid points cannot make a line,
                // so move past the invalid value
                if (lineCount < 2) {
                    // A run shorter than two points is skipped together with the invalid point
                    // that ended it. For valid, NaN, valid, valid, the first pass skips points 0
                    // and 1 and the next draws points 2 and 3. After a drawn run, startPos lands
                    // on the invalid point, and this branch steps over it. A lone final point
                    // never starts a run.
                    lineCount++;
                    continue;
                }

                // Decide if the set of points falls in the range
                boolean plottable = shouldDrawShape(xLocs, yLocs, startPos, lineCount, standard);

                // Polar data is drawn without the visibility test; plottable applies only to the
                // other systems.
                if (coordSystem == PlotCoordinateSystem.polarCoordinateSystem || plottable) {
                    float[] xPixels = new float[lineCount];
                    float[] yPixels = new float[lineCount];
                    convertPoints(xLocs, yLocs, coordSystem, startPos, lineCount, 0, xPixels, yPixels);

                    for (int v = 0; v < lineCount; v++) {
                        Color currentColor = null;
                        if (colors != null) {
                            // colors holds only this structure's entries, so v + startPos indexes
                            // it from the start of the structure.
                            currentColor = colors[v + startPos];
                        }
                        pixels.push(xPixels[v], yPixels[v], currentColor);
                    }

                    if (pixels.size() > 0) {
                        // Connect the start and ending points
                        // if the path is closed
                        if (isClosedPath) {
                            // Add the start point on the end of this list to
                            // make a complete polygon.
                            pixels.push(pixels.getXFloat(0), pixels.getYFloat(0), pixels.getColor(0));
                        }

                        // At this point, the screen pixels[] contain
                        // x and y pixel coordinates of line segments
                        // for this startPos block.
                        clipSH(pixels, isClosedPath);

                        // Take the first and last x location of the pixels.
                        // If they are close together, you can assume this
                        // vector is the result of clipping against three lines
                        // whose order of clipping introduced this artifact.
                        // (mainly vertical left and horizontal top lines
                        if (isClosedPath && pixels.size() >= 3) {
                            // Points within .001 pixel in both x and y count as the same point.
                            float xStart = Math.abs(pixels.getXFloat(0) - pixels.getXFloat(pixels.size() - 1));
                            float yStart = Math.abs(pixels.getYFloat(0) - pixels.getYFloat(pixels.size() - 1));

                            if (xStart < .001 && yStart < .001) {
                                // The duplicate end point is dropped by shrinking the count. The
                                // stored entry is overwritten by the next push.
                                pixels.size--;
                            }
                        }
                    }

                    if (pixels.size() > 0) {
                        Color colr = null;
                        if (color != null) {
                            // A single color applies to every structure. Otherwise structure i
                            // takes color[i], or the last entry when there are fewer colors than
                            // structures.
                            if (color.length == 1) {
                                colr = color[0];
                            } else {
                                colr = getRangeSafeColor(color, structure);
                            }
                        }

                        Plot2DDrawingAtom plotAtom = null;
                        // Use the per point colors if any are set,
                        // otherwise the single structure color.
                        Color[] stored = pixels.getColors();

                        boolean colourful = false;
                        // getColors always returns size entries, so this comes down to whether any
                        // point carries a color.
                        if (stored != null && stored.length == pixels.size()) {
                            for (Color c : stored) {
                                if (c != null) {
                                    colourful = true;
                                    break;
                                }
                            }
                        }

                        float[] xValues = pixels.getXFloats();
                        float[] yValues = pixels.getYFloats();

                        if (colourful) {
                            plotAtom = Plot2DAtomFactory.createLineAtom(stored, xValues, yValues);
                        } else {
                            plotAtom = Plot2DAtomFactory.createLineAtom(colr, xValues, yValues);
                        }
                        atoms.add(plotAtom);
                    }
                }

                // clean up the array for reuse
                pixels.clear();
            }
        }
        pixels.dispose();
    }

    /**
     * Creates a point atom for every visible point.
     * 
     * @param gfxArray
     *            is the array of points for the plot
     * @param color
     *            is the set of colors for all of the points. It is expected to
     *            have the same structure as the gfxArray.
     * @param atoms
     *            is the drawable list to which one point atom is added for
     *            each visible point.
     * @throws WmiNoReadAccessException
     */
    public void convertPointData(GfxArray gfxArray, PlotCoordinateSystem coordSystem, int displayMode, Color[] color, GfxAttributeKeys.SymbolType symbolType, int size, List<Plot2DDrawingAtom> atoms)
            throws WmiNoReadAccessException
    {
        // If you are going to draw anything, you need at least one color.
        assert (color != null) : "Must have at least one Color in Plot2DRangeViewMapper.convertPointData";
        // Assertions demand color. The non-shading branch below reads color.length and color[0].
        if (gfxArray == null || gfxArray.getStructureCount() <= 0) {
            return;
        }

        // Extents used to decide which points are visible
        double[] standard = getCartesianExtents();
        // These are the coordinate extents, radius pair then angle pair, used by
        // shouldDrawPointPolar. standard, the Cartesian extents, serves the other systems.
        double[] extents = getCoordinateExtents();

        // The x, y clipped data collected
        CoordinateVector vector = new CoordinateVector(Math.max(gfxArray.getValueCount(0), 100));

        boolean applyShading = false;
        if (color == null && this.paintStore.isShadingScheme(displayMode)) {
            applyShading = true;
        }

        int structures = gfxArray.getStructureCount();

        for (int scount = 0; scount < structures; scount++) {
            int count = gfxArray.getValueCount(scount);
            double[] xLocs = gfxArray.getDimensionDv(scount, GfxDimension.X_DIMENSION).clone();
            double[] yLocs = gfxArray.getDimensionDv(scount, GfxDimension.Y_DIMENSION).clone();

            float[] xPixels = new float[xLocs.length];
            float[] yPixels = new float[yLocs.length];
            // Every stored value is converted, but only the first count points are tested and
            // drawn.
            convertPoints(xLocs, yLocs, coordSystem, 0, xLocs.length, 0, xPixels, yPixels);

            for (int i = 0; i < count; i++) {
                Color pointColor = null;
                if ((coordSystem == PlotCoordinateSystem.polarCoordinateSystem && shouldDrawPointPolar(xLocs[i], yLocs[i], extents)) || (coordSystem != PlotCoordinateSystem.polarCoordinateSystem && shouldDrawShape(xLocs, yLocs, i, 1, standard))) {
                    // The point is visible; collect its pixel location
                    // and color.
                    if (color != null) {
                        // One color per structure when the counts match. A single color is applied
                        // later through color[0]. Otherwise colors run point by point across the
                        // structures, which assumes every structure has count points: with count
                        // 5, point 1 of structure 2 uses entry 11.
                        if (color.length == gfxArray.getStructureCount()) {
                            pointColor = color[scount];
                        } else if (color.length == 1) {
                            pointColor = null;
                        } else {
                            pointColor = getRangeSafeColor(color, (i + scount * count));
                        }
                    }
                    vector.push(xPixels[i], yPixels[i], pointColor);
                }
            }

            if (vector.size() > 0) {

                Paint shader = null;
                PlotSymbolSprite sprite = null;
                if (applyShading) {
                    // Modes 0 and 1 are shaded by an XYPainter according to
                    // the pixel position of each point
                    if (displayMode == 0 || displayMode == 1) {
                        float[] bounds = getPixelExtents();
                        // Points are shaded by their offset from the top-left corner of the
                        // current extents: left at index 0 and top at index 3.
                        int x = (int) bounds[0];
                        int y = (int) bounds[3];

                        Color[] ptColors = new Color[vector.size()];
                        XYPainter pntr = (XYPainter) this.paintStore.getColorShader(displayMode);
                        float[] Xs = vector.getXFloats();
                        float[] Ys = vector.getYFloats();
                        for (int pt = 0; pt < ptColors.length; pt++) {
                            try {
                                ptColors[pt] = HashedColor.getColor(new Color(pntr.getRGB(((int) Xs[pt]) - x, ((int) Ys[pt]) - y)));
                            } catch (ArrayIndexOutOfBoundsException e) {
                                // If getRGB throws ArrayIndexOutOfBoundsException, the point is
                                // drawn black.
                                ptColors[pt] = Color.black;
                            }

                        }

                        for (int pt = 0; pt < Xs.length; pt++) {
                            // Add a single point atom for every location
                            sprite = SymbolSpriteFactory.createSprite(null, symbolType, size, ptColors[pt]);
                            atoms.add(Plot2DAtomFactory.createPointAtom(sprite, Xs[pt], Ys[pt]));
                        }
                    }// Z-Shader
                    else {
                        shader = this.paintStore.getColorShader(displayMode);
                        // The other shading modes are fixed colors, so one sprite serves every
                        // point. A shader that is not a Color draws nothing.
                        if (vector.size() > 0 && shader instanceof Color) {
                            // All points share one sprite of the shader color
                            float[] Xs = vector.getXFloats();
                            float[] Ys = vector.getYFloats();
                            
                            sprite = SymbolSpriteFactory.createSprite(null, symbolType, size, (Color)shader);        
                            
                            for (int pt = 0; pt < Xs.length; pt++) {
                                atoms.add(Plot2DAtomFactory.createPointAtom(sprite, Xs[pt], Ys[pt]));
                            }
                        }
                    }
                } else {
                    if (vector.size() > 0) {

                        float[] Xs = vector.getXFloats();
                        float[] Ys = vector.getYFloats();
                        Color[] ptColors = null;

                        Color symbolColor = null;

                        // With several colors, each point gets its own sprite from the color
                        // pushed with it. With one color, a single sprite is shared.
                        if (color.length > 1) {
                            ptColors = vector.getColors();
                        } else {
                            symbolColor = color[0];
                            sprite = SymbolSpriteFactory.createSprite(null, symbolType, size, symbolColor);
                        }

                        for (int pt = 0; pt < Xs.length; pt++) {

                            // Add a single point atom for every location, with
                            // its own sprite when there are several colors

                            if (ptColors != null) {
                                sprite = SymbolSpriteFactory.createSprite(null, symbolType, size, getRangeSafeColor(ptColors, pt));
                            }

                            atoms.add(Plot2DAtomFactory.createPointAtom(sprite, Xs[pt], Ys[pt]));
                        } // for colors

                    }
                }
                // Reset the vector for the next structure
                vector.clear();
            }
        }
        vector.dispose();
    }


    public void convertPolygonData(GfxArray gfxArray, PlotCoordinateSystem coordSystem, Color[] colors, int meshstyle, boolean connectFirstAndLast, List<Plot2DDrawingAtom> atoms) throws WmiNoReadAccessException
    {

        // if the array is null or has no structures therein, we are
        // finished
        if (gfxArray == null || gfxArray.getStructureCount() <= 0) {
            return;
        }

        double[] standard = getCartesianExtents();

        CoordinateVector pixels = new CoordinateVector(Math.max(gfxArray.getValueCount(0), 100));

        // Collect the points of a plot by looking at
        // every structure
        for (int structure = 0; structure < gfxArray.getStructureCount(); structure++) {
            double[] xLocs = gfxArray.getDimensionDv(structure, GfxDimension.X_DIMENSION);
            double[] yLocs = gfxArray.getDimensionDv(structure, GfxDimension.Y_DIMENSION);
            int vertexCount = gfxArray.getValueCount(structure);

            boolean plottable = true;

            if (coordSystem != PlotCoordinateSystem.polarCoordinateSystem) {
                // Polar polygons skip the visibility test and are always converted.
                plottable = shouldDrawShape(xLocs, yLocs, 0, vertexCount, standard);
            }

            // Decide if the set of points falls in the range
            if (coordSystem == PlotCoordinateSystem.polarCoordinateSystem || plottable) {
                float[] xPixels = new float[vertexCount];
                float[] yPixels = new float[vertexCount];

                // You can have non-linear scaling and non-
                // cartesian coordinate systems
                convertPoints(xLocs, yLocs, coordSystem, 0, vertexCount, 0, xPixels, yPixels);

                for (int v = 0; v < vertexCount; v++) {
                    pixels.push(xPixels[v], yPixels[v]);
                }

                // Connect the start and ending points
                if (pixels.size() > 0) {
                    // Add the start point on the end of this list to make
                    // a complete polygon.
                    pixels.push(pixels.getXFloat(0), pixels.getYFloat(0), pixels.getColor(0));

                    // At this point, the screen pixels[] contain
                    // x and y pixel coordinates of line segments
                    // for this startPos block.
                    clipSH(pixels, true);

                    // Take the first and last x location of the pixels.
                    // If they are close together, you can assume this
                    // vector is the result of clipping against three lines
                    // whose order of clipping introduced this artifact.
                    // (mainly vertical left and horizontal top lines
                    if (pixels.size() >= 3) {
                        // If the first and last points lie within .001 pixel of each other after
                        // clipping, the closing point survived as a duplicate.
                        float xStart = Math.abs(pixels.getXFloat(0) - pixels.getXFloat(pixels.size() - 1));
                        float yStart = Math.abs(pixels.getYFloat(0) - pixels.getYFloat(pixels.size() - 1));

                        if (xStart < .001 && yStart < .001) {
                            // Copy all but the last point to another vector
                            // and swap the reference. The vector will be
                            // reused.
                            CoordinateVector newVec = new CoordinateVector(pixels.size());
                            // The copy keeps all but the last point. The new vector then replaces
                            // pixels for the rest of the loop and is disposed at the end.
                            for (int v = 0; v < pixels.size() - 1; v++) {
                                newVec.push(pixels.getXFloat(v), pixels.getYFloat(v), pixels.getColor(v));
                            }
                            pixels.dispose();
                            pixels = newVec;
                        }
                    }
                }
                if (pixels.size() > 0) {
                    Color colr = null;
                    if (colors != null) {
                        if (colors.length == 1) {
                            colr = colors[0];
                        } else {
                            colr = getRangeSafeColor(colors, structure);
                        }
                    }

                    Plot2DDrawingAtom plotAtom = Plot2DAtomFactory.createPolygonAtom(colr, pixels.getXFloats(), pixels.getYFloats(), meshstyle, connectFirstAndLast);
                    atoms.add(plotAtom);
                }
            }
            // clean up the array for reuse
            pixels.clear();
        }
        pixels.dispose();
    }

    /**
     * Create a basic arc on the plot model. The arc is given by three points
     * per structure. If there are multiple structures, they are drawn with
     * different colors as per this view mapper's color array.
     * 
     * @param gfxArray
     *            contains all of the points for the structures to draw.
     * @param coordSystem
     *            is the coordinate system that is applied.
     * @param color
     *            is an array of colors corresponding to the number of
     *            structures in the data.
     * @param maximumRadius
     *            if not zero, the second point of the first two structures is
     *            moved by this many pixels along the line from the first point.
     * @throws WmiNoReadAccessException
     */
    public void convertAxisArcData(GfxArray gfxArray, PlotCoordinateSystem coordSystem, Color[] color, float maximumRadius, List<Plot2DDrawingAtom> atoms) throws WmiNoReadAccessException
    {

        // We must have data for this method to work
        if (gfxArray == null || gfxArray.getStructureCount() <= 0) {
            return;
        }

        CoordinateVector pixels = new CoordinateVector();

        // Collect the points of a plot by looking at
        // every structure
        for (int structure = 0; structure < gfxArray.getStructureCount(); structure++) {

            // Assertions demand exactly three points. With assertions off, structures with fewer
            // points are skipped, and those with more use the first three that survive clipping.
            assert (gfxArray.getValueCount(structure) == 3) : "Tried to create arc without three points.";

            // Structures with fewer than three points are skipped
            if (gfxArray.getValueCount(structure) >= 3) {
                double[] xLocs = gfxArray.getDimensionDv(structure, GfxDimension.X_DIMENSION);
                double[] yLocs = gfxArray.getDimensionDv(structure, GfxDimension.Y_DIMENSION);
                int vertexCount = gfxArray.getValueCount(structure);

                float[] xPixels = new float[vertexCount];
                float[] yPixels = new float[vertexCount];

                // You can have non-linear scaling and non-
                // cartesian coordinate systems
                convertPoints(xLocs, yLocs, coordSystem, 0, vertexCount, 0, xPixels, yPixels);
                for (int v = 0; v < vertexCount; v++) {
                    pixels.push(xPixels[v], yPixels[v]);
                }

                // Clip the points against the view
                clipSH(pixels, false);

                // Clipping here is open and may remove points; an arc is drawn only if three
                // remain.
                if (pixels.size() > 0) {
                    Color colr = null;
                    if (color != null) {
                        colr = getRangeSafeColor(color, structure);
                    }

                    // Make the arc by applying the radius limit
                    if (pixels.size() >= 3) {
                        float[] xValues = pixels.getXFloats();
                        float[] yValues = pixels.getYFloats();

                        if (maximumRadius != 0) {
                            double radius = Math.sqrt(((xValues[1] - xValues[0]) * (xValues[1] - xValues[0])) + ((yValues[1] - yValues[0]) * (yValues[1] - yValues[0])));
                            if (radius > maximumRadius) {
                                double scalex = maximumRadius * (xValues[1] - xValues[0]) / radius;
                                double scaley = maximumRadius * (yValues[1] - yValues[0]) / radius;

                                // Point 1 is moved by maximumRadius along the direction from point
                                // 0 to point 1: outward for structure 0, inward for structure 1.
                                // Other structures keep it. With point 0 at (0,0), point 1 at
                                // (30,40) and maximumRadius 20, the radius is 50 and the shift
                                // (12,16), so point 1 becomes (42,56) or (18,24).
                                if (structure == 0) {
                                    xValues[1] = (float) (xValues[1] + scalex);
                                    yValues[1] = (float) (yValues[1] + scaley);
                                } else if (structure == 1) {
                                    xValues[1] = (float) (xValues[1] - scalex);
                                    yValues[1] = (float) (yValues[1] - scaley);
                                }
                            }
                        }

                        Plot2DDrawingAtom plotAtom = Plot2DAtomFactory.createArcAtom(colr, xValues[0], yValues[0], xValues[1], yValues[1], xValues[2], yValues[2]);
                        atoms.add(plotAtom);
                    }
                }

            }

            // clean up the array for reuse
            pixels.clear();
        }
        pixels.dispose();
    }

    public void convertMeshData(GfxArray gfxArray, PlotCoordinateSystem coordSystem, Color[] colors, int linestyle, boolean filled, List<Plot2DDrawingAtom> atoms) throws WmiNoReadAccessException
    {
        // An empty mesh produces no atoms
        if (gfxArray == null || gfxArray.getStructureCount() <= 0) {
            return;
        }

        // Store the pixel points here. This is a temporary object to
        // prevent dynamic resizing of the atoms vector (once per point)
        CoordinateVector pixels = new CoordinateVector(Math.max(gfxArray.getValueCount(0), 100));

        // Iterate over the quadrangles
        double[] xCoordinates = new double[4];
        double[] yCoordinates = new double[4];
        Color[] clr = null;

        if (colors != null) {
            clr = new Color[4];
        }

        int structureCount = gfxArray.getStructureCount();
        // NOTE -- gfxArray must be rectilinear!
        int vertexCount = 0;
        if (structureCount > 0) {
            // Every row is read with the length of row 0, so all structures must have the same
            // point count.
            vertexCount = gfxArray.getValueCount(0);
        }

        float[] xCoordinatesF = new float[4];
        float[] yCoordinatesF = new float[4];

        // Structures are rows and vertices are columns. Each cell joins two neighbouring points in
        // one row with the same two in the next, so 3 rows of 4 points give 2 × 3 = 6 quads. Mesh
        // cells are neither tested for visibility nor clipped.
        for (int structure = 0; structure < structureCount - 1; structure++) {

            for (int vsub1 = 0; vsub1 < vertexCount - 1; vsub1++) {

                // Go around the points in order.
                xCoordinates[0] = gfxArray.getXValueD(structure, vsub1);
                yCoordinates[0] = gfxArray.getYValueD(structure, vsub1);

                xCoordinates[1] = gfxArray.getXValueD(structure, vsub1 + 1);
                yCoordinates[1] = gfxArray.getYValueD(structure, vsub1 + 1);

                xCoordinates[2] = gfxArray.getXValueD(structure + 1, vsub1 + 1);
                yCoordinates[2] = gfxArray.getYValueD(structure + 1, vsub1 + 1);

                xCoordinates[3] = gfxArray.getXValueD(structure + 1, vsub1);
                yCoordinates[3] = gfxArray.getYValueD(structure + 1, vsub1);

                // You need colors if there are any
                if (clr != null) {
                    // Colors run row by row, with vertexCount entries per row. With 4 points per
                    // row, the corner at row 1, column 2 uses entry 6.
                    clr[0] = getRangeSafeColor(colors, structure * vertexCount + vsub1);
                    clr[1] = getRangeSafeColor(colors, structure * vertexCount + vsub1 + 1);
                    clr[2] = getRangeSafeColor(colors, (structure + 1) * vertexCount + vsub1 + 1);
                    clr[3] = getRangeSafeColor(colors, (structure + 1) * vertexCount + vsub1);
                }

                // You can have non-linear scaling and non-
                // cartesian coordinate systems
                // Get the coordinates for the quad
                convertPoints(xCoordinates, yCoordinates, coordSystem, 0, 4, 0, xCoordinatesF, yCoordinatesF);

                for (int p = 0; p < 4; p++) {
                    pixels.push(xCoordinatesF[p], yCoordinatesF[p]);
                }

                // clr is one array reused for every quad, and it is null when no colors are given.
                Plot2DDrawingAtom plotAtom = Plot2DAtomFactory.createPolygonAtom(clr, pixels.getXFloats(), pixels.getYFloats(), linestyle, filled);
                atoms.add(plotAtom);

                pixels.clear();

            }

        }

        pixels.dispose();
    }

    /**
     * Returns a color from an array that does not run over the edge of the
     * array by pegging the color to the last entry in the array,
     * 
     * @param colors
     *            is an array of colors in the plot.
     * @param index
     *            is the color for which you are looking.
     * @return the color if possible or black if no colors are in the array.
     */
    private Color getRangeSafeColor(Color[] colors, int index)
    {
        // Black when colors is null or empty. An index below zero or past the end takes the last
        // color: with three colors, index 7 gives colors[2].
        Color color = Color.black;
        if (colors != null && colors.length > 0) {
            // An index outside the array gets the last color
            if (index > -1 && index < colors.length) {
                color = colors[index];
            } else {
                color = colors[colors.length - 1];
            }
        }
        return color;
    }


    /**
     * Converts the x and y values to pixels for a series of ticks along an axis
     * baseline.
     * 
     * @param ranges
     *            the x values in ranges[0] and the y values in ranges[1] of
     *            the tick locations.
     * @param lineDirection
     *            is the direction of the extension, x, y or z.
     * @param length
     *            is the length of the tick line in pixels.
     * @param angle
     *            is the angle in which the tick line is drawn.
     * @param offset
     *            is the pixel offset from the baseline.
     * @throws WmiNoReadAccessException
     */
    public void convertTickData(double[][] ranges, PlotCoordinateSystem coordSystem, GfxDimension lineDirection, boolean drawStraight, float length, double angle, float offset, List<Plot2DDrawingAtom> atoms)
            throws WmiNoReadAccessException
    {

        // ranges[0] holds x values and ranges[1] y values. One tick is drawn per entry of
        // ranges[0], so ranges[1] must be at least as long.
        if (ranges.length < 2) // must be at least 2D
            throw new IllegalArgumentException("PlotRangeViewMapper.convertTickData:Must have at least x and y data");

        // Ticks are drawn with the default stroke color
        Paint strokeColor = null;

        for (int sC = 0; sC < ranges[0].length; sC++) {
            Point2D xystart = convertOnePoint(ranges[0][sC], ranges[1][sC], coordSystem);

            float[] xLocs = new float[2];
            float[] yLocs = new float[2];
            xLocs[0] = (float) xystart.getX();
            yLocs[0] = (float) xystart.getY();

            // When you have to offset a tick mark, you have to do it from
            // the actual start of the tick mark, not the center of its pixel.
            if (offset != 0) {
                // angle runs counterclockwise on screen: the sine is subtracted because screen y
                // grows downward. With angle π/2 and length 5, the end lies 5 pixels above the
                // start.
                xLocs[0] = (float) (xLocs[0] + offset * Math.cos(angle));
                yLocs[0] = (float) (yLocs[0] - offset * Math.sin(angle));
            }

            xLocs[1] = (float) (xLocs[0] + length * Math.cos(angle));
            yLocs[1] = (float) (yLocs[0] - length * Math.sin(angle));

            // Draw straight line means that the end points are rounded to
            // whole pixels so the line is a single pixel wide.
            if (coordSystem == PlotCoordinateSystem.cartesianCoordinateSystem && drawStraight) {
                // Both ends are rounded only in Cartesian plots; other systems keep fractional
                // positions.
                for (int i = 0; i < yLocs.length; i++) {
                    xLocs[i] = Math.round(xLocs[i]);
                    yLocs[i] = Math.round(yLocs[i]);
                }
            }

            atoms.add(Plot2DAtomFactory.createLineAtom(strokeColor, xLocs, yLocs));
        }
    }


    /**
     * Determines if the points are within range to be visible on the image.
     * This has two stages: 1. coordinates must be real, not NaN or Inf. 2. at
     * least one point, or the path through the points, must touch the range.
     * 
     */
    private boolean shouldDrawShape(double[] xCoordinates, double[] yCoordinates, int startPos, int pointCount, double[] standard) throws WmiNoReadAccessException
    {

        boolean foundInB = false;
        if (xCoordinates.length > 0) {

            // An empty x array returns false.
            Plot2DViewModel model2D = (Plot2DViewModel) this.getParentView().getModel();
            boolean xlog = model2D.isLog(GfxDimension.X_DIMENSION);
            boolean ylog = model2D.isLog(GfxDimension.Y_DIMENSION);
            // Compute very small deltax for log-scaling due to round off
            // error
            double minR, maxR, minA, maxA;
            if (xlog) {
                // The bounds are widened by a hundred-thousandth of the range, or of each end's
                // magnitude on a log axis, to absorb round-off. With x from 0 to 10, the test box
                // runs from -0.0001 to 10.0001.
                minR = Math.abs(standard[0]) * 0.00001;
                maxR = Math.abs(standard[1]) * 0.00001;
            } else {
                minR = maxR = (standard[1] - standard[0]) * 0.00001;
            }
            if (ylog) {
                minA = Math.abs(standard[2]) * 0.00001;
                maxA = Math.abs(standard[3]) * 0.00001;
            } else {
                minA = maxA = (standard[3] - standard[2]) * 0.00001;
            }

            // The range, slightly enlarged
            Rectangle2D bounds = new Rectangle2D.Double();
            // The widening also lets a point exactly at the maximum pass, because
            // Rectangle2D.contains excludes the edges at the maximum x and y.
            bounds.setFrame(standard[0] - minR, standard[2] - minA, standard[1] + maxR - (standard[0] - minR), standard[3] + maxA - (standard[2] - minA));

            if (pointCount > 1) {
                boolean inRange = true;

                GeneralPath path = new GeneralPath();
                for (int i = 0; i < pointCount; i++) {
                    // Any NaN or infinite coordinate in the run hides the whole shape.
                    if (!isValid(xCoordinates[startPos + i], yCoordinates[startPos + i])) {
                        inRange = false;
                        foundInB = false;
                        break;
                    }

                    if (bounds.contains(xCoordinates[startPos + i], yCoordinates[startPos + i])) {
                        foundInB = true;
                    }

                    if (i == 0) {
                        path.moveTo(xCoordinates[startPos + i], yCoordinates[startPos + i]);
                    } else {
                        path.lineTo(xCoordinates[startPos + i], yCoordinates[startPos + i]);
                    }
                }

                if (!inRange) {
                    return false;
                } else if (!foundInB) {
                    // If no point lies inside, the shape still counts when the path through the
                    // points intersects the box.
                    foundInB = path.intersects(bounds);
                }
            } else { // The shape is a point, not a line.
                     // The x, y in question must fall inside of the standard range
                foundInB = bounds.contains(xCoordinates[startPos], yCoordinates[startPos]);
            }
        }
        return foundInB;
    }


    private boolean shouldDrawPointPolar(double drawX, double drawY, double[] standard) throws WmiNoReadAccessException
    {

        // standard here holds the radius min and max followed by the angle start and end. Every
        // test runs, and any failure hides the point.
        boolean good = true;

        Plot2DViewModel model2D = (Plot2DViewModel) this.getParentView().getModel();
        boolean rlog = model2D.isLog(GfxDimension.RADIAL_DIMENSION);
        // Compute very small deltax for log-scaling due to round off
        // error
        double minR, maxR, minA, maxA;
        if (rlog) {
            minR = Math.abs(standard[0]) * 0.00001;
            maxR = Math.abs(standard[1]) * 0.00001;
        } else {
            minR = maxR = (standard[1] - standard[0]) * 0.00001;
        }
        // The angular range is never log-scaled, so its widening is always linear.
        minA = maxA = (standard[3] - standard[2]) * 0.00001;

        // The radius must be valid and inside the radial range
        if (!isValid(drawX, drawY)) {
            good = false;
        }
        // drawX is the radius and drawY the angle in radians.
        if (drawX < standard[0] - minR) {
            good = false;
        }
        if (drawX > standard[1] + maxR) {
            good = false;
        }

        double adjustedStart = standard[2];
        double adjustedEnd = standard[3];

        // widen the angular range by a very small amount
        adjustedStart = adjustedStart - minA;

        // The angle is visible if some full turn added to it falls
        // inside the angular range
        double minS0 = (adjustedStart - drawY) / (2 * Math.PI);
        double maxS0 = (adjustedEnd + minA - drawY) / (2 * Math.PI);

        // The angle is visible when some whole number k lies between minS0 and maxS0, that is when
        // one full turn added to it lands in the range. With a range from 0 to π/2, an angle of 2π
        // + 0.1 gives about -1.02 and -0.77, so k = -1 fits. An angle of π gives -0.5 and -0.25,
        // and no whole number lies between them.
        if (minS0 > Math.floor(maxS0)) {
            good = false;
        }
        return good;
    }


    /**
     * Creates a new GfxArray of pixel locations from x-y points
     * 
     * @param aOldGfxArray
     *            a GfxArray representing x-y points of the plot coordinate
     *            system
     * @param coordSystem
     *            the coordinate system of the points
     */
    public GfxArray convertGfxArray(GfxArray aOldGfxArray, PlotCoordinateSystem coordSystem) throws WmiNoReadAccessException
    {

        // Get the number of structures of the aOldGfxArray
        int iNumStructures = aOldGfxArray.getStructureCount();

        // 3D array which will be used to hold the converted points
        float[][][] aaOutPnts = new float[iNumStructures][2][];

        // Each structure becomes two float arrays, x pixels then y pixels, each holding that
        // structure's point count.
        for (int i = 0; i < iNumStructures; ++i) // for each structure...
        {
            // Get the number of Points in this structure
            int iNumPoints = aOldGfxArray.getValueCount(i);

            // Create the arrays in the structure array to hold each point
            aaOutPnts[i][0] = new float[iNumPoints];
            aaOutPnts[i][1] = new float[iNumPoints];

            // Convert the values
            this.convertPoints(aOldGfxArray.getDimensionDv(i, GfxDimension.X_DIMENSION), aOldGfxArray.getDimensionDv(i, GfxDimension.Y_DIMENSION), coordSystem, 0, iNumPoints, 0, aaOutPnts[i][0],
                    aaOutPnts[i][1]);
        }

        // Create and return a new GfxArray which contains the converted pixel
        // values
        return GfxArrayFactory.createMultiStructureArrayF(aaOutPnts, false);
    }

    /**
     * Converts the x and y location of the single point provided to screen
     * coordinates.
     * 
     * @param x
     *            is the x coordinate in plot space, not screen space.
     * @param y
     *            is the y coordinate in plot space, not screen space.
     * @return point x and y are the pixel locations of the converted value.
     *         (which are not guaranteed to be contained in the view,
     *         clipping is still necessary)
     * @throws WmiNoReadAccessException
     */
    public Point2D convertOnePoint(double x, double y, PlotCoordinateSystem coordSystem) throws WmiNoReadAccessException
    {
        double[] xVal = {x};
        double[] yVal = {y};
        float[] outXVal = new float[1];
        float[] outYVal = new float[1];

        // Invalid inputs come back as NaN pixel coordinates.
        this.convertPoints(xVal, yVal, coordSystem, 0, 1, 0, outXVal, outYVal);
        Point2D pnt = new Point2D.Float(outXVal[0], outYVal[0]);
        return pnt;
    }


    /**
     * Converts the x and y arrays to x and y pixel coordinates. Invalid
     * points are converted to NaN.
     * 
     * @param inLoc1
     *            is the x coordinate in standard coordinates, not pixels.
     * @param inLoc2
     *            is the y coordinate in standard coordinates, not pixels.
     * @param startIndex
     *            is the position to start in each of the in data arrays.
     * @param startCount
     *            is the number of points to convert from each of the input data
     *            arrays so the code does not have to look at all of the data
     *            all of the time.
     * @param startOut
     *            is the location of this method's first application in the
     *            output arrays.
     * @param outLoc1
     *            are the x pixel locations of the converted values.
     * @param outLoc2
     *            are the y pixel locations of the converted values.
     *            (which are not guaranteed to be contained in the view,
     *            clipping is still necessary)
     * 
     */
    public void convertPoints(double[] inLoc1, double[] inLoc2, PlotCoordinateSystem coordSystem, int startIndex, int startCount, int startOut, float[] outLoc1, float[] outLoc2) throws WmiNoReadAccessException
    {
        assert (inLoc1.length >= (startIndex + startCount)) : "Plot2DRangeViewMapper.convertPoints: inLoc1 must have length at least " + (startIndex + startCount);
        assert (inLoc2.length >= (startIndex + startCount)) : "Plot2DRangeViewMapper.convertPoints: inLoc2 must have length at least " + (startIndex + startCount);
        assert (outLoc1.length >= (startOut + startCount)) : "Plot2DRangeViewMapper.convertPoints: outLoc1 must have length at least " + (startOut + startCount);
        assert (outLoc2.length >= (startOut + startCount)) : "Plot2DRangeViewMapper.convertPoints: outLoc2 must have length at least " + (startOut + startCount);

        // The extents of the data, used for the logarithmic conversion
        double[] loglogExtents = getCoordinateExtents();
         
        // if either or both axes are to be adjusted for logarithmic scale
        Plot2DViewModel model2D = (Plot2DViewModel) this.getParentView().getModel();
        // The order for each point is: validity check, log conversion in plot coordinates, plot
        // transform, conversion to Cartesian, then pixels.
        boolean xLogAdjusted = model2D.isLog(GfxDimension.X_DIMENSION);
        boolean yLogAdjusted = model2D.isLog(GfxDimension.Y_DIMENSION);
        double x = 0;
        double y = 0;

        // Reusing this Point is the way to go here
        Point2D temp = new Point2D.Double();
        
        for (int iCurrent = 0; iCurrent < startCount; iCurrent++) {
            x = inLoc1[startIndex + iCurrent];
            y = inLoc2[startIndex + iCurrent];

            if (isValid(x, y)) {
                if (xLogAdjusted) {
                    if (coordSystem == PlotCoordinateSystem.polarCoordinateSystem) {
                        // A radius of zero is left unchanged
                        if (x != 0.0) {
                            x = convertToLog(x, loglogExtents[0], loglogExtents[1]);
                            if (x < 0) // a negative radius is clamped to zero
                            {
                                // In polar plots a zero radius bypasses the log conversion. A log
                                // result below zero is clamped to zero, so the radius never goes
                                // negative.
                                x = 0.0;
                            }
                        }
                    } else {
                        x = convertToLog(x, loglogExtents[0], loglogExtents[1]);
                    }
                }
                // The angle of polar data is never logarithmic
                if (yLogAdjusted && coordSystem != PlotCoordinateSystem.polarCoordinateSystem) {
                    // In polar plots y is the angle, which is never log-scaled.
                    y = convertToLog(y, loglogExtents[2], loglogExtents[3]);
                }

                temp.setLocation(x, y);

                // Apply the plot transform before the coordinate system
                // conversion
                ((Plot2DViewModel)this.getParentView().getModel()).applyPlotTransform(temp);
                
                double[] standard = convertPointToStandard(coordSystem, temp.getX(), temp.getY());
                double[] ranges = this.getCartesianExtents();
                outLoc1[startOut + iCurrent] = coordinateToPixel(standard[0], ranges, GfxDimension.X_DIMENSION);
                outLoc2[startOut + iCurrent] = coordinateToPixel(standard[1], ranges, GfxDimension.Y_DIMENSION);
            } else {
                // No drawing if the coordinates are infinite or NaN
                outLoc1[startOut + iCurrent] = Float.NaN;
                outLoc2[startOut + iCurrent] = Float.NaN;
            }
        }
    }


    /**
     * Clips the points against a box that extends one view size beyond the
     * original pixel extents on every side.
     * 
     * @param clipRGBS
     *            is the vector of points to clip; it receives the result
     * @param isClosed
     *            Is the path to be closed at the end.?
     */
    private void clipSH(CoordinateVector clipRGBS, boolean isClosed)
    {
        // The clip box reaches one full view width and height beyond the original extents on every
        // side. With left 0, right 200, bottom 100 and top 0, it runs from x -200 to 400 and from
        // y -100 to 200.
        float minX = originalPixelExtents[0] - (originalPixelExtents[1] - originalPixelExtents[0]);
        float maxX = originalPixelExtents[1] + (originalPixelExtents[1] - originalPixelExtents[0]);
        // With the bottom at index 2 as the larger y, the difference is negative. minY therefore
        // comes out one height below the bottom and maxY one height above the top. CLIP_BELOW
        // keeps y up to minY and CLIP_ABOVE keeps y from maxY, so each edge still encloses the
        // view.
        float minY = originalPixelExtents[2] - (originalPixelExtents[3] - originalPixelExtents[2]);
        float maxY = originalPixelExtents[3] + (originalPixelExtents[3] - originalPixelExtents[2]);

        // The passes run left, right, below, above, and each takes the previous pass's output.
        CoordinateVector leftIn = clipAgainstLine(clipRGBS, minX, CLIP_LEFT);

        // If you are going to clip twice in a row, close the figure
        if (isClosed && leftIn.size() > 0) {
            // clipAgainstLine treats its input as an open chain, so a closed path would lose its
            // closing segment after the first pass. Pushing the first point again before each
            // later pass restores that segment.
            leftIn.push(leftIn.getXFloat(0), leftIn.getYFloat(0), leftIn.getColor(0));
        }

        // Clip against the right edge.
        CoordinateVector rightIn = clipAgainstLine(leftIn, maxX, CLIP_RIGHT);

        // If you are going to clip twice in a row, close the figure again
        if (isClosed && rightIn.size() > 0) {
            rightIn.push(rightIn.getXFloat(0), rightIn.getYFloat(0), rightIn.getColor(0));
        }

        // Clip against the bottom edge.
        CoordinateVector bottomIn = clipAgainstLine(rightIn, minY, CLIP_BELOW);

        // If you are going to clip twice in a row, close the figure again
        if (isClosed && bottomIn.size() > 0) {
            bottomIn.push(bottomIn.getXFloat(0), bottomIn.getYFloat(0), bottomIn.getColor(0));
        }

        // Clip against the top edge.
        CoordinateVector topIn = clipAgainstLine(bottomIn, maxY, CLIP_ABOVE);

        // Copy the result, with its colors, back into clipRGBS.
        clipRGBS.clear();
        // The result is copied back so callers keep their own reference. clipAgainstLine always
        // returns a new vector.
        for (int i = 0; i < topIn.size(); i++) {
            clipRGBS.push(topIn.getXFloat(i), topIn.getYFloat(i), topIn.getColor(i));
        }
    }


    /**
     * Clips the points against a single edge.
     * 
     * @param clipRGBS
     *            is the pixels array. It contains the locations and colors to
     *            be clipped.
     * @param edge
     *            is the position in pixels of the edge to be used in the
     *            clipping process.
     * @param clipEdge
     *            is the ID of the edge to be clipped. The logic that decides
     *            how the next point in sequence is saved for clipping is based
     *            on whether the clipping is against a horizontal or vertical
     *            edge.
     * @return a new CoordinateVector constructed from the clipped data.
     */
    private CoordinateVector clipAgainstLine(CoordinateVector clipRGBS, float edge, int clipEdge)
    {
        // Create a new Vector to hold the clipped points
        CoordinateVector outputList = new CoordinateVector(clipRGBS.size());

        // Left and right edges are vertical lines, top and bottom
        // edges are horizontal lines.
        boolean vertical = clipEdge == CLIP_LEFT || clipEdge == CLIP_RIGHT;

        // An empty input gives an empty output vector.
        if (clipRGBS.size() > 0) {
            // Index of the last point that was added to the output
            int Xincluder = -1;

            // Traverse polygon edges clipping each one to the line edge location
            float currentX = clipRGBS.getXFloat(0);
            float currentY = clipRGBS.getYFloat(0);

            // If the first vertex is internal add it to the output.
            if (isInsideClip(currentX, currentY, edge, clipEdge)) {
                // Xincluder holds the index of the last input point written out. A segment's start
                // point is then not pushed again when the previous segment already ended on it.
                outputList.push(currentX, currentY, clipRGBS.getColor(0));
                Xincluder = 0;
            }

            // Traverse the edges of the polygon
            for (int Xindex = 1; Xindex < clipRGBS.size(); Xindex++) {
                // Get start and end vertex coordinates of current edge
                float lastX = clipRGBS.getXFloat(Xindex - 1);
                float lastY = clipRGBS.getYFloat(Xindex - 1);

                currentX = clipRGBS.getXFloat(Xindex);
                currentY = clipRGBS.getYFloat(Xindex);

                float[] clipSegment = new float[4];
                clipSegment[0] = lastX;
                clipSegment[1] = lastY;
                clipSegment[2] = currentX;
                clipSegment[3] = currentY;

                // The part of the clip line spanned by the segment
                float[] fence = new float[4];

                // fence is the piece of the clip line spanned by the segment in the other axis;
                // intersect treats it as a second segment.
                if (vertical) {
                    fence[2] = edge;
                    fence[0] = edge; 
                    // Handling horizontal polygon segments
                    if (lastY == currentY) {
                        // A segment running along the fence's cross direction would give a fence
                        // of zero length, so the fence is widened by 100 pixels each way. With the
                        // edge at x = -200 and a segment at y = 50, the fence runs from y -50 to
                        // 150.
                        fence[1] = lastY - 100;
                        fence[3] = lastY + 100;
                    } else {
                        fence[1] = Math.min(lastY, currentY);
                        fence[3] = Math.max(lastY, currentY);
                    }
                } else {
                    fence[3] = edge;
                    fence[1] = edge;
                    // Handling vertical polygon segments
                    if (lastX == currentX) {
                        fence[0] = lastX - 100;
                        fence[2] = lastX + 100;
                    } else {
                        fence[0] = Math.min(lastX, currentX);
                        fence[2] = Math.max(lastX, currentX);
                    }
                }

                boolean leftIsIn = isInsideClip(lastX, lastY, edge, clipEdge);
                boolean rightsIn = isInsideClip(currentX, currentY, edge, clipEdge);

                if (leftIsIn && rightsIn) {
                    // Add the start of the segment unless it was the last
                    // point added
                    if (Xincluder != Xindex - 1) {
                        // Both ends are inside. The start is added only when the previous segment
                        // did not already end on it.
                        outputList.push(lastX, lastY, clipRGBS.getColor(Xindex));
                    }

                    outputList.push(currentX, currentY, clipRGBS.getColor(Xindex));

                    Xincluder = Xindex;
                }
                // One point is out of range with respect to the clipping edge
                else if (leftIsIn != (rightsIn)) {
                    // The start is inside and the end outside: keep the start, then add the
                    // crossing point.
                    if (leftIsIn && Xincluder != Xindex - 1) {
                        outputList.push(lastX, lastY, clipRGBS.getColor(Xindex - 1));
                        Xincluder = Xindex;
                    }

                    // Add the point where the segment crosses the clip line
                    intersect(clipSegment, fence, outputList, clipRGBS.getColor(Xindex));

                    // Crossing inward: the end point follows the crossing point.
                    if (rightsIn) {
                        outputList.push(currentX, currentY, clipRGBS.getColor(Xindex));
                        Xincluder = Xindex - 1;
                    }
                }
            }
            // With only two points, the second point may not have been
            // added by the loop above.
            if (clipRGBS.size() == 2 && Xincluder != clipRGBS.size() - 1) {
                // A two-point input can leave the loop without its second point written out. It is
                // added here when it lies inside the edge.
                currentX = clipRGBS.getXFloat(1);
                currentY = clipRGBS.getYFloat(1);

                if (isInsideClip(currentX, currentY, edge, clipEdge)) {

                    outputList.push(currentX, currentY, clipRGBS.getColor(1));
                }
            }
        }

        return outputList;
    }


    /**
     * Adds the intersection of a segment with the clip line to the output
     * list. Nearly vertical or horizontal cases use midpoints, and parallel
     * lines add the overlapping end points.
     */
    private static void intersect(float[] linediff, float[] fence, CoordinateVector outputList, Color color)
    {
        // Compute the slopes of both lines
        float LA = (linediff[3] - linediff[1]) / (linediff[2] - (linediff[0]));
        // Against a vertical fence the denominator is zero, so A is infinite, or NaN for a
        // zero-length fence. LA behaves the same way for a vertical segment. The tests below work
        // with these values rather than guarding the division.
        float A = (fence[3] - fence[1]) / (fence[2] - (fence[0]));

        // For a nearly flat segment against a vertical fence, x comes from the fence and y is the
        // segment's mean y.
        if (Math.abs(LA) < .001 && Math.abs(A) > 1000) { // segment horizontal, fence vertical
            outputList.push((fence[0] + fence[2]) / 2.f, (linediff[3] + linediff[1]) / 2.f, color);
        } else if (Math.abs(A) < .001 && Math.abs(LA) > 1000) { // segment vertical, fence horizontal
            outputList.push((linediff[0] + linediff[2]) / 2.f, (fence[1] + fence[3]) / 2.f, color);
        } else if (areParallel(LA, A)) {
            // Parallel lines have no single crossing, so the overlap is added as two points: the
            // larger start x and the smaller end x of the two.
            float[] closest = fence[0] > linediff[0] ? fence : linediff;
            // Set the coordinate for the leftmost point
            outputList.push(closest[0], closest[1]);

            closest = fence[2] < linediff[2] ? fence : linediff;
            // Set the coordinate for the rightmost point
            outputList.push(closest[2], closest[3], color);
        }
        else {
            float x0 = linediff[0];
            float y0 = linediff[1];
            float x1 = linediff[2];
            float y1 = linediff[3];
            float x2 = fence[0];
            float y2 = fence[1];
            float x3 = fence[2];
            float y3 = fence[3];
            // mua is the fraction along the segment at which it meets the fence line. The segment
            // (0,0)-(10,10) against the fence x = 5 from y 0 to 10 gives mua = 50 / 100 = 0.5, so
            // the point (5,5).
            float mua = ((x3 - x2) * (y0 - y2) - (y3 - y2) * (x0 - x2)) / ((y3 - y2) * (x1 - x0) - (x3 - x2) * (y1 - y0));
            float x = x0 + mua * (x1 - x0);
            float y = y0 + mua * (y1 - y0);

            outputList.push(x, y, color);
        }
    }

    /**
     *  Determines if the two lines are parallel by comparing the absolute
     *  values of their slopes.
     * 
     * @param LA the slope of one line
     * @param otherA the slope of the other line
     * @return true if the two lines are parallel.
     */
    private static boolean areParallel(float LA, float otherA)
    {
        // A NaN slope counts as parallel only to another NaN slope, because NaN never equals
        // itself.
        return Math.abs(LA) == Math.abs(otherA) || (Double.isInfinite(LA) && Double.isInfinite(otherA)) || (Double.isNaN(LA) && Double.isNaN(otherA));
    }


    /**
     * This method queries if the pixel coordinate is on the inside of the
     * given clip edge.
     * 
     * @param Xvalue
     *            is the x coordinate to test.
     * @param Yvalue
     *            is the y coordinate to test.
     * @param screenCoordinate
     *            is the test value of the boundary on the appropriate clip edge.
     * @param clipType
     *            is the edge code for the external edge clip location (left,
     *            right, top, bottom)
     * @return true if the point is inside the edge, false if not.
     */
    private boolean isInsideClip(float Xvalue, float Yvalue, float screenCoordinate, int clipType)
    {
        // Points exactly on the edge count as inside for every edge.
        if (clipType == CLIP_RIGHT && Xvalue > screenCoordinate) {
            return false;
        }
        if (clipType == CLIP_ABOVE && Yvalue < screenCoordinate) {
            return false;
        }
        if (clipType == CLIP_LEFT && Xvalue < screenCoordinate) {
            return false;
        }
        if (clipType == CLIP_BELOW && Yvalue > screenCoordinate) {
            return false;
        }
        return true;
    }

    /**
     * Convenience method for converting coordinates data value to pixels.
     * 
     * @param logged
     *            is the standard value.
     * @param standard
     *            is the coordinate extents.
     * @param axis
     *            is the dimension of the value.
     */
    private final float coordinateToPixel(double logged, double[] standard, GfxDimension axis)
    {
        float value = 0;
        double val = logged;
        // standard holds a min and max pair per axis index. The value is used as given, so on a
        // log axis the caller must pass a value already converted to log.
        double stdMin = standard[2 * axis.getIndex()];
        double stdMax = standard[2 * axis.getIndex() + 1];

        float maxPix = 0;
        float minPix = 0;

        // This reads the current, possibly shrunk extents rather than the original ones.
        // adjustPixelExtents relies on this to see the effect of each step.
        float[] pixelExtents = getPixelExtents();
        if (axis == GfxDimension.X_DIMENSION) {
            maxPix = pixelExtents[1];
            minPix = pixelExtents[0];
        } else if (axis == GfxDimension.Y_DIMENSION) {
            maxPix = pixelExtents[2];
            minPix = pixelExtents[3];
        }

        // The data range is spread over maxPix - minPix - 1 pixels, so stdMax lands on the last
        // pixel inside the extent rather than one past it. With x from 0 to 10 and pixels 0 to
        // 101, x = 10 gives 100.
        value = (float) ((val - stdMin) / (stdMax - stdMin)) * (maxPix - minPix - 1);

        // the following can be possible if there is a roundoff error when the
        // value
        // is extreme
        if (Float.isInfinite(value)) {
            // A ratio too large for a float becomes infinite in the cast. It is pinned to plus or
            // minus OUTSIDE_VALUE so that later arithmetic and clipping get finite numbers.
            if (value < 0) {
                value = -OUTSIDE_VALUE;
            } else {
                value = OUTSIDE_VALUE;
            }
        }

        float retvalue = 0;
        if (axis == GfxDimension.X_DIMENSION) {
            retvalue = minPix + value; // calculate x value
        } else {
            // Screen y grows downward, so y counts up from the bottom pixel. With bottom 100, top
            // 0 and y from 0 to 1, y = 1 gives 100 - 99 = 1.
            retvalue = maxPix - value; // calculate y value
        }
        return retvalue;
    }


    /**
     * Translate from pixel location to coordinate space
     */
    public Point2D convertPixelsToCoordinates(Point2D pixelLocationPoint) throws WmiNoReadAccessException
    {
        double xCoordinate = pixelToCoordinate(pixelLocationPoint.getX(), GfxDimension.X_DIMENSION);
        double yCoordinate = pixelToCoordinate(pixelLocationPoint.getY(), GfxDimension.Y_DIMENSION);

        return new Point2D.Double(xCoordinate, yCoordinate);
    }


    /**
     * Based on display's current range, translate from pixel locations to
     * logical locations
     */
    private double pixelToCoordinate(double pixelPosition, GfxDimension axis) throws WmiNoReadAccessException
    {

        return pixelToCoordinateForExtents(
            getCartesianExtents(),
            getPixelExtents(), 
            pixelPosition, 
            axis);

    }


    /**
     * From the pixel location of a single axis, translate to the logical
     * location at which the data value is represented.
     * 
     * @param standard
     *            is the logical extents of the display.
     * @param pixelHiLo
     *            is an array of screen extents.
     * @param pixelPosition
     *            is the position in pixels on the screen,
     * @param axis
     *            is the dimension to which pixel position is to be applied.
     * @return the coordiante value in a cartesian coordinate system.
     * 
     * @throws WmiNoReadAccessException
     */
    private double pixelToCoordinateForExtents(double[] standard, float[] pixelHiLo, double pixelPosition, GfxDimension axis) throws WmiNoReadAccessException
    {

        double retValue = 0;

        int dim = axis.getIndex();
        // For y, index 2 is the bottom, so maxCount is top minus bottom, a negative span, and the
        // top pixel maps to the maximum. With x pixels 0 to 200 and x from 0 to 10, pixel 100
        // gives 5.
        float minCount = pixelHiLo[2 * dim];
        float maxCount = pixelHiLo[2 * dim + 1] - minCount;

        double minP = standard[2 * dim];
        double maxP = standard[2 * dim + 1];
        boolean islogPlot = ((Plot2DViewModel) this.getParentView().getModel()).isLog(axis);

        int factor = 1;

        // When both ends are negative, the log is taken of the magnitudes and the sign is restored
        // after exponentiation. On a log axis from 1 to 100 with pixels 0 to 200, pixel 100 gives
        // exp(ln 100 / 2) = 10.
        if (minP < 0 && maxP < 0) {
            factor = -1;
        }
        if (islogPlot) {
            minP = factor * (Math.log(Math.abs(minP)));
            maxP = factor * (Math.log(Math.abs(maxP)));
        }
        retValue = minP + (maxP - minP) * ((pixelPosition - minCount) / maxCount);
        // Take the power of e to non log the value
        if (islogPlot) {
            retValue = factor * (Math.exp(factor * retValue));
        }
        return retValue;
    }

    /**
     * Calculates the coordinate extents that result from moving the view by
     * the given pixel translation.
     * 
     * @param translation
     *            is the pixel offset in x and y.
     * @throws WmiNoReadAccessException
     */
    double[] calculateTranslationExtents(Point2D translation) throws WmiNoReadAccessException
    {
        double[] extents = this.getCartesianExtents();

        // A copy on which to do translating math;
        double[] translatedExtents = extents.clone();

        float[] pixelExtents = getPixelExtents();

        // Translate the window left/right and/or up/down
        if (translation.getX() != 0) {

            // Subtracting the translation from both edges shifts the view the opposite way. With x
            // from 0 to 10 on pixels 0 to 100, a translation of 10 gives -1 to 9, so the content
            // moves with the drag.
            translatedExtents[0] = pixelToCoordinateForExtents(extents, pixelExtents, (float) (pixelExtents[0] - translation.getX()), GfxDimension.X_DIMENSION); // mindex
            translatedExtents[1] = pixelToCoordinateForExtents(extents, pixelExtents, (float) (pixelExtents[1] - translation.getX()), GfxDimension.X_DIMENSION); // maxdex
        }
        if (translation.getY() != 0) {
            translatedExtents[2] = pixelToCoordinateForExtents(extents, pixelExtents, (float) (pixelExtents[2] - translation.getY()), GfxDimension.Y_DIMENSION); // mindex
            translatedExtents[3] = pixelToCoordinateForExtents(extents, pixelExtents, (float) (pixelExtents[3] - translation.getY()), GfxDimension.Y_DIMENSION); // maxdex
        }

        return translatedExtents;
    }


    /**
     * Calculates the coordinate extents for zooming in or out about the
     * center of the view.
     * 
     * @param translation
     *            the y value is the pixel distance that sets the scale.
     * @return the sorted extents [minX, maxX, minY, maxY].
     * @throws WmiNoReadAccessException
     * 
     */

    double[] calculateScalingExtents(Point2D translation) throws WmiNoReadAccessException
    {
        double[] mins = this.getCartesianExtents();

        double[] returnValues = new double[4];

        float[] pixelExtents = getPixelExtents();

        // The center of the current pixel range is kept
        double centerX = (pixelExtents[1] + pixelExtents[0]) / 2.0;
        double centerY = (pixelExtents[3] + pixelExtents[2]) / 2.0;

        // Scale the distances of the edges from the center
        double scale = 1.0 + translation.getY() / (pixelExtents[2] - pixelExtents[3]);
        // scale is 1 + translation.y over the height, index 2 minus index 3. With a height of 200,
        // a y of 50 gives 1.25 and shows a quarter more range about the centre, while -50 gives
        // 0.75. A y at or below minus the height collapses or flips the range; the sort below
        // restores the order.
        double oldX = (centerX - pixelExtents[0]) * scale;
        double oldY = (centerY - pixelExtents[3]) * scale;

        returnValues[0] = pixelToCoordinateForExtents(mins, pixelExtents, centerX - oldX, GfxDimension.X_DIMENSION); // mindex
        returnValues[1] = pixelToCoordinateForExtents(mins, pixelExtents, centerX + oldX, GfxDimension.X_DIMENSION); // maxdex
        // Index 2 is the bottom, so centreY + oldY lies toward the bottom and gives the lower y.
        returnValues[2] = pixelToCoordinateForExtents(mins, pixelExtents, centerY + oldY, GfxDimension.Y_DIMENSION); // lower
        returnValues[3] = pixelToCoordinateForExtents(mins, pixelExtents, centerY - oldY, GfxDimension.Y_DIMENSION); // upper

        // Sort the list.
        if (returnValues[1] < returnValues[0]) {
            double dub = returnValues[1];
            returnValues[1] = returnValues[0];
            returnValues[0] = dub;
        }
        if (returnValues[3] < returnValues[2]) {
            double dub = returnValues[3];
            returnValues[3] = returnValues[2];
            returnValues[2] = dub;
        }

        return returnValues;
    }

    /**
     * Set up the range's bounds. The pixel locations are used when
     * calculating color values for painters
     */
    public void setBounds()
    {
        // The rectangle is truncated to whole pixels and reaches only painters already created.
        if (paintStore != null) {
            Rectangle2D pbounds = this.getPixelRangeBounds();
            paintStore.setBounds(
                    new Rectangle((int) pbounds.getX(), 
                                  (int) pbounds.getY(), 
                                  (int) pbounds.getWidth(), 
                                  (int) pbounds.getHeight() 
                                  ));
        }
    }

    /**
     * Get the bounds on the screen within which the range is painted.
     * 
     * @return a new rectangle of the pixel extents
     */
    public Rectangle2D.Float getPixelRangeBounds() {
        Rectangle2D.Float root = null;
        float[] pixelExtents = getPixelExtents();
        // x and y come from the left and top edges; the height is bottom minus top.
        root = new Rectangle2D.Float(pixelExtents[0], pixelExtents[3], pixelExtents[1] - pixelExtents[0], pixelExtents[2] - pixelExtents[3]);

        return root;
    }


    public float[] getPixelExtents()
    {
        // This returns a copy; changing it does not move the extents.
        return this.pixelExtents.clone();
    }


    
    /**
     * Constrain the pixel extents so that both axes have the same number of
     * pixels per unit, by shrinking the axis with the larger ratio.
     * @throws WmiNoReadAccessException
     */
    public void constrainScaling() throws WmiNoReadAccessException
    {
        double[] extents = getCartesianExtents();

        // aspect and view are pixels per unit along x and along y. The axis with more pixels per
        // unit is shrunk to match the other, and equal ratios take the vertical branch.
        double aspect = this.pixelExtents[1] - this.pixelExtents[0];
        aspect /= (extents[1] - extents[0]);

        double view = this.pixelExtents[2] - this.pixelExtents[3];
        view /= (extents[3] - extents[2]);

        if (view < aspect) {
            float fixedPoint = (this.originalPixelExtents[0] + this.originalPixelExtents[1]) / 2.f;
            // Example: 400 by 200 pixels with both ranges 0 to 10 gives 40 and 20 pixels per unit.
            // The width becomes 200, centred on the original centre 200, so it runs from 100 to
            // 300.
            float potentialWidth = (float) (view * (extents[1] - extents[0]));

            // Keep the new width centered on the original center unless
            // that would pass one of the current extents
            if (fixedPoint - pixelExtents[0] < potentialWidth / 2.f) {
                // If the centred width would reach past the current left edge, it is laid from
                // that edge instead; the next branch does the same for the right edge.
                this.pixelExtents[1] = this.pixelExtents[0] + potentialWidth;
            } else if (this.pixelExtents[1] - fixedPoint < potentialWidth / 2.f) {
                this.pixelExtents[0] = this.pixelExtents[1] - potentialWidth;
            } else {
                this.pixelExtents[0] = fixedPoint - potentialWidth / 2.f;
                this.pixelExtents[1] = fixedPoint + potentialWidth / 2.f;
            }
        } else {
            float fixedPoint = (this.originalPixelExtents[2] + this.originalPixelExtents[3]) / 2.f;
            float potentialHeight = (float) (aspect * (extents[3] - extents[2]));
            // The same rule applies to the height; index 3 is the top and index 2 the bottom.
            if (fixedPoint - pixelExtents[3] < potentialHeight / 2.f) {
                this.pixelExtents[2] = this.pixelExtents[3] + potentialHeight;
            } else if (this.pixelExtents[2] - fixedPoint < potentialHeight / 2.f) {
                this.pixelExtents[3] = this.pixelExtents[2] - potentialHeight;
            } else {
                this.pixelExtents[3] = fixedPoint - potentialHeight / 2.f;
                this.pixelExtents[2] = fixedPoint + potentialHeight / 2.f;
            }
        }

    }

    /**
     * Converts a point of the given coordinate system to a Cartesian
     * coordinate system.
     *
     * @return the cartesian x and y location.
     *              
     */
    private double[] convertPointToStandard(PlotCoordinateSystem coordSystem, double xVal, double yVal)
    {
        // The result holds Cartesian x, then y.
        return coordSystem.convertToCartesian(new double[] {xVal, yVal});
    }

    
    /**
     * A growable pair of float arrays with an optional color per point. clear keeps the storage so
     * one vector can serve many structures, and the getters return copies trimmed to size.
     */
    private static class CoordinateVector
    {
        private final static int initialCapacity = 100;
        private float[] xLocs = null;
        private float[] yLocs = null;
        private Color[] colors = null;
        private int capacity = initialCapacity;
        private int size = 0;

        public CoordinateVector()
        {
            this(initialCapacity);
        }

        public CoordinateVector(int stubSize)
        {
            // Capacity is at least one, so the doubling in push always grows it.
            this.capacity = Math.max(stubSize, 1);
            xLocs = new float[capacity];
            yLocs = new float[capacity];
            colors = new Color[capacity];
        }

        public void clear()
        {
            this.size = 0;
        }

        public void push(float xLoc, float yLoc)
        {
            this.push(xLoc, yLoc, null);
        }

        public void push(float xLoc, float yLoc, Color color)
        {
            if (this.size == this.capacity) {
                // The capacity doubles when full: 100, 200, 400.
                this.capacity = this.size * 2;
                float[] xlocs = new float[this.capacity];
                float[] ylocs = new float[this.capacity];
                Color[] clrs = new Color[this.capacity];

                if (this.size > 0) {
                    System.arraycopy(this.xLocs, 0, xlocs, 0, this.size);
                    System.arraycopy(this.yLocs, 0, ylocs, 0, this.size);
                    System.arraycopy(this.colors, 0, clrs, 0, this.size);
                }
                this.xLocs = xlocs;
                this.yLocs = ylocs;
                this.colors = clrs;
            }
            xLocs[this.size] = xLoc;
            yLocs[this.size] = yLoc;
            this.colors[this.size] = color;
            this.size++;
        }

        public Color[] getColors()
        {
            // Always size entries, even when no point has a color.
            Color[] clr = new Color[this.size];
            if (this.colors != null) {
                System.arraycopy(this.colors, 0, clr, 0, this.size);
            }
            return clr;
        }

        public Color getColor(int index)
        {
            if (index < this.size && index >= 0) {
                return this.colors[index];
            }

            throw new ArrayIndexOutOfBoundsException(index);
        }

        public float[] getXFloats()
        {
            float[] temp = new float[this.size];
            if (this.xLocs != null) {
                System.arraycopy(this.xLocs, 0, temp, 0, this.size);
            }
            return temp;
        }

        public float[] getYFloats()
        {
            float[] temp = new float[this.size];
            if (this.yLocs != null) {
                System.arraycopy(this.yLocs, 0, temp, 0, this.size);
            }
            return temp;
        }

        public boolean isEmpty()
        {
            return this.size == 0;
        }

        public void dispose()
        {
            // After dispose the capacity is zero and the arrays are null, so a later push throws.
            // Callers dispose a vector only once they are done with it.
            this.size = 0;
            this.capacity = 0;
            this.xLocs = null;
            this.yLocs = null;
        }

        public int getXInt(int index)
        {
            if (index < this.size && index >= 0) {
                return Math.round(this.xLocs[index]);
            }
            throw new ArrayIndexOutOfBoundsException(index);
        }

        public int getYInt(int index)
        {
            if (index < this.size && index >= 0) {
                return Math.round(this.yLocs[index]);
            }
            throw new ArrayIndexOutOfBoundsException(index);
        }

        public float getXFloat(int index)
        {
            if (index < this.size && index >= 0) {
                return this.xLocs[index];
            }
            throw new ArrayIndexOutOfBoundsException(index);
        }

        public float getYFloat(int index)
        {
            if (index < this.size && index >= 0) {
                return this.yLocs[index];
            }
            throw new ArrayIndexOutOfBoundsException(index);
        }

        public void setYFloat(int index, float value)
        {
            if (index < this.size && index >= 0) {
                this.yLocs[index] = value;
            } else {
                throw new ArrayIndexOutOfBoundsException();
            }
        }

        public void setXFloat(int index, float value)
        {
            if (index < this.size && index >= 0) {
                this.xLocs[index] = value;
            } else {
                throw new ArrayIndexOutOfBoundsException();
            }
        }

        public int size()
        {
            return this.size;
        }

        public String toString()
        {
            StringBuffer sb = new StringBuffer();

            sb.append("Points:[");

            for (int i = 0; i < this.size(); i++) {
                sb.append("[");
                sb.append(this.getXFloat(i));
                sb.append(", ");
                sb.append(this.getYFloat(i));
                sb.append("]");
                if (i < this.size - 1) {
                    sb.append(", ");
                }
            }

            sb.append("]");

            return sb.toString();
        }
    }
    
    /**
     * Paints by display mode. Modes 2, 3 and 4 are fixed colors. Modes 0 and 1 get an XYPainter
     * made on first use and kept.
     */
    private class PaintStore
    {
        // the painters needed
        private final Paint ZHUESHADER = new Color(16, 0, 159);
        private final Paint ZGREYSHADER = new Color(165, 165, 165);
        private final Paint ZSHADER = new Color(175, 0, 145);

        // Painters by mode; modes 0 and 1 get an XYPainter created on demand
        private Paint[] painters = { null, null, ZSHADER, ZHUESHADER, ZGREYSHADER };

        public Paint getColorShader(int mode)
        {
            Paint shader = null;
            if (isShadingScheme(mode)) {
                if (!((mode == 0) || (mode == 1))) {
                    shader = painters[mode];
                } else {
                    float[] bounds = Plot2DRangeViewMapper.this.getPixelExtents();
                    int x = (int) bounds[0];
                    int y = (int) bounds[3];

                    // The rectangle covers the current extents inclusively, one pixel more than
                    // the difference each way. With left 10, right 209, top 5 and bottom 104, it
                    // is 200 by 100 at (10,5).
                    int ptw = (int) (bounds[1] - bounds[0] + 1.f);
                    int pth = (int) (bounds[2] - bounds[3] + 1.f);

                    Rectangle rect = new Rectangle(x, y, ptw, pth);
                    // reuse the painter once it is created
                    if (painters[mode] == null) {
                        // The painter keeps the rectangle from its creation; later extent changes
                        // reach it only through setBounds.
                        shader = new XYPainter.ModeXYPainter(rect, mode);
                        painters[mode] = shader;
                    } else {
                        shader = painters[mode];
                    }
                }
            }
            return shader;
        }

        /**
         * Determines if the mode is a shading scheme.
         * 
         * @param mode
         *            is the display mode.
         * @return true if the mode is a shading scheme.
         */
        private final boolean isShadingScheme(int mode)
        {
            boolean parsed = false;
            // Only modes with an entry in the painter array count as shading schemes.
            if (mode >= 0 && mode < painters.length) {
                parsed = true;
             }
            return parsed;
        }

        public void setBounds(Rectangle rect)
        {
            // Only XYPainters take bounds; the fixed colors have none.
            for (int i = 0; i < painters.length; i++) {
                if (painters[i] instanceof XYPainter) {
                    ((XYPainter) painters[i]).setBounds(rect);
                }
            }
        }
    }
}
