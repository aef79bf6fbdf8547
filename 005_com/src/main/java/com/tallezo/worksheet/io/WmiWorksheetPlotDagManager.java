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

import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the PLOT model built from a Dag, so single plot options can be read with fallback
 * defaults, changed, and written back with toDag. The constructor always sets the model to a newly
 * built PlotNode, and the getters without null checks rely on that.
 */
public class WmiWorksheetPlotDagManager {

    private PlotNode plotDataModel = null;

    /**
     * Only the value 2 means 2D. Every other value, including 0, is treated as 3D by is2D.
     */
    private int plotDim = 0;


    /**
     * Constructor call
     *
     * @param dag    the incoming dag that needs to be converted to an internal
     *               PLOT model
     * @param plotDim the plot dimension (2 for a 2D plot)
     */
    public WmiWorksheetPlotDagManager(Dag dag,
                                      int plotDim) {
        this.plotDim = plotDim;
        // The model is built once here. changePlotOption and changeLegendEntries modify it in
        // place, and toDag serializes the changed state.
        this.setPlotDataModel(new PlotNode(dag, this.plotDim, null));
    }

    /**
     * An accessor method to determine whether or not this is a 2D or 3D plot
     * component.
     *
     * @return false if this is a 3D plot, otherwise true
     */
    private boolean is2D() {
        return (this.plotDim == 2);
    }


    /**
     * An accessor method to get the raw incoming dag, converted to the PLOT
     * model.
     *
     * @return the DAG that has been converted to the PLOT model
     */
    private PlotNode getPlotDataModel() {
        return plotDataModel;
    }

    /**
     * This method is responsible for converting a PLOT model to a DAG.
     *
     * @param format              the format code of the DAG's root node
     * @param serializationFlags  the flags to use when creating the DAG (bit mask)
     * @param serializationFormat the serialization format passed on to the PLOT model
     * @return the dag object representing the PLOT model that was converted
     */
    private Dag toDag(int format, int serializationFlags, int serializationFormat) {
        Dag resultDag = null;
        if (this.getPlotDataModel() != null) {
            resultDag = this.getPlotDataModel().toDag(format, serializationFlags, serializationFormat);
        }

        return resultDag;
    }

    /**
     * An accessor method to set the raw incoming dag, converted to the PLOT
     * model.
     *
     * @param plotDataModel  the PLOT model version of the incoming DAG.
     */
    private void setPlotDataModel(PlotNode plotDataModel) {
        this.plotDataModel = plotDataModel;
    }

    /**
     * This method must be invoked if the legend entries of the plot model
     * need to be changed. If this method is called and the plot is NOT a 2D component
     * or if the plot model is NULL then no operation is performed.
     *
     * @param legendEntryNames the list of names to set for the legend entries of the plot
     *                         component in this DAG's PLOT model.
     */
    public void changeLegendEntries(Vector legendEntryNames) {
        // Ignored for anything other than a 2D plot.
        if (this.getPlotDataModel() != null && this.is2D() && this.getPlotDataModel().getLegendNode() != null) {
            this.getPlotDataModel().getLegendNode().updateLegendEntries(legendEntryNames);
        }
    }


    /**
     * This method is used to change the plot option option. The plot option must be capable of
     * updating or some error condition will occur. The DAG node for which the
     * update is to occur depends on the plot option attribute that needs to be
     * changed. Certain plot options require that you know what is selected while
     * others operate on the entire PLOT model. If the PLOT model to update is null,
     * or the DAG node to update is null, then no operation is performed.
     *
     * @param newOption the new plot option to set.
     */
    public void changePlotOption(PlotOption newOption) {
        PlotOption option;
        if (this.getPlotDataModel() != null) {
            // The option itself picks the node it applies to. A null node means nothing changes.
            PlotDataNode nodeToUpdate = newOption.getUpdateNode(this.getPlotDataModel());

            if (nodeToUpdate != null) {
                option = (PlotOption) nodeToUpdate.getAttribute(newOption.getKey());

                // With no option under this key, a clone of newOption is stored rather than
                // newOption itself. An existing option is updated in place. If update returns
                // false, nothing changes at all.
                if (option == null || option.update(newOption)) {
                    if (option == null) {
                        nodeToUpdate.setAttribute(newOption.getKey(), (PlotOption) newOption.clone());
                    }

                    // Any colour change that takes effect also sets the target node's colour map
                    // to SOLID.
                    if (newOption instanceof ColorOption) {
                        nodeToUpdate.setAttribute(new ColorMapOption(ColorMapEnum.SOLID));
                    }
                }
            }
        }
    }

    /**
     * This method is used to retrieve the axes style option, if any, from the PLOT DAG
     * model. If no option exists on the PLOT model then the default axes style
     * for the 2D or 3D plot is used.
     *
     * @return the axes style that is set for the 2D or 3D PLOT model.
     */
    public String getAxesStyleAsString() {
        // A missing axes node or axes style gives the default for the plot's dimension.
        AxesNode axesNode = this.getPlotDataModel().getAxesNode();
        AxesStyleOption option = null;

        if (axesNode != null) {
            option = (AxesStyleOption) axesNode.getAttribute(AttributeKeyEnum.AXES_STYLE);
        }

        if (option == null) {
            return AxesStyleEnum.DEFAULT(this.is2D()).toString();
        }

        return option.get().toString();
    }

    /**
     * This method is used to retrieve the color style option that is set on the PLOT DAG
     * model.  If no color style option exists anywhere on the PLOT model, then the
     * color default is used. The default is defined by ColorMapEnum.DEFAULT.
     * If a node is selected, the selected color option is used.
     * If there is no selected node, then the default node
     * is used, which is the dag's root node.
     *
     * @return the color style that is set for the 2D or 3D DAG
     */
    public String getColorStyleAsString() {
        // Looks on the selected node first, and on the root model when nothing is selected.
        PlotDataNode targetPlotDataNode = this.getPlotDataModel().getSelectedNode();

        if (targetPlotDataNode == null) {
            targetPlotDataNode = this.getPlotDataModel();
        }

        ColorMapOption option = (ColorMapOption) targetPlotDataNode.findAttribute(AttributeKeyEnum.COLOR_MAP);
        if (option == null) {
            return ColorMapEnum.DEFAULT().toString();
        } else {
            return option.get().toString();
        }
    }

    /**
     * Accessor method to access the scaling constrained key value set on the
     * dag. If no PLOT scaling option is found on the PLOT model then false
     * is returned.
     *
     * @return true if and only if it is known that the constrained keyword is
     *         set to true, otherwise, the default value of false is used.
     */
    public boolean getConstrainedAsBoolean() {
        // Read from the root model only, never from the selected node.
        ScalingOption scaleOption = (ScalingOption) this.getPlotDataModel().getAttribute(AttributeKeyEnum.SCALING);

        if (scaleOption == null) {
            return false;
        } else {
            return scaleOption.get() == ScalingEnum.CONSTRAINED;
        }
    }


    /**
     * Retrieves the line style option from the PLOT model and returns it's value as
     * an integer. This operator tries to retrive the line style option from the
     * selected node and falls back to the root DAG node if necessary.
     * If the line style option cannot be found, then 0 is returned.
     *
     * @return the line style value as an integer.
     */
    public int getDashPatternAsInt() {
        PlotDataNode targetPlotDataNode = this.getPlotDataModel().getSelectedNode();

        if (targetPlotDataNode == null) {
            targetPlotDataNode = this.getPlotDataModel();
        }

        // 0 when no line style is found.
        LineStyleOption option = (LineStyleOption) targetPlotDataNode.findAttribute(AttributeKeyEnum.LINE_STYLE);
        if (option == null) {
            return 0;
        } else {
            return option.get();
        }
    }


    /**
     * This routine returns the value of the grid option from the
     * 2D or 3D PLOT model. If the DAG has a selected option then
     * that option is tried to read the value from. If no selected option
     * exists or no grid option is found on the selected node, then the
     * root node is used as a fallback. If no grid option is found on the root
     * node then the default grid style is used.
     *
     * @return the grid option found in the PLOT model.
     */
    public String getGridStyleAsString() {
        GridStyleOption gridOption;

        PlotDataNode targetPlotDataNode;

        PlotNode plotNode = this.getPlotDataModel();
        // Unlike the other lookups, the selection is read from the root's SELECTED attribute, and
        // the selected node is queried with getAttribute.
        SelectedOption selectedAttribute = (SelectedOption) plotNode.getAttribute(AttributeKeyEnum.SELECTED);
        targetPlotDataNode = null;


        if (selectedAttribute != null && selectedAttribute.get() != null) {
            targetPlotDataNode = (PlotDataNode) selectedAttribute.get();
            gridOption = (GridStyleOption) targetPlotDataNode.getAttribute(AttributeKeyEnum.GRID_STYLE);

            // A grid style that is absent on the selected node, or only an implicit default there,
            // falls back to the root's value. An implicit default therefore cannot mask an
            // explicit root setting.
            if (gridOption == null || gridOption.isImplicitDefault()) {
                gridOption = (GridStyleOption) plotNode.getAttribute(AttributeKeyEnum.GRID_STYLE);
            }

        } else {
            // No target node found, so just grab it from the root dag.
            gridOption = (GridStyleOption) plotNode.getAttribute(AttributeKeyEnum.GRID_STYLE);

        }

        if (gridOption == null) {
            return GridStyleEnum.DEFAULT().toString();
        } else {
            return gridOption.get().toString();
        }
    }

    /**
     * Retrieves the list of legend entries, if any, from the PLOT
     * Model's legend node.
     *
     * @param replaceNewLine flag to indicate whether or not new lines should be escaped
     *                       with the "\" character sequence.
     * @return a vector of strings that contain the legend entries.
     */

    public Vector getLegendEntries(boolean replaceNewLine) {
        // Never returns null. A missing legend gives an empty Vector.
        if (this.getPlotDataModel() != null && this.getPlotDataModel().getLegendNode() != null) {
            return this.getPlotDataModel().getLegendNode().getLegendEntries(replaceNewLine);
        } else {
            return new Vector();
        }
    }

    /**
     * This accessor method returns a boolean value indicating whether or
     * not the legend node is set to visible or invisible.
     *
     * @return true if the legend option is visible otherwise false.
     */
    public boolean getLegendVisibleAsBoolean() {
        // False when there is no legend node or no visibility option.
        LegendNode legendNode = this.getPlotDataModel().getLegendNode();
        LegendVisibleOption option = null;

        if (legendNode != null) {
            option = (LegendVisibleOption) legendNode.getAttribute(AttributeKeyEnum.LEGEND_VISIBLE);
        }

        if (option == null) {
            return false;
        } else {
            return option.get();
        }
    }

    /**
     * This accessor routines returns the light model that is set on
     * this PLOT model. If no light model option is found then the default
     * option is used.
     *
     * @return the light model as a string
     */
    public String getLightModelAsString() {
        LightingNode lightNode = this.getPlotDataModel().getLightingNode();
        LightModelOption lightModelOption = null;

        if (lightNode != null) {
            lightModelOption = (LightModelOption) lightNode.getAttribute(AttributeKeyEnum.LIGHT_MODEL);
        }

        if (lightModelOption == null) {
            return LightModelEnum.DEFAULT().toString();
        } else {
            return lightModelOption.get().toString();
        }
    }

    /**
     * Accessor method to retreive the phi value of the orientation option of
     * the PLOT model. If no orientation option can be found then the
     * default phi value is used.
     *
     * @return the phi angle of the PLOT model
     */
    public float getPhiAsFloat() {
        // Orientation is read from the root only. Phi and theta both default to 45 when no
        // orientation option exists.
        OrientationOption option = (OrientationOption) this.getPlotDataModel().getAttribute(AttributeKeyEnum.ORIENTATION);

        if (option == null) {
            return 45f;
        } else {
            return option.getPhi();
        }
    }

    /**
     * Method to get the internal key value pair and returns the value as
     * a float. If no projection option key value pair can be found then the
     * default value of 1 is used.
     *
     * @return the projection value as a float.
     */
    public float getProjectionAsFloat() {
        // 1 when no projection option exists.
        ProjectionOption option = (ProjectionOption) this.getPlotDataModel().getAttribute(AttributeKeyEnum.PROJECTION);

        if (option == null) {
            return 1f;
        } else {
            return option.get();

        }
    }

    /**
     * Method to get the internal key value pair and returns the projection
     * style as a string. If no projection option key value pair can be found then the
     * default value of orthogonal is used.
     *
     * @return the projection style (orthogonal or perspective) as a string.
     */
    public String getProjectionStyleAsString() {
        // Only two results: a missing or orthogonal option gives "orthogonal", and anything else
        // gives "perspective".
        ProjectionOption option = (ProjectionOption) this.getPlotDataModel().getAttribute(AttributeKeyEnum.PROJECTION);

        if (option == null) {
            return "orthogonal";
        } else if (option.isOrthogonal()) {
            return "orthogonal";
        } else {
            return "perspective";
        }
    }

    /**
     * This method is used to read the current plot style option from the
     * PLOT model and return it as a string. If the PLOT style option
     * does not exist then the default plot style option is used.
     * The default is defined by PlotStyleEnum.DEFAULT.
     * If a node is selected, the selected style option is used.
     * If there is no selected node, then the default node
     * is used, which is the PLOT's root node.
     *
     * @return the plot style option.
     */
    public String getStyleAsString() {
        PlotDataNode targetPlotDataNode = this.getPlotDataModel().getSelectedNode();

        if (targetPlotDataNode == null) {
            targetPlotDataNode = this.getPlotDataModel();
        }

        PlotStyleOption plotStyleOption = (PlotStyleOption) targetPlotDataNode.findAttribute(AttributeKeyEnum.PLOT_STYLE);
        if (plotStyleOption == null) {
            return PlotStyleEnum.DEFAULT().toString();
        } else {
            return plotStyleOption.get().toString();
        }
    }

    /**
     * This accessor method returns the symbol style type as a string.
     * If a selected node exists then its option is looked up first,
     * otherwise the root PLOT level node is used. If no symbol style option
     * is found then the default for the 2D or 3D plot is used.
     *
     * @return the symbol style associated with the 2D or 3D plot model.
     */
    public String getSymbolAsString() {
        PlotDataNode targetPlotDataNode = this.getPlotDataModel().getSelectedNode();

        if (targetPlotDataNode == null) {
            targetPlotDataNode = this.getPlotDataModel();
        }

        SymbolGlyphOption option = (SymbolGlyphOption) targetPlotDataNode.findAttribute(AttributeKeyEnum.SYMBOL_GLYPH);
        if (option == null) {
            return SymbolEnum.DEFAULT(this.is2D()).toString();
        } else {
            return option.get().toString();
        }
    }

    /**
     * This accessor method returns the symbol size as an integer value.
     * If a selected node exists then its option is looked up first,
     * otherwise the root PLOT level node is used. If no symbol size option
     * is found then the default of 10 is used.
     *
     * @return the symbol size associated with the 2D or 3D plot model.
     */
    public int getSymbolSizeAsInt() {
        PlotDataNode targetPlotDataNode = this.getPlotDataModel().getSelectedNode();

        if (targetPlotDataNode == null) {
            targetPlotDataNode = this.getPlotDataModel();
        }

        // 10 when no symbol size is found.
        SymbolSizeOption option = (SymbolSizeOption) targetPlotDataNode.findAttribute(AttributeKeyEnum.SYMBOL_SIZE);
        if (option == null) {
            return 10;
        } else {
            return option.get();
        }
    }

    /**
     * Accessor method to retreive the theta value of the orientation option of
     * the PLOT model. If no orientation option can be found then the
     * default theta value is used.
     *
     * @return the theta angle of the PLOT model
     */
    public float getThetaAsFloat() {
        OrientationOption option = (OrientationOption) this.getPlotDataModel().getAttribute(AttributeKeyEnum.ORIENTATION);

        if (option == null) {
            return 45f;
        } else {
            return option.getTheta();
        }
    }

    /**
     * Retrieves the thickness or line size from the PLOT model and returns it's value as
     * an integer. This operator tries to retrive the thickness option from the
     * selected node and falls back to the root dag node if necessary.
     * If the thickness option cannot be found, then 1 is returned.
     *
     * @return the line size value as an integer.
     */
    public int getThicknessAsInt() {
        PlotDataNode targetPlotDataNode = this.getPlotDataModel().getSelectedNode();

        if (targetPlotDataNode == null) {
            targetPlotDataNode = this.getPlotDataModel();
        }
        // 1 when no thickness is found.
        ThicknessOption option = (ThicknessOption) targetPlotDataNode.findAttribute(AttributeKeyEnum.THICKNESS);

        if (option == null) {
            return 1;
        } else {
            return option.get();
        }

    }


    /**
     * Method to return whether or not this PLOT object is an animation
     * or not.
     *
     * @return true if the PLOT object is an animation, otherwise false.
     */
    public boolean isAnimation() {

        if (this.getPlotDataModel() != null) {
            return this.getPlotDataModel().isAnimation();
        }

        return false;
    }

    /**
     * Method to return the minimum number of legend entries this PLOT model
     * requires, which is the number of plot component nodes it contains.
     *
     * @return the minimum number of legend entries required for this plot dag
     */
    public int minimumLegendEntries() {
        Iterator nodeIter;
        int legendCount = 0;

        // Only PlotComponentNode children are counted. For child nodes made up of three
        // components, an axes node and a legend node, the result is 3.
        nodeIter = this.getPlotDataModel().getAllChildNodes().iterator();
        while (nodeIter.hasNext()) {
            Object aNode = nodeIter.next();

            if (aNode instanceof PlotComponentNode) {
                // each plot component counts as one legend entry
                legendCount++;
            }
        }

        return legendCount;
    }

    /**
     * This routine is responsible for converting a PLOT model to a DAG
     * using root format code 9 and no serialization flags.
     *
     * @return a Dag object representing the PLOT model that was converted
     */
    public Dag toDag() {
        // Root format code 9 with no flags. The serialization format then becomes -1.
        return toDag(9, 0);
    }

    /**
     * This method is responsible for converting a PLOT model to a DAG.
     *
     * @param format             the format code of the DAG's root node
     * @param serializationFlags the flags to use when creating the DAG (bit mask)
     * @return the dag object representing the PLOT model that was converted
     */
    public Dag toDag(int format, int serializationFlags) {
        // Passes -1 as the serialization format.
        return toDag(format, serializationFlags, -1);
    }

}
