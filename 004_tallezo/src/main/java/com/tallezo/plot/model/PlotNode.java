package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.AxesLabelsOption;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.CanvasRangeOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.ContoursOption;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SpecularityOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.OVPlotView;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.Vector;

/**
 * Represents the full plot.
 */
public class PlotNode extends CompositeNode {
    private int plotDim = 0;
    private boolean animation = false;
    private Vector frames = new Vector();
    /**
     * the plot manager that this PlotNode is registered with
     */
    private PlotManager myPlotManager = null;
    /**
     * Filled only for 2D plots. A 3D plot keeps an empty palette, and getNextColor returns null
     * for it.
     */
    private Vector colors = new Vector();   // color palette is empty


    public PlotNode(Dag plotCall, int plotDim, PlotManager pm) {
        if (plotDim == 2) {
            // Default palette for 2D plots; colors are removed from it
            // as they are used.
            colors.add(new Color(1.0f, 0.0f, 0.0f));
            colors.add(new Color(0.0f, 0.0f, 1.0f));
            colors.add(new Color(0.0f, 1.0f, 0.0f));
            colors.add(new Color(0.647058824f, 0.164705882f, 0.164705882f));
            colors.add(new Color(0.0f, 1.0f, 1.0f));
            colors.add(new Color(1.0f, 0.498039216f, 0.0f));
            colors.add(new Color(0.847058824f, 0.847058824f, 0.749019608f));
            colors.add(new Color(1.0f, 0.0f, 1.0f));
            colors.add(new Color(0.439215686f, 0.858823529f, 0.576470588f));
            colors.add(new Color(0.917647059f, 0.678431373f, 0.917647059f));
            colors.add(new Color(0.556862745f, 0.137254902f, 0.419607843f));
            colors.add(new Color(1.0f, 1.0f, 0.0f));
        }

        // No parent: this is the root, and getRootNode returns this.
        this.setParent(null);
        this.plotDim = plotDim;
        this.myPlotManager = pm;

        if (!DagUtil.isExpSeq(plotCall)) {
            throw new PlotInternalError("expected an expression sequence");
        }

        // add the global axes node to the plot
        AxesNode global_axes = new AxesNode(null, this);
        AxesLabelsOption alo = new AxesLabelsOption(true);
        global_axes.setAttribute(AttributeKeyEnum.AXES_LABELS, alo);
        AxesStyleOption aso = new AxesStyleOption(this.is2D(), true);
        global_axes.setAttribute(AttributeKeyEnum.AXES_STYLE, aso);
        AxesTicksOption ato = new AxesTicksOption(true);
        global_axes.setAttribute(AttributeKeyEnum.AXES_TICKS, ato);
        this.addChild(global_axes);


        // add defaults for global options

        // COLOR
        this.setAttribute(AttributeKeyEnum.COLOR,
                new ColorOption(true));
        // COLOR_MAP
        this.setAttribute(AttributeKeyEnum.COLOR_MAP,
                new ColorMapOption(this.is2D(), true));
        // CONTOURS
        if (this.is3D()) {
            this.setAttribute(AttributeKeyEnum.CONTOURS,
                    new ContoursOption(true));
        }
        // GRID_STYLE
        if (this.is3D()) {
            this.setAttribute(AttributeKeyEnum.GRID_STYLE,
                    new GridStyleOption(true));
        }
        // LINE_STYLE
        this.setAttribute(AttributeKeyEnum.LINE_STYLE,
                new LineStyleOption(true));
        // PROJECTION / ORIENTATION
        if (this.is3D()) {
            this.setAttribute(AttributeKeyEnum.PROJECTION, new ProjectionOption(1.0f, true));
            this.setAttribute(AttributeKeyEnum.ORIENTATION, new OrientationOption(true));
        }
        // PLOT_STYLE
        this.setAttribute(AttributeKeyEnum.PLOT_STYLE,
                new PlotStyleOption(true));
        // SCALING
        this.setAttribute(AttributeKeyEnum.SCALING, new ScalingOption(true));
        // SELECTED
        this.setAttribute(AttributeKeyEnum.SELECTED, new SelectedOption());
        // SYMBOL_SIZE
        this.setAttribute(AttributeKeyEnum.SYMBOL_SIZE, new SymbolSizeOption(true));
        // SYMBOL_GLYPH
        this.setAttribute(AttributeKeyEnum.SYMBOL_GLYPH, new SymbolGlyphOption(true, this.is2D()));
        // THICKNESS
        this.setAttribute(AttributeKeyEnum.THICKNESS, new ThicknessOption(true));
        // TRANSPARENCY
        this.setAttribute(AttributeKeyEnum.TRANSPARENCY,
                new TransparencyOption(true));
        // SPECULARITY
        this.setAttribute(AttributeKeyEnum.SPECULARITY,
                new SpecularityOption());


        // Add a Lighting node if we have a 3d plot, before the data is
        // processed.
        if (this.is3D()) {
            LightingNode lighting = new LightingNode(null, this);
            // LIGHT_MODEL
            lighting.setAttribute(AttributeKeyEnum.LIGHT_MODEL,
                    new LightModelOption(true));
            this.addChild(lighting);
        }


        boolean animated = false;
        Dag animationDag = null;

        // Determine whether the current plot is animated by looking at the children
        // of the expSeq.
        int length = plotCall.getLength();
        int i = 0;
        // Stops at the first ANIMATE whose frame sequence is non-empty. The whole plotCall, not
        // just that ANIMATE, is then handed to SequenceNode.
        for (i = 0; i < length && animated == false; i++) {
            animationDag = plotCall.getChild(i);
            if (DagUtil.isFunctionNamed(animationDag, "ANIMATE")) {
                Dag animationFrames = animationDag.getChild(1);
                animated = animationFrames.getLength() > 0;
                // An ANIMATE with no frames replaces plotCall with its empty frame sequence, so
                // the plot is built as a static one.
                if (!animated) {
                    plotCall = animationFrames;
                    break;
                }
            }
        }

        if (animated) {
            // If the plot is animated then add the plot data to the sequence node that holds
            // each frame.
            this.animation = true;
            new SequenceNode(plotCall, this);
        } else {

            // add a legend node if we have a 2d plot
            if (this.is2D()) {
                // The legend is attached before the FrameNode is constructed, so it is already in
                // the tree when data nodes under the frame look it up. Animated plots get no
                // legend.
                LegendNode legend = new LegendNode(null, this);
                LegendVisibleOption lvo = new LegendVisibleOption();
                legend.setAttribute(AttributeKeyEnum.LEGEND_VISIBLE, lvo);
                this.addChild(legend);
            }

            // add a child frame node
            this.addChild(0, new FrameNode(plotCall, this));
        }

        // determine the range of the data + the padding for the range
        Range dataRange = this.getDataRange();

        // The canvas range may have been specified in the document
        // (by setting the CANVAS_VIEW attribute, e.g. via ->view()).
        RangeOption canvasRange = (RangeOption)
                this.getLocalAttribute(AttributeKeyEnum.CANVAS_VIEW);

        // A CANVAS_VIEW set on this node itself takes precedence; only its missing dimensions are
        // filled from the data.
        if (canvasRange != null) {
            if ((canvasRange.getRange() != null) &&
                    canvasRange.getRange().isPartial(!this.is2D())) {
                Range r = this.getDataRange();
                // A partial view cannot be completed without any data.
                if (r == null) {
                    throw new PlotStructureError("empty plot");
                }

                // The inf/empty dimensions of the canvas range will now be
                // filled in, so we put back the hasX/Y/Z flags after
                // updateRange().
                Range canvas = canvasRange.getRange();
                boolean hasX = canvas.hasX();
                boolean hasY = canvas.hasY();
                boolean hasZ = canvas.hasZ();

                canvasRange.updateRange(r, !this.is2D());

                canvas.setHasX(hasX);
                canvas.setHasY(hasY);
                canvas.setHasZ(hasZ);
            }
        } else {
            // Without a view from the document, the canvas and axes ranges both come from the data
            // range.
            Range r = dataRange;
            if (r == null) {
                // An empty plot gets a fixed range of -10 to 10 per axis in 2D and -5 to 5 in 3D,
                // stored as DATA_RANGE.
                if (this.is2D()) {
                    r = new Range(new Point(-10.0, -10.0),
                            new Point(10.0, 10.0));
                } else {
                    r = new Range(new Point(-5.0, -5.0, -5.0),
                            new Point(5.0, 5.0, 5.0));
                }
                DataRangeOption dro = new DataRangeOption(r);
                this.setAttribute(AttributeKeyEnum.DATA_RANGE, dro);
            } else {
                // adjustZeroDeltas and padRange below return nothing that is used, so they act on
                // r itself, the object getDataRange returned.
                r.adjustZeroDeltas(this.is3D());
            }

            r.padRange(true);

            // The canvas view might not be defined, so we have to define
            // it on the plot node, marked as default.
            canvasRange = new CanvasRangeOption((Range) r.clone(), true);
            // Canvas and axes each get their own clone. addPlot unions into the axes range in
            // place, and that must not move the canvas view.
            this.setAttribute(AttributeKeyEnum.CANVAS_VIEW, canvasRange);

            // also need to create the actual Axes range option, which is
            // the same as the canvas range
            AxesRangeOption axesRange = new AxesRangeOption((Range) r.clone());
            this.getAxesNode().setAttribute(AttributeKeyEnum.AXES_RANGE, axesRange);
        }

        // Compute the contour values based on the range
        Range r = ((CanvasRangeOption)
                this.getAttribute(AttributeKeyEnum.CANVAS_VIEW)).getRange();
        // Contour values are computed against the final canvas range, for every CONTOURS option in
        // the subtree, not only the one on this node.
        if (r != null) {
            // findOption keeps the options as map keys, so an option reached from several nodes is
            // visited once.
            Set contours = this.findOption(AttributeKeyEnum.CONTOURS).keySet();
            Iterator iter = contours.iterator();
            while (iter.hasNext()) {
                ContoursOption co = (ContoursOption) iter.next();
                co.computeContourValues(r);
            }
        }

        // compute the axes ticks based on the axes range.
        AxesNode axesNode = this.getAxesNode();
        // Ticks are computed last, once the axes range is settled.
        AxesTicksOption ticks = (AxesTicksOption)
                axesNode.getAttribute(AttributeKeyEnum.AXES_TICKS);
        AxesRangeOption aro = (AxesRangeOption)
                axesNode.getAttribute(AttributeKeyEnum.AXES_RANGE);
        ticks.computeTicks(aro.getRange());
    }

    /**
     * Recursive method used to create a view for this node and all of its
     * descendants.
     */
    public void createView(OVPlotView view) {
        // A deleted plot creates no views at all.
        if (!this.isDeleted()) {  // skip-the-tree optimization
            view.create(this, null);

            ListIterator li = null;
            PlotDataNode child = null;
            AxesNode axes = null;

            li = getChildren().listIterator();
            while (li.hasNext()) {
                child = (PlotDataNode) li.next();
                if (child instanceof AxesNode) {
                    axes = (AxesNode) child;
                }
            }
            // A plot without an AxesNode throws here rather than drawing without axes.
            if (axes == null) {
                throw new PlotStructureError("Missing Axes in plot");
            }

            // Do the axes first.
            axes.createView(view);

            // Create the views for the rest of the plotnode's children
            li = getChildren().listIterator();
            // Axes views exist before any other child's view, whatever the child order; the frame
            // was inserted at index 0.
            while (li.hasNext()) {
                child = (PlotDataNode) li.next();
                // Skip Axes since they've already done
                if (child != axes) {
                    child.createView(view);
                }
            }
        }   // skip-the-tree optimization
    }

    /**
     * Searches through the subtree rooted by this node for options of
     * the specified type. An option is said to be of the specified type
     * if its key is identical to the specified key.
     *
     * @return A HashMap whose keys are the options found.
     */
    public HashMap findOption(AttributeKeyEnum key) {
        // A HashMap keeps each key once, so an option found twice appears once.
        HashMap options = new HashMap();
        this.findOption(key, options);
        return options;
    }

    /**
     * This override does not guarantee a non-null return.
     */
    public AxesNode getAxesNode() {
        // Returns the first AxesNode child. Without one, it throws only when PlotManager._debug is
        // set and otherwise returns null.
        ListIterator li = getChildren().listIterator();
        while (li.hasNext()) {
            PlotDataNode child = (PlotDataNode) li.next();
            if (child instanceof AxesNode) {
                return (AxesNode) child;
            }
        }

        if (PlotManager._debug) {
            throw new PlotInternalError("plot model is missing an AxesNode");
        }
        return null;
    }

    /**
     * Gets the frames of this plot: the children of the sequence node for
     * an animation, otherwise the frame nodes.
     *
     * @return The frames of this plot.
     */
    public Vector getFrames() {
        // Filled on the first call that finds frames and then kept, so frames added later are not
        // picked up. An empty result is searched again on every call.
        if (this.frames.size() == 0) {
            if (this.isAnimation()) {
                ListIterator li = null;
                PlotDataNode child;
                li = getChildren().listIterator();
                while (li.hasNext()) {
                    child = (PlotDataNode) li.next();
                    // The frames of an animation are the children of every SequenceNode child.
                    if (child instanceof SequenceNode) {
                        this.frames.addAll(child.getChildren());
                    }
                }
            } else {
                ListIterator li = null;
                PlotDataNode child;
                li = getChildren().listIterator();
                while (li.hasNext()) {
                    child = (PlotDataNode) li.next();
                    if (child instanceof FrameNode) {
                        this.frames.add(child);
                    }
                }
            }
        }
        return this.frames;
    }

    public LegendNode getLegendNode() {
        ListIterator li = null;
        PlotDataNode child = null;

        li = getChildren().listIterator();
        while (li.hasNext()) {
            child = (PlotDataNode) li.next();
            if (child instanceof LegendNode) {
                return (LegendNode) child;
            }
        }
        return null;
    }

    public LightingNode getLightingNode() {
        ListIterator li = null;
        PlotDataNode child = null;

        li = getChildren().listIterator();
        while (li.hasNext()) {
            child = (PlotDataNode) li.next();
            if (child instanceof LightingNode) {
                return (LightingNode) child;
            }
        }
        return null;
    }

    /**
     * Removes and returns the next color of the palette for a 2D plot,
     * black once the palette is used up, and null for a 3D plot.
     */
    public Color getNextColor() {
        Color c = null;
        if (this.is2D()) {
            if (colors.isEmpty()) {
                c = Color.BLACK;
            } else {
                c = (Color) colors.remove(0);
            }
        }
        return c;
    }

    public PlotManager getPlotManager() {
        return this.myPlotManager;
    }

    public PlotNode getRootNode() {
        return this;
    }

    public boolean is2D() {
        return this.plotDim == 2;
    }

    public boolean is3D() {
        return this.plotDim == 3;
    }

    public boolean isAnimation() {
        return this.animation;
    }

    /**
     * If the given colour is recognized as one from our default palette
     * this method will unregister the colour so that it's no longer listed
     * as an available colour to be used.
     */
    public void registerColor(Color[] c) {
        // Only a single-colour array is matched. Vector.remove compares with Color.equals, so a
        // palette entry with the same RGB and alpha is taken out. Any other colour leaves the
        // palette unchanged.
        if (c.length == 1 && this.is2D()) {
            colors.remove(c[0]);
        }
        return;
    }

    protected String toDagFunctionName() {
        String name;

        // Any dimension other than 2 gives PLOT3D.
        if (this.is2D()) {
            name = "PLOT";
        } else {
            name = "PLOT3D";
        }
        return name;
    }

    public String toString() {
        String s = "";

        s += "\nPLOT NODE";
        int length = s.length();
        // The header "\nPLOT NODE" is 10 characters long, so 69 stars follow it.
        for (int i = 1; i < 80 - length; i++) {
            s += "*";
        }
        s += "\n-plotDim:    " + this.plotDim;
        s += "\n-animation:  " + this.animation;

        s += "\n" + this.optionsToString();

        s += "\n" + this.childrenToString();

        return s;
    }
}
