/*
 * Renders a set of polylines, given as a flat x,y,z coordinate array plus per-curve vertex counts,
 * into an OpenViz unstructured field. Applying an axes range rebuilds everything in order: the
 * builder is reset, curves are clipped against each range plane when the data extends past the
 * range, segment index pairs are built, vertices outside the range are culled with indices and
 * colors remapped, and the mapped vertices are appended. Plot style then chooses between a line
 * cell set and a point cell set, and color, colormap, symbol and thickness settings are applied to
 * that field. Option changes arrive through setOption, which dispatches to these steps and then
 * marks the field dirty.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.io.FieldInfo;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.MultiCurveNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.HighlightOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.event.UpdateEventListener;

import java.awt.Color;
import java.util.Arrays;
import java.util.Observable;

public class MultiCurveOVImp extends PlotNodeOVImp implements UpdateEventListener
{

    /**
     * Owns all vertices, cell sets and data arrays shown for this node; initFieldInfo resets it
     * before each rebuild.
     */
    private UnstructuredFieldBuilder fieldBuilder = new UnstructuredFieldBuilder();

    /**
     * Working copies used only while clipping: clippedPoints grows as intersection vertices are
     * inserted, and curveSizes grows in step so the per-curve counts still sum to the vertex
     * count. Both are cleared at the end of updateRangeOption.
     */
    private double[] clippedPoints = null;
    private int[] curveSizes = null;

    /**
     * Ids of cell data arrays in the builder; -1 means none is attached, and resetColors relies on
     * that to know what to remove.
     */
    private int lineDataId = -1;
    private int pointDataId = -1;
    /**
     * True when clipping inserted vertices, so indices must be rebuilt from clippedPoints and
     * curveSizes rather than from the node's own data.
     */
    private boolean needsClip = false;

    private double[] points = null;
    /**
     * Last axes range applied, in unmapped coordinates; colorData also uses it to build colors.
     */
    private Range range = null;
    /**
     * Extent of the node's data, taken from the dataRange attribute or computed from the points;
     * it is compared with the axes range to decide whether clipping is needed.
     */
    private Range dataRange = null;
    private ColorData colorData = new ColorData();

    /**
     * Ids of the line and point cell sets in the builder; at most one of them is active after show
     * runs, and -1 means absent.
     */
    private int lineCellSet = -1;
    private int pointCellSet = -1;
    private int nodeDataId = -1;

    /**
     * Pairs of vertex indices, one pair per line segment, so its length is always even.
     */
    private int[] cellIndices = null;

    /**
     * Per-vertex and per-segment colors, filled only when the color attribute holds one color per
     * curve; null otherwise.
     */
    private Color[] pointColors = null;
    private Color[] lineColors = null;

    /**
     * Resolves dataRange at construction time, so a node whose points change later keeps its
     * original extent unless a dataRange attribute is set.
     */
    public MultiCurveOVImp(PlotDataNode dataNode)
    {
        super(dataNode);

        RangeOption rangeOpt = (RangeOption) getPeer().getAttribute(
                AttributeKeyEnum.dataRange);
        if (rangeOpt != null)
        {
            dataRange = rangeOpt.getRange();
        }
        else
        {
            dataRange = getDataRangeFromData();
        }
    }

    /**
     * Runs once; applying the axes range first builds the geometry and cell sets, which the later
     * line style and thickness calls then style. The listeners are registered before the builder
     * joins the component node.
     */
    public void create(Observable obs, Object arg, OVPlotView view)
    {
        if (isInitialized())
            return;
        setEmpty(false);
        needsClip = true;
        updateRangeOption((RangeOption) getPeer().getAxesNode()
                .findAttribute(AttributeKeyEnum.axesRange));
        updateLineStyle((LineStyleOption) getPeer().getAttribute(AttributeKeyEnum.lineStyle),
                fieldBuilder.getLineAttributes());
        updateLineThickness(
                (ThicknessOption) getPeer().findAttribute(AttributeKeyEnum.thickness),
                fieldBuilder.getLineAttributes());
        this.getViewPlotComponentNode().addUpdateListener(this);
        this.getViewPlotNode().addUpdateListener(this);
        this.getViewFrameNode().addUpdateListener(this);
        addToComponentNode(fieldBuilder);
        setInitialized(true);
    }

    /**
     * true shows line segments and removes point cells; false removes the line cell set and its
     * color array and shows every vertex as a point. In both cases the thickness is then
     * reapplied, two units wider while highlighted.
     */
    private void show(boolean set)
    {
        if (set)
        {
            // A line cell set needs at least one index pair; with no pairs nothing is added and
            // lineCellSet stays -1.
            if (lineCellSet < 0 && cellIndices.length > 1)
                lineCellSet = fieldBuilder.addCellSetWithIndices(cellIndices, CellTypeEnum.LINE);
            if (pointCellSet > -1)
            {
                fieldBuilder.removeCellSet(pointCellSet);
                pointCellSet = -1;
                pointDataId = -1;
            }
        }
        else
        {
            if (lineCellSet > -1)
            {
                fieldBuilder.removeCellSet(lineCellSet);
                lineCellSet = -1;
                lineDataId = -1;
            }
            if (pointCellSet < 0)
            {
                // One point cell spanning all current vertices, starting at vertex 0.
                pointCellSet = fieldBuilder.addCellSet(fieldBuilder.getNumVerts(), 0, CellTypeEnum.POINT);
            }
        }

        ThicknessOption thicko = (ThicknessOption) getPeer().findAttribute(
                AttributeKeyEnum.thickness);
        // A new option is created so the stored thickness attribute is not altered; for example,
        // thickness 1 is drawn as 3 while highlighted.
        if (getHilite())
        {
            thicko = new ThicknessOption(thicko.get() + 2);
        }

        updateLineThickness(thicko, fieldBuilder.getLineAttributes());

    }

    /**
     * Builds segment indices and per-curve colors. With isPoint true it reloads points and curve
     * sizes from the node; with false it uses the clipped curveSizes and whatever points already
     * holds.
     */
    private void createIndices(boolean isPoint)
    {
        Color[] colors = null;
        int[] curves = null;
        if (isPoint)
        {
            points = getPoints();
            curves = getCurves();
        }
        else
        {
            curves = curveSizes;
        }
        pointColors = null;
        lineColors = null;
        ColorOption opt = (ColorOption) getPeer().findAttribute(AttributeKeyEnum.color);

        // A single color is applied as a plain attribute elsewhere; only a color per curve needs
        // per-vertex and per-segment arrays.
        if (opt.get().length > 1)
            colors = opt.get();

        // Per-curve colors must match the number of curves exactly, or a PlotStructureError is
        // thrown.
        if (opt.get().length > 1 && opt.get().length != curves.length)
        {
            throw new PlotStructureError("incorrect amount of color data");
        }

        // A curve of n vertices has n-1 segments of two indices each, and a one-vertex curve gets
        // one degenerate pair so it still shows. For curve sizes {3,1}: 4 + 2 = 6 indices.
        int maxSize = 0;
        for (int i = 0; i < curves.length; i++)
        {
            if (curves[i] == 1)
                maxSize += 2;
            else
                maxSize += 2 * (curves[i] - 1);
        }

        cellIndices = new int[maxSize];
        if (colors != null)
        {
            // pointColors is sized from the vertex count, lineColors from the segment count
            // (maxSize / 2).
            pointColors = new Color[points.length / 3];
            lineColors = new Color[maxSize / 2];
        }

        int s = 0; // next free cell index
        int j = 0; // next vertex index

        int p = 0;
        int l = 0;
        for (int i = 0; i < curves.length; i++)
        {
            // Each curve's color is spread over all of its vertices and all of its segments, in
            // curve order.
            if (pointColors != null && colors != null)
            {
                Arrays.fill(pointColors, p, p + curves[i], colors[i]);
                p += curves[i];
            }

            if (lineColors != null && colors != null)
            {
                if (curves[i] == 1)
                {
                    lineColors[l] = colors[i];
                    l++;
                }
                else
                {
                    Arrays.fill(lineColors, l, l + curves[i] - 1, colors[i]);
                    l += curves[i] - 1;
                }
            }

            // j walks the vertices; each curve's last vertex starts no segment, so j is bumped
            // once more after the loop. For sizes {3,1} this yields 0,1, 1,2, then 3,3.
            if (curves[i] == 1)
            {
                cellIndices[s++] = j;
                cellIndices[s++] = j;
            }
            else
            {
                for (int k = 0; k < curves[i] - 1; k++)
                {
                    cellIndices[s++] = j;
                    cellIndices[s++] = j + 1;
                    j++;
                }
            }
            j++;
        }
    }

    /**
     * Rebuilds the whole field for a new axes range; a null option leaves the field unchanged.
     * Order matters: reset, clip or index, cull, map, append vertices, then style and color.
     */
    private void updateRangeOption(RangeOption opt)
    {
        if (opt == null)
            return;
        range = opt.getRange();
        // Resetting the builder discards all cell sets and data arrays, so every id is reset to -1
        // with it.
        initFieldInfo();

        AxesOVImp axes = getViewAxesNode();

        Range opRange = PlotUtil.mapRange(range, axes);
        PlotUtil.mapRange(dataRange, axes);

        // When the mapped range contains all the data no vertex can be cut, so the node's points
        // are indexed directly and clipping is skipped.
        if (opRange.contains(dataRange))
        {
            createIndices(true);
            needsClip = false;
        }
        else
        {
            clipCurve(opRange);
        }

        // clipCurve leaves needsClip true only when some plane actually inserted vertices; the
        // clipped arrays then replace the node data before indexing.
        if (needsClip)
        {
            points = clippedPoints;
            createIndices(false);
        }

        // Culling drops vertices outside the range and reports which were kept (keep) and where
        // each kept vertex now sits (indexMap).
        Cull.Result res = Cull.cullData(points, opRange);
        double[] culledPoints = res.points;
        double[] oldPoints = points;

        // A segment survives only if both of its ends were kept; its indices are renumbered
        // through indexMap and its color moves with it. For example, pair (2,3) with vertex 1
        // removed becomes (1,2).
        if (res.changed)
        {
            Color[] colors = null;
            int[] temp = new int[cellIndices.length];
            int destPtr = 0;
            if (lineColors != null)
            {
                colors = new Color[lineColors.length];
                Arrays.fill(colors, null);
            }
            for (int src = 0; src < cellIndices.length; src += 2)
            {
                int ind1 = cellIndices[src];
                int ind2 = cellIndices[src + 1];
                if (res.keep[ind1] && res.keep[ind2])
                {
                    if (colors != null)
                    {
                        colors[destPtr / 2] = lineColors[src / 2];
                    }
                    temp[destPtr++] = res.indexMap[ind1];
                    temp[destPtr++] = res.indexMap[ind2];
                }
            }
            // The index and segment color arrays are trimmed to the surviving pairs so their
            // lengths stay in step.
            if (destPtr < temp.length)
            {
                int[] t = new int[destPtr];
                System.arraycopy(temp, 0, t, 0, destPtr);
                temp = t;
                if (colors != null)
                {
                    lineColors = new Color[destPtr / 2];
                    System.arraycopy(colors, 0, lineColors, 0, destPtr / 2);
                }
            }
            // Each kept vertex's color moves to its new position, matching the culled vertex
            // array.
            if (pointColors != null)
            {
                Color[] keptColors = new Color[res.points.length / 3];
                for (int v = 0; v < pointColors.length; v++)
                {
                    if (res.keep[v])
                        keptColors[res.indexMap[v]] = pointColors[v];
                }
                pointColors = keptColors;
            }
            cellIndices = temp;
            points = res.points;
        }

        points = PlotUtil.mapData(culledPoints, axes);

        // Fewer than three coordinates means no vertex to show; the builder then stays reset with
        // no cells.
        if (points == null || points.length < 3)
        {
            return;
        }
        colorData.makeColorData(points, range);

        fieldBuilder.appendVerts(points);
        updatePlotStyle((PlotStyleOption) getPeer().findAttribute(AttributeKeyEnum.plotStyle));

        SymbolGlyphOption glyphOpt = (SymbolGlyphOption) getPeer().getAttribute(
                AttributeKeyEnum.symbolGlyph);
        updateSymbol(glyphOpt, fieldBuilder);
        updateSymbolSize(
                glyphOpt,
                (SymbolSizeOption) getPeer().getAttribute(AttributeKeyEnum.symbolSize),
                fieldBuilder.getGlyphAttributes());

        // After this call the temporary clipping arrays are cleared so the next range change
        // starts from the node's data.
        PlotUtil.mapForLogRange(range, getViewAxesNode());
        setNullMask(fieldBuilder.getOutputField());
        clippedPoints = null;
        curveSizes = null;

    }

    /**
     * Line cells are used whenever highlighted, even in point style; the color map is reapplied
     * afterwards because show may have replaced the cell set the colors were attached to.
     */
    private void updatePlotStyle(PlotStyleOption opt)
    {
        if (!doUpdate(opt))
            return;
        show(getHilite() || opt.get() != PlotStyleEnum.point);
        updateColorMap((ColorMapOption) getPeer().findAttribute(AttributeKeyEnum.colorMap));
    }

    /**
     * Clears both attribute colors and detaches any node or cell color array so a new coloring
     * never overlaps the previous one.
     */
    private void resetColors()
    {
        if (fieldBuilder != null)
        {
            resetAttribute(fieldBuilder, "lineColor");
            resetAttribute(fieldBuilder, "pointColor");
        }
        if (nodeDataId > -1)
        {
            fieldBuilder.removeNodeDataArray(nodeDataId);
            nodeDataId = -1;
        }
        if (lineCellSet > -1 && lineDataId > -1)
        {
            fieldBuilder.removeCellDataArray(lineCellSet, lineDataId);
            lineDataId = -1;
        }
        if (pointCellSet > -1 && pointDataId > -1)
        {
            fieldBuilder.removeCellDataArray(pointCellSet, pointDataId);
            pointDataId = -1;
        }
    }

    /**
     * Colormaps other than solid and none color each vertex from colorData. With line cells, each
     * segment takes the color of its first vertex, for example pair (1,2) uses colors[1];
     * otherwise the colors go on the nodes.
     */
    private void updateColorMap(ColorMapOption opt)
    {
        if (!doUpdate(opt))
            return;
        resetColors();
        if (opt.get() == ColorMapEnum.solid)
        {
            updateColor((ColorOption) getPeer().findAttribute(AttributeKeyEnum.color));
        }
        else if (opt.get() == ColorMapEnum.none)
        {
            fieldBuilder.getLineAttributes().setLineColor(Color.black);
            fieldBuilder.getPointAttributes().setPointColor(Color.black);
        }
        else
        {
            int type = ColorData.getType(opt.get());
            Color[] colors = colorData.getColorArray(type, isSelected());
            if (lineCellSet > -1)
            {
                Color[] cellColors = new Color[cellIndices.length / 2];
                for (int i = 0; i < cellIndices.length; i = i + 2)
                {
                    cellColors[i / 2] = colors[cellIndices[i]];
                }
                lineDataId = fieldBuilder.addCellDataArray(lineCellSet,
                        (colorClass == null ? (colorClass = classForName("java.awt.Color")) : colorClass), cellColors, null,
                        DataTagEnum.COLOR);
            }
            else
            {
                nodeDataId = fieldBuilder.addNodeDataArray(
                        (colorClass == null ? (colorClass = classForName("java.awt.Color")) : colorClass), colors, null, DataTagEnum.COLOR);
            }
        }
    }
    
    /**
     * Cached Class for java.awt.Color, loaded on first use by the color methods.
     */
    static Class colorClass;

    /**
     * One color becomes the line and point attribute color; several colors, one per curve, become
     * per-vertex data, or per-segment data when line cells exist and segment colors were built.
     */
    private void updateColor(ColorOption opt)
    {
        if (opt == null)
            return;
        resetColors();
        Color[] colors = opt.get();
        boolean varColors = (colors.length > 1);
        if (varColors)
        {
            // If createIndices did not build vertex colors, they are rebuilt here from the current
            // curve sizes, one color per curve spread over its vertices.
            if (pointColors == null)
            {
                pointColors = new Color[points.length / 3];
                int[] curves = getCurves();
                if (colors.length != curves.length)
                    throw new PlotStructureError("incorrect amount of color data");
                int j = 0;
                for (int i = 0; i < curves.length; i++)
                {
                    Arrays.fill(pointColors, j, j + curves[i], colors[i]);
                    j += curves[i];
                }
            }
            colors = pointColors;
        }
        if (varColors && lineCellSet > -1 && lineColors != null)
            colors = lineColors;
        // Selection swaps the chosen array for one built by ColorData.makeSelectedArray.
        if (isSelected())
            colors = ColorData.makeSelectedArray(colors);
        if (varColors)
        {
            if (lineCellSet > -1 && lineColors != null)
            {
                lineDataId = fieldBuilder.addCellDataArray(lineCellSet, (colorClass == null ? (colorClass = classForName("java.awt.Color"))
                        : colorClass), colors, null, DataTagEnum.COLOR);
            }
            else
            {
                nodeDataId = fieldBuilder.addNodeDataArray(colorClass == null ? (colorClass = classForName("java.awt.Color")) : colorClass,
                        colors, null, DataTagEnum.COLOR);
            }
        }
        else
        {
            fieldBuilder.getLineAttributes().setLineColor(colors[0]);
            fieldBuilder.getPointAttributes().setPointColor(colors[0]);
        }
    }

    /**
     * Called on every range change; ids must return to -1 because reset drops the objects they
     * pointed to.
     */
    private void initFieldInfo()
    {
        fieldBuilder.reset();
        lineCellSet = -1;
        pointCellSet = -1;
        lineDataId = -1;
        pointDataId = -1;
        nodeDataId = -1;

    }

    /**
     * Dispatches one changed option to its update step, then refreshes the legend in 2D and forces
     * the builder to send an update.
     */
    public void setOption(PlotOption opt)
    {
        if (!doUpdate(opt))
            return;

        if (opt instanceof LineStyleOption)
        {
            if (fieldBuilder != null)
            {
                updateLineStyle((LineStyleOption) opt, fieldBuilder.getLineAttributes());
            }
        }

        else if (opt instanceof ThicknessOption)
        {
            if (fieldBuilder != null)
            {
                updateLineThickness((ThicknessOption) opt, fieldBuilder.getLineAttributes());
            }
        }

        else if (opt instanceof SymbolGlyphOption)
        {
            updateSymbol((SymbolGlyphOption) opt, fieldBuilder);
        }

        else if (opt instanceof SymbolSizeOption)
        {
            updateSymbolSize(
                    (SymbolGlyphOption) getPeer().findAttribute(AttributeKeyEnum.symbolGlyph),
                    (SymbolSizeOption) opt, fieldBuilder.getGlyphAttributes());
        }

        else if (opt instanceof PlotStyleOption)
        {
            updatePlotStyle((PlotStyleOption) opt);
        }

        else if (opt instanceof ColorMapOption)
        {
            updateColorMap((ColorMapOption) opt);
        }

        else if (opt instanceof ColorOption)
        {
            updateColor((ColorOption) opt);
        }

        else if (opt instanceof SelectedOption)
        {
            updateSelected((SelectedOption) opt);
            // Selection and highlighting affect cell sets, thickness and colors, so plot style is
            // reapplied, which also reapplies the color map.
            updatePlotStyle((PlotStyleOption) getPeer().findAttribute(
                    AttributeKeyEnum.plotStyle));
        }

        else if (opt instanceof RangeOption)
        {
            updateRangeOption((RangeOption) opt);
        }
        else if (opt instanceof HighlightOption)
        {
            setHilite(((HighlightOption) opt).get());
            updatePlotStyle((PlotStyleOption) getPeer().findAttribute(
                    AttributeKeyEnum.plotStyle));
        }

        if (getPeer().is2D())
            updateLegend();

        //force update
        fieldBuilder.markDirty();
        fieldBuilder.sendUpdateNeeded();
    }

    private double[] getPoints()
    {
        return ((MultiCurveNode) getPeer()).getPoints();
    }

    private int[] getCurves()
    {
        return ((MultiCurveNode) getPeer()).getCurves();
    }

    private void clipCurve(Range range)
    {
        // An empty node has nothing to clip, and needsClip keeps its current value.
        if (isEmpty())
            return;
        // Every clip starts from freshly loaded node points and indices.
        createIndices(true);
        needsClip = false;
        curveSizes = getCurves();
        clippedPoints = points;
        // The planes are applied one after another on the growing arrays, so a segment crossing
        // two planes gains an intersection vertex for each.
        boolean maxXClipped = clipCurve(range.getMax(0), 0, true);
        boolean minXClipped = clipCurve(range.getMin(0), 0, false);
        boolean maxYClipped = clipCurve(range.getMax(1), 1, true);
        boolean minYClipped = clipCurve(range.getMin(1), 1, false);
        needsClip = maxXClipped || minXClipped || maxYClipped || minYClipped;
        if (getPeer().is3D())
        {
            boolean maxZClipped = clipCurve(range.getMax(2), 2, true);
            boolean minZClipped = clipCurve(range.getMin(2), 2, false);
            needsClip = needsClip || maxZClipped || minZClipped;
        }
    }

    /**
     * Inserts an intersection vertex wherever two consecutive vertices of one curve lie strictly
     * on opposite sides of the plane; a vertex exactly on the plane does not count as a crossing.
     * Returns true only if vertices were inserted.
     */
    private boolean clipCurve(double plane, int axis, boolean maxClipping)
    {
        double[] newPoints = null;
        int[] intersectInd = null;
        int[] addZeros1 = null;
        int i = 0;
        int nclip = 0;
        for (int curve = 0; curve < curveSizes.length; curve++)
        {
            for (int vertex = 0; vertex < curveSizes[curve]; vertex++, i += 3)
            {
                // i advances across all curves, so vertex > 0 keeps a segment from being formed
                // between the last vertex of one curve and the first of the next.
                if (vertex > 0
                        && ((clippedPoints[i + axis] > plane && clippedPoints[i - 3 + axis] < plane) ||
                        (clippedPoints[i + axis] < plane && clippedPoints[i - 3 + axis] > plane)))
                {
                    if (newPoints == null)
                    {
                        newPoints = new double[30];
                        intersectInd = new int[10];
                        addZeros1 = new int[10];
                    }
                    // The buffers start at room for 10 intersections and double whenever full,
                    // keeping newPoints at three doubles per entry.
                    if (nclip == intersectInd.length)
                    {
                        double[] t = new double[2 * newPoints.length];
                        System.arraycopy(newPoints, 0, t, 0, newPoints.length);
                        newPoints = t;
                        int[] ti = new int[2 * intersectInd.length];
                        System.arraycopy(intersectInd, 0, ti, 0, intersectInd.length);
                        intersectInd = ti;
                        int[] za = new int[2 * addZeros1.length];
                        System.arraycopy(addZeros1, 0, za, 0, addZeros1.length);
                        addZeros1 = za;
                    }
                    // The intersection of the segment from the previous vertex to the current one
                    // is written at slot nclip, and the current vertex index is recorded as the
                    // spot where it is inserted.
                    ClippingAlgorithms.intersectLineAndPlane(clippedPoints, i - 3, clippedPoints, i, axis, plane, newPoints, 3 * nclip);
                    intersectInd[nclip] = i / 3;
                    addZeros1[nclip] = curve;
                    nclip++;
                }
            }
        }
        if (nclip == 0)
            return false;

        // The rebuilt array holds every original vertex plus one vertex per intersection.
        int zeroPos = clippedPoints.length + 3 * nclip;
        double[] temp1 = new double[zeroPos];
        int[] temp2 = new int[curveSizes.length];
        System.arraycopy(curveSizes, 0, temp2, 0, curveSizes.length);

        int src = 0;
        int dest = 0;
        // Copies the run of vertices up to each recorded index, then the intersection, and adds
        // one to that curve's size. For one curve x=0, x=2 and plane x=1: vertex 0 is copied, then
        // (1,y,z), then vertex 2, and the curve size becomes 3.
        for (int j = 0; j < nclip; j++)
        {
            int rlen = intersectInd[j];
            if (j > 0)
                rlen -= intersectInd[j - 1];
            System.arraycopy(clippedPoints, src, temp1, dest, rlen * 3);
            dest += rlen * 3;
            src += rlen * 3;
            temp2[addZeros1[j]]++;

            temp1[dest + 0] = newPoints[3 * j + 0];
            temp1[dest + 1] = newPoints[3 * j + 1];
            temp1[dest + 2] = newPoints[3 * j + 2];
            dest += 3;
        }
        if (src < clippedPoints.length)
        {
            System.arraycopy(clippedPoints, src, temp1, dest, clippedPoints.length - src);
            dest += clippedPoints.length - src;
        }
        // If the copied length does not match the expected size, the arrays are left unchanged and
        // false is returned.
        if (dest != temp1.length)
        {
            return false;
        }
        clippedPoints = temp1;
        curveSizes = temp2;
        return true;

    }

    /**
     * Computes the extent of the node's points with a temporary field and FieldInfo; returns null
     * if no extents are reported.
     */
    private Range getDataRangeFromData()
    {
        Range range = null;
        double[] coords = getPoints();
        UnstructuredFieldBuilder builder = new UnstructuredFieldBuilder();
        builder.appendVerts(coords);
        FieldInfo fi = new FieldInfo();
        fi.connectInputField(builder.getOutputField());
        PointFloat3[] coordExts = fi.getCoordinatesExtents();
        if (coordExts != null)
        {
            range = new Range(new Point(coordExts[0].getValue(0), coordExts[0].getValue(1),
                    coordExts[0].getValue(2)), new Point(coordExts[1].getValue(0),
                    coordExts[1].getValue(1), coordExts[1].getValue(2)));

        }
        return range;
    }

    /**
     * Releases the builder and working arrays before the parent cleanup; the instance is unusable
     * afterwards.
     */
    public void destroy()
    {
        colorData = null;
        if (fieldBuilder != null)
        {
            fieldBuilder.reset();
            fieldBuilder.removeAllChildren();
            fieldBuilder = null;
        }
        curveSizes = null;
        clippedPoints = null;
        super.destroy();
    }

    // Loads a class by name, turning a missing class into NoClassDefFoundError.
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        } catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
