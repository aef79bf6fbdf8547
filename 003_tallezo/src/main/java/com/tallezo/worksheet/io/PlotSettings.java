/*
 * Wraps a plot model built from a Dag and a dimension, and reads and writes its display settings.
 * The constructor builds one PlotNode that holds all state. The getters read one option attribute
 * each, either from the plot node itself or, for per-data settings, from the selected data node
 * with the plot node as fallback, and return a fixed default when no option is set. applyOption
 * stores or merges new options into the node that each option picks. toDag2 and getDefaultDag turn
 * the model back into a Dag.
 */
package com.tallezo.worksheet.io;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.LegendNode;
import com.tallezo.plot.model.LightingNode;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;

import java.util.Vector;

public class PlotSettings {

    /**
     * Set once by the constructor. Most getters use it without a null check, while applyOption,
     * buildDag, the legend methods and isAnimation2 guard against null.
     */
    private PlotNode plotNode = null;
    /**
     * A value of 2 marks a two-dimensional plot. It picks the defaults for axes style and symbol
     * glyph, and gates legend updates.
     */
    private int dimension = 0;

    public PlotSettings(Dag plotDag, int dimension) {
        super();
        this.dimension = dimension;
        this.setPlotNode(new PlotNode(plotDag, this.dimension, null));
    }

    private boolean isTwoDimensional() {
        return this.dimension == 2;
    }

    private PlotNode getPlotNode() {
        return plotNode;
    }

    /**
     * Returns null when there is no plot node, so callers of toDag2 and getDefaultDag can receive
     * null.
     */
    private Dag buildDag(int plotScheme, int plotSplit, int movieSplit) {
        Dag result = null;
        if (this.getPlotNode() != null) {
            result = this.getPlotNode().toDag(plotScheme, plotSplit, movieSplit);
        }
        return result;
    }

    private void setPlotNode(PlotNode node) {
        plotNode = node;
    }

    /**
     * Does nothing for plots whose dimension is not 2, even when a legend node exists.
     */
    public void updateLegendEntries2(Vector dagList) {
        if (this.getPlotNode() != null && this.isTwoDimensional()) {
            this.getPlotNode().getLegendNode().updateLegendEntries(dagList);
        }
    }

    /**
     * The option chooses its own target node through getUpdateNode, and a null target means the
     * option is dropped. If the target has no attribute under the option's key, a clone is stored,
     * so later changes to the caller's object do not reach the model. Otherwise update merges into
     * the stored option, and its return value decides whether follow-up work runs. For example, a
     * first ColorOption is cloned in and the color map is set to solid; a second one whose update
     * returns false changes nothing further.
     */
    public void applyOption(PlotOption option) {

        if (getPlotNode() != null) {
            PlotDataNode updateNodeList = option.getUpdateNode(this.getPlotNode());

            if (updateNodeList != null) {
                PlotOption currentOption = (PlotOption) updateNodeList.getAttribute(option.getKey());

                // Runs the block for a new option, or for an existing one that reported a change
                // from update.
                if (currentOption == null || currentOption.update(option)) {

                    if (currentOption == null) {
                        updateNodeList.setAttribute(option.getKey(), (PlotOption) option.clone());
                    }

                    // A colour change also resets the color map of the same node to solid whenever
                    // this block runs.
                    if (option instanceof ColorOption) {
                        updateNodeList.setAttribute(new ColorMapOption(ColorMapEnum.solid));
                    }

                }

            }
        }
    }

    public String getAxesStyle() {
        AxesNode axesNode = this.getPlotNode().getAxesNode();
        AxesStyleOption styleOption = null;
        if (axesNode != null) {
            styleOption = (AxesStyleOption) axesNode.getAttribute(AttributeKeyEnum.AXES_STYLE);
        }

        if (styleOption == null) {
            return AxesStyleEnum.DEFAULT(this.isTwoDimensional()).toString();
        } else {
            return styleOption.get().toString();
        }
    }

    /**
     * Prefers the selected data node and falls back to the plot node when nothing is selected. The
     * same lookup order is used for line style, plot style, symbol glyph, symbol size and
     * thickness.
     */
    public String getColorMap() {
        PlotDataNode dataNode = this.getPlotNode().getSelectedNode();
        if (dataNode == null) {
            dataNode = this.getPlotNode();
        }

        ColorMapOption mapOption = (ColorMapOption) dataNode.findAttribute(AttributeKeyEnum.COLOR_MAP);
        if (mapOption == null) {
            return ColorMapEnum.DEFAULT().toString();
        } else {
            return mapOption.get().toString();
        }
    }

    /**
     * @return true if the scaling of the plot is constrained, and false for
     *         any other scaling options.
     */
    public boolean isLogScaling() {
        // Reads the scaling attribute from the plot node only and ignores any selected data node.
        // An unset scaling gives false.
        ScalingOption scalingOption = (ScalingOption) this.getPlotNode().getAttribute(AttributeKeyEnum.SCALING);

        if (scalingOption == null) {
            return false;
        }

        return scalingOption.get() == ScalingEnum.constrained;
    }

    /**
     * @return the line style of the plot, or zero if the line style cannot be
     *         determined.
     */
    public int getLineStyle() {
        // A missing option gives 0, not a LineStyleOption default.
        PlotDataNode dataNode = this.getPlotNode().getSelectedNode();
        if (dataNode == null) {
            dataNode = this.getPlotNode();
        }

        LineStyleOption lineStyleOption = (LineStyleOption) dataNode.findAttribute(AttributeKeyEnum.LINE_STYLE);
        if (lineStyleOption == null) {
            return 0;
        } else {
            return lineStyleOption.get();
        }
    }

    /**
     * Resolves in three steps. The grid style of the selected node wins, unless it is missing or
     * marked as an implicit default. Then the plot node's own grid style is used, and finally
     * GridStyleEnum.DEFAULT.
     */
    public String getGridStyle() {
        PlotNode parentNode = this.getPlotNode();

        SelectedOption selectedOption = (SelectedOption) parentNode.getAttribute(AttributeKeyEnum.SELECTED);
        GridStyleOption styleOption;
        if (selectedOption == null || selectedOption.get() == null) {
            styleOption = (GridStyleOption) parentNode.getAttribute(AttributeKeyEnum.GRID_STYLE);
        } else {
            styleOption = (GridStyleOption) selectedOption.get().getAttribute(AttributeKeyEnum.GRID_STYLE);
            // An implicit default on the selected node does not hide an explicit style set on the
            // plot node.
            if (styleOption == null || styleOption.isImplicitDefault()) {
                styleOption = (GridStyleOption) parentNode.getAttribute(AttributeKeyEnum.GRID_STYLE);
            }
        }

        if (styleOption == null) {
            return GridStyleEnum.DEFAULT().toString();
        } else {
            return styleOption.get().toString();
        }
    }

    /**
     * Never returns null: with no plot node or legend node, an empty Vector comes back.
     */
    public Vector getLegendEntries2(boolean selectedOnly) {
        if (this.getPlotNode() != null && this.getPlotNode().getLegendNode() != null) {
            return this.getPlotNode().getLegendNode().getLegendEntries(selectedOnly);
        } else {
            return new Vector();
        }
    }

    /**
     * Reports false both when there is no legend node and when the legend node has no visibility
     * option.
     */
    public boolean isLegendVisible() {
        LegendNode legendNode = this.getPlotNode().getLegendNode();
        LegendVisibleOption visibleOption = null;

        if (legendNode != null) {
            visibleOption = (LegendVisibleOption) legendNode.getAttribute(AttributeKeyEnum.LEGEND_VISIBLE);
        }

        if (visibleOption == null) {
            return false;
        } else {
            return visibleOption.get();
        }
    }

    public String getLightModel() {
        LightingNode lightingNode = this.getPlotNode().getLightingNode();
        LightModelOption lightModelOption = null;

        if (lightingNode != null) {
            lightModelOption = (LightModelOption) lightingNode.getAttribute(AttributeKeyEnum.LIGHT_MODEL);
        }

        if (lightModelOption == null) {
            return LightModelEnum.DEFAULT().toString();
        } else {
            return lightModelOption.get().toString();
        }
    }

    /**
     * Both angles default to 45 when no orientation option is set. Theta is read from the same
     * option below.
     */
    public float getOrientationPhi() {
        OrientationOption orientationOption = (OrientationOption) this.getPlotNode().getAttribute(AttributeKeyEnum.ORIENTATION);
        if (orientationOption == null) {
            return 45;
        } else {
            return orientationOption.getPhi();
        }
    }

    /**
     * Returns 1 when no projection option is set.
     */
    public float getProjection() {
        ProjectionOption projectionOption = (ProjectionOption) this.getPlotNode().getAttribute(AttributeKeyEnum.PROJECTION);
        if (projectionOption == null) {
            return 1;
        } else {
            return projectionOption.get();
        }
    }

    /**
     * An unset projection and an orthogonal one both give "orthogonal"; any other projection
     * option gives "perspective".
     */
    public String getProjectionType() {
        ProjectionOption projectionOption = (ProjectionOption) this.getPlotNode().getAttribute(AttributeKeyEnum.PROJECTION);
        if (projectionOption == null) {
            return "orthogonal";
        } else if (projectionOption.isOrthogonal()) {
            return "orthogonal";
        } else {
            return "perspective";
        }
    }

    public String getPlotStyle() {
        PlotDataNode dataNode = this.getPlotNode().getSelectedNode();
        if (dataNode == null) {
            dataNode = this.getPlotNode();
        }

        PlotStyleOption styleOption = (PlotStyleOption) dataNode.findAttribute(AttributeKeyEnum.PLOT_STYLE);
        if (styleOption == null) {
            return PlotStyleEnum.DEFAULT().toString();
        } else {
            return styleOption.get().toString();
        }
    }

    /**
     * With no option, the default glyph depends on whether the plot is two-dimensional.
     */
    public String getSymbolGlyph() {
        PlotDataNode dataNode = this.getPlotNode().getSelectedNode();
        if (dataNode == null) {
            dataNode = this.getPlotNode();
        }

        SymbolGlyphOption symbolGlyphOption = (SymbolGlyphOption) dataNode.findAttribute(AttributeKeyEnum.SYMBOL_GLYPH);

        if (symbolGlyphOption == null) {
            return SymbolEnum.DEFAULT(this.isTwoDimensional()).toString();
        } else {
            return symbolGlyphOption.get().toString();
        }
    }

    /**
     * @return the symbol size, or 10 if none is set
     */
    public int getSymbolSize() {
        PlotDataNode dataNode = this.getPlotNode().getSelectedNode();
        if (dataNode == null) {
            dataNode = this.getPlotNode();
        }

        SymbolSizeOption symbolSizeOption = (SymbolSizeOption) dataNode.findAttribute(AttributeKeyEnum.SYMBOL_SIZE);
        if (symbolSizeOption == null) {
            return 10;
        } else {
            return symbolSizeOption.get();
        }
    }

    public float getOrientationTheta() {
        OrientationOption orientationOption = (OrientationOption) this.getPlotNode().getAttribute(AttributeKeyEnum.ORIENTATION);
        if (orientationOption == null) {
            return 45;
        } else {
            return orientationOption.getTheta();
        }
    }

    /**
     * @return the line thickness, or 1 if none is set
     */
    public int getThickness() {
        PlotDataNode dataNode = this.getPlotNode().getSelectedNode();
        if (dataNode == null) {
            dataNode = this.getPlotNode();
        }

        ThicknessOption thicknessOption = (ThicknessOption) dataNode.findAttribute(AttributeKeyEnum.THICKNESS);
        if (thicknessOption == null) {
            return 1;
        } else {
            return thicknessOption.get();
        }
    }

    /**
     * Returns false when there is no plot node.
     */
    public boolean isAnimation2() {
        if (this.getPlotNode() != null) {
            return this.getPlotNode().isAnimation();
        }
        return false;
    }

    /**
     * @return the number of plot components represented by the PlotSettings
     */
    public int countComponents() {
        int count = 0;

        // Only children that are PlotComponentNode instances are counted, and other child kinds
        // are skipped. For example, three components plus one other node give 3.
        for (Object child : this.getPlotNode().getAllChildNodes()) {
            if (child instanceof PlotComponentNode) {
                count++;
            }
        }

        return count;
    }

    /**
     * Same as toDag2(9, 0), which in turn calls buildDag(9, 0, -1).
     */
    public Dag getDefaultDag() {
        return toDag2(9, 0);
    }

    /**
     * The movie split is always -1 here; only the plot scheme and plot split come from the caller.
     */
    public Dag toDag2(int plotScheme, int plotSplit) {
        int movieSplit = -1;
        return buildDag(plotScheme, plotSplit, movieSplit);
    }

}
