/*
 * Draws a set of plot points as a point-cell field, clipped to the canvas range and coloured per
 * point or by colour map. create reads the root's CANVAS_VIEW range; updateRangeOption culls and
 * axis-maps the points, then forces initComponents to rebuild the field and reapply the null mask,
 * colour, glyph and symbol size. setOption routes each changed option to its update method and
 * refreshes the legend in 2D plots. colorArrayInd is shared state: it records which node data
 * array holds per-point colours, so that array can be removed before a new one is added.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.HighlightOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Points;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.event.UpdateEventListener;

import java.awt.Color;
import java.util.Observable;

/**
 * A node in a PointBased plot.
 * That is, Points.
 *
 * @see com.tallezo.plot.view.PlotNodeOVImp
 */
public class PointsOVImp extends PlotNodeOVImp
    implements UpdateEventListener {
    /**
     * Builds the geometry, cells and colour data that are handed to the component node in create.
     */
    private UnstructuredFieldBuilder field;
    /**
     * Flat coordinate array with three doubles per point; after a range update it holds the
     * culled, axis-mapped points.
     */
    private double[] thePoints;
    private int numPoints;
    /**
     * Index of the per-point colour array in field, or -1 when none is attached.
     */
    private int colorArrayInd = -1;
    private ColorData colorData;


    /**
     * Construct a PointsOVImp associated with a model node.
     *
     * @param modelNode    The model node associated with this view.
     */
    public PointsOVImp(PlotDataNode modelNode) {
        super(modelNode);
        field = new UnstructuredFieldBuilder();
        // Taken straight from the POINTS attribute, not yet culled or mapped; for example 12
        // doubles give numPoints 4.
        thePoints = getPoints();
        numPoints = thePoints.length / 3;
    }


    public void create(Observable theModel, Object arg, OVPlotView forThisView) {
        // Reads the range from the root node, not this node, so every plotted node clips to the
        // same canvas view.
        setEmpty(false);
        RangeOption rangeOption = (RangeOption) getPeer().getRootNode().getAttribute(
            AttributeKeyEnum.CANVAS_VIEW);
        // Builds the field contents before the field is attached to the component node.
        updateRangeOption(rangeOption);
        addToComponentNode(field);
        // Registers for updates from the plot component, axes, plot and frame view nodes.
        getViewPlotComponentNode().addUpdateListener(this);
        getViewAxesNode().addUpdateListener(this);
        getViewPlotNode().addUpdateListener(this);
        getViewFrameNode().addUpdateListener(this);
    }


    private void initComponents() {
        if (isInitialized()) {
            return;
        }
        // reset drops all earlier data arrays, so the stored colour index is cleared with it.
        field.reset();
        colorArrayInd = -1;
        // With no points the field stays empty but the node is still marked initialized, so it is
        // not rebuilt until the next range update.
        if (numPoints > 0) {
            field.appendVerts(thePoints);
            field.addCellSet(numPoints, 0, CellTypeEnum.POINT);
            RangeOption rangeOption = (RangeOption) getPeer().getRootNode().getAttribute(
                AttributeKeyEnum.CANVAS_VIEW);
            Range rg = rangeOption.getRange();

            // The null mask is set after the vertices and cell set exist, because it masks those
            // vertices.
            setAllNulls();
            colorData = new ColorData();
            // Colour data is built from the culled, mapped points so its values line up with the
            // field's vertices.
            colorData.makeColorData(thePoints, rg);
            ColorMapOption colorMapOption = (ColorMapOption) getPeer().findAttribute(AttributeKeyEnum.COLOR_MAP);
            updateColorMap(colorMapOption);
            SymbolGlyphOption glyphOption = (SymbolGlyphOption) getPeer().findAttribute(
                AttributeKeyEnum.SYMBOL_GLYPH);
            updateSymbol(glyphOption, field);
            SymbolSizeOption sizeOption = (SymbolSizeOption) getPeer().findAttribute(
                AttributeKeyEnum.SYMBOL_SIZE);
            updateSymbolSize(glyphOption, sizeOption, field.getGlyphAttributes());
        }
        setInitialized(true);
    }


    private void connectCroppers() {
        setAllNulls();
    }


    private void setAllNulls() {
        // initialize nullMask with points outside drawing area
        AxesOVImp axes = getViewAxesNode();
        RangeOption rangeOption = (RangeOption) getPeer().getRootNode().getAttribute(
            AttributeKeyEnum.CANVAS_VIEW);
        Range rg = rangeOption.getRange();
        // The range goes through the log mapping so it is in the same space as the axis-mapped
        // vertices.
        Range mappedRg = PlotUtil.mapForLogRange(rg, axes);

        setNullMask(field.getOutputField(), mappedRg);
    }


    private void updateColor(ColorOption option) {

        if (option != null) {

            resetColors();
            Color[] colors = option.get();
            // When selected, the colours are replaced by the array from
            // ColorData.makeSelectedArray.
            if (isSelected()) {
                colors = ColorData.makeSelectedArray(colors);
            }
            // One colour sets a single point colour for all points, and any per-point array is
            // removed first so it does not take precedence.
            if (colors.length == 1) {
                if (colorArrayInd > -1) {
                    field.removeNodeDataArray(colorArrayInd);
                    colorArrayInd = -1;
                }
                field.getPointAttributes().setPointColor(colors[0]);
            } else {
                // set POINT_COLOR for each point
                if (colorArrayInd > -1) {
                    field.removeNodeDataArray(colorArrayInd);
                    colorArrayInd = -1;
                }
                // A per-point array is attached only when its length equals the field's vertex
                // count.
                if (colors.length == field.getNumVerts()) {
                    colorArrayInd = field.addNodeDataArray(Color.class, colors,
                        null, DataTagEnum.COLOR);
                } else {
                    // points have been culled by view, cull colors too
                    double[] pointArray = getPoints();
                    RangeOption rangeOption = (RangeOption) getPeer().findAttribute(AttributeKeyEnum.CANVAS_VIEW);
                    Range rg = rangeOption == null ? null : rangeOption.getRange();
                    if (rg != null) {
                        Cull.Result cr = Cull.cullData(pointArray, rg);

                        if (cr.culled) {
                            // Example: 5 colours with masks true,false,true,true,false keep 3
                            // verts, so newColors holds colours 0, 2 and 3.
                            Color[] newColors = new Color[cr.verts.length / 3];
                            for (int i = 0, j = 0; i < cr.masks.length; i++) {
                                if (cr.masks[i]) {
                                    newColors[j++] = colors[i];
                                }
                            }
                            colors = newColors;
                        }
                        // If the counts still differ, or there is no range, no per-point colours
                        // are attached.
                        if (colors.length == field.getNumVerts()) {
                            colorArrayInd = field.addNodeDataArray(Color.class, colors,
                                null, DataTagEnum.COLOR);
                        }
                    }
                }
            }
        }
    }


    private void resetColors() {
        resetAttribute(field, "colorMap");
        resetAttribute(field, "pointColor");
    }


    private void updateColorMap(ColorMapOption option) {
        // Example: SOLID uses the COLOR option; NONE passes type -1 to setColorMap; any other map
        // uses its ColorData type.
        if (doUpdate(option)) {
            resetColors();
            ColorMapEnum cme = option.get();
            if (cme == ColorMapEnum.SOLID) {
                ColorOption colorOption = (ColorOption) getPeer().findAttribute(
                    AttributeKeyEnum.COLOR);
                updateColor(colorOption);
            } else {
                int type = ColorData.getType(cme);
                if (cme == ColorMapEnum.NONE) {
                    type = -1;
                }
                // setColorMap returns the new array index, which replaces the stored one.
                colorArrayInd = setColorMap(field, "pointColor", colorArrayInd, type, colorData);
            }
        }
    }


    private double[] getPoints() {
        return ((Points) getPeer().getAttribute(AttributeKeyEnum.POINTS)).getFlatArray();
    }


    public void setOption(PlotOption option) {
        // Only options that doUpdate accepts are applied; of those, the first matching type wins.
        if (doUpdate(option)) {
            if (option instanceof SymbolGlyphOption) {
                updateSymbol((SymbolGlyphOption) option, field);
            } else if (option instanceof SymbolSizeOption) {
                SymbolGlyphOption glyphOption = (SymbolGlyphOption) getPeer().findAttribute(
                    AttributeKeyEnum.SYMBOL_GLYPH);
                updateSymbolSize(glyphOption, (SymbolSizeOption) option, field.getGlyphAttributes());
            } else if (option instanceof ColorMapOption) {
                updateColorMap((ColorMapOption) option);
            } else if (option instanceof ColorOption) {
                updateColor((ColorOption) option);
            } else if (option instanceof SelectedOption) {
                // Selection changes colours, so the colour map is reapplied after the selected
                // state is updated.
                updateSelected((SelectedOption) option);
                ColorMapOption colorMapOption =
                    (ColorMapOption) getPeer().findAttribute(AttributeKeyEnum.COLOR_MAP);
                updateColorMap(colorMapOption);
            } else if (option instanceof RangeOption) {
                SymbolGlyphOption glyphOption =
                    (SymbolGlyphOption) getPeer().findAttribute(AttributeKeyEnum.SYMBOL_GLYPH);
                // Glyph and size are set before updateRangeOption, which rebuilds the field and
                // sets them again.
                updateSymbol(glyphOption, field);
                SymbolSizeOption sizeOption =
                    (SymbolSizeOption) getPeer().findAttribute(AttributeKeyEnum.SYMBOL_SIZE);
                updateSymbolSize(glyphOption, sizeOption, field.getGlyphAttributes());
                updateRangeOption((RangeOption) option);
            } else if (option instanceof HighlightOption) {
                setHilite(((HighlightOption) option).get());
                ThicknessOption thicknessOption =
                    (ThicknessOption) getPeer().findAttribute(AttributeKeyEnum.THICKNESS);
                SymbolGlyphOption glyphOption = (SymbolGlyphOption) getPeer().findAttribute(
                    AttributeKeyEnum.SYMBOL_GLYPH);
                SymbolSizeOption sizeOption = (SymbolSizeOption) getPeer().findAttribute(
                    AttributeKeyEnum.SYMBOL_SIZE);
                // Highlighting adds 2 to the line thickness and turns POINT glyphs into size-10
                // circles; when not highlighted the stored options are applied unchanged.
                if (getHilite()) {
                    thicknessOption = new ThicknessOption(thicknessOption.get() + 2);
                    if (glyphOption.get() == SymbolEnum.POINT) {
                        glyphOption = new SymbolGlyphOption(SymbolEnum.CIRCLE);
                        sizeOption = new SymbolSizeOption(10);
                    }
                }
                updateSymbol(glyphOption, field);
                updateSymbolSize(glyphOption, sizeOption, field.getGlyphAttributes());
                updateLineThickness(thicknessOption, field.getLineAttributes());
            }
            if (getPeer().is2D()) {
                updateLegend();
            }
        }
    }


    private void updateRangeOption(RangeOption option) {
        if (option != null) {
            AxesOVImp axes = getViewAxesNode();
            Range rg = option.getRange();
            // The mapped range returned here is not used; culling below uses the unmapped range.
            PlotUtil.mapForLogRange(rg, axes);

            thePoints = getPoints();
            // Culling runs on the raw points; when nothing is culled the full array is kept.
            Cull.Result pointSet = Cull.cullData(thePoints, rg);
            if (pointSet.culled) {
                //use culled data; it's smaller and faster
                thePoints = pointSet.verts;
            }

            thePoints = PlotUtil.mapData(thePoints, axes);

            // Fewer than three values cannot form one point, so numPoints becomes 0.
            if (thePoints != null && thePoints.length > 2) {
                numPoints = thePoints.length / 3;
            } else {
                numPoints = 0;
            }
            // Clearing the flag makes initComponents rebuild rather than return early.
            setInitialized(false);
            initComponents();
        }
    }


    public void destroy() {
        colorData = null;
        // The field is reset and its children removed before the references are dropped;
        // super.destroy runs last.
        field.reset();
        field.removeAllChildren();
        field = null;
        thePoints = null;
        super.destroy();
    }
}
