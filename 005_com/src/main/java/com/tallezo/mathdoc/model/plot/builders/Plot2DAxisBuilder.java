/*
 * Builds the axis model for a plot, with a tickmark container and, in two dimensions, a gridline
 * child, from an axis DAG and a tick options DAG. createAxisModel picks a polar radial, polar
 * circumpolar, 2D cartesian or 3D model class from the PlotContext and the axis dimension in the
 * current attribute set. It then passes the DAGs to processArguments, which splits the axis
 * arguments into style options, nested plot DAGs and _TICKMARKS DAGs. Every step reads and writes
 * the attribute set on top of the context stack; _TICKMARKS handling pushes a temporary copy, pops
 * it, and then promotes explicitly set tick keys back to the axis-level set. The static helpers
 * parse font options into attribute sets and read the integer index attached to an _AXIS function
 * name.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarCircumpolarAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarCircumpolarGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarRadialAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarRadialGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DTickmarkContainerModel;
import com.tallezo.mathdoc.model.plot.Plot3DAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;

import java.util.ArrayList;
import java.util.List;

public final class Plot2DAxisBuilder extends AbstractPlotModelBuilder {
    /**
     * Compared against the data of the function name's first child in axisDagNumbered, and quoted
     * in error messages.
     */
    public static final String AXIS = "_AXIS";

    // tickmark keys copied to the default attribute set when a _TICKMARKS option is processed
    private static WmiAttributeKey[] copyKeys = new WmiAttributeKey[]{
            PlotAxisAttributeSet.TICKNUMBER_KEY, PlotAxisAttributeSet.TICKSPACING_KEY,
            PlotAxisAttributeSet.TICKSPACINGFIX_KEY, PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY,
            PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY, PlotAxisAttributeSet.TICKMARKS_FORMAT_KEY,
            PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY
    };

    /**
     * Always returns null; this builder produces axes only through createAxisModel, which also
     * takes the tick DAGs.
     */
    @Override
    public PlotModel createModel(WmiMathDocumentModel doc, Dag axisDag, Dag optionsDag, PlotContext context) {
        return null;
    }

    /**
     * The context's current attributes must be a PlotAxisAttributeSet, or the cast on the next
     * line throws ClassCastException. The result carries the tickmark container as its first child
     * and holds whatever attributes the context has after all argument processing.
     */
    public PlotAxisModel createAxisModel(WmiMathDocumentModel doc, Dag axisDag, Dag tickDag, Dag tickmark1Dag, 
    		Dag tickmark2Dag, PlotContext context) throws PlotException, WmiNoReadAccessException, WmiNoWriteAccessException {

    	PlotAxisAttributeSet attrSet = (PlotAxisAttributeSet) context.getCurrentAttributes();
    	PlotAxisModel axisModel = null;
        // In polar plots an axis dimension of 0 selects the radial axis, and any other value
        // selects the circumpolar axis; cartesian plots ignore it here.
        int axisID = attrSet.getAxisDimension();
        
        // The polar test comes before the dimension test, so a polar coordinate system always
        // yields a polar axis model whatever the dimension.
        if (context.getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem) {
        	// choose the polar axis model based upon axisID
            if (axisID == 0) { // radial axis
            	axisModel = new Plot2DPolarRadialAxisModel(doc);
            } 
            
            else { // circumpolar axis
            	axisModel = new Plot2DPolarCircumpolarAxisModel(doc);
            }
            
        	axisModel.setCoordinateSystem(context.getCoordinateSystem());

        } else if (context.getDimension() == 2) {
        	// create 2d cartesian axis...
        	axisModel = new Plot2DAxisModel(doc);
        	axisModel.setCoordinateSystem(context.getCoordinateSystem());
        	
        } else {
        	// create 3d cartesian axis...
        	axisModel = new Plot3DAxisModel(doc);
            // 3D axes are forced to cartesian regardless of the context's coordinate system.
            axisModel.setCoordinateSystem(PlotCoordinateSystem.cartesianCoordinateSystem);
        }

        // add tickmark container
        Plot2DTickmarkContainerModel ticks = new Plot2DTickmarkContainerModel(doc);
        // The container has to exist before processArguments runs, because that method locates it
        // by model tag under the axis and sets its attributes.
        axisModel.appendChild(ticks);

        // also set the attributes of this element
        ticks.addAttributes(context.getCurrentAttributes());
        
        // Arguments are processed only if at least one DAG is present. A read-access failure is
        // logged and building continues with the attributes set so far, while other exceptions
        // propagate to the caller.
        if (axisDag != null || tickDag != null) {
            try {
                processArguments(axisModel, axisDag, tickDag, context);
            } catch (WmiNoReadAccessException e) {
            	WmiErrorLog.log(e);
            }
        }
        
        // This runs after argument processing, so a Plot2DGridlineModel appended by a nested plot
        // DAG stops a default one from being added.
        this.addGridlineModelIfNeeded(axisModel, context);

        axisModel.setAttributes(context.getCurrentAttributes());
        
        // The context's zero radial shift is always recorded on the axis, including for cartesian
        // and 3D axes.
        axisModel.addAttribute(PlotAxisAttributeSet.ZERO_RADIUS_SHIFT_KEY, new Double(context.getZeroRadialShift()));

        return axisModel;
    }


    /**
     * Order matters: style options are parsed before the nested plots are built, the tick options
     * DAG before the _TICKMARKS entries, and the axis finally takes the context's current
     * attributes, including any tick keys promoted by the _TICKMARKS loop.
     */
    private void processArguments(PlotAxisModel axisModel, Dag xAxisDag, Dag tickOptions, PlotContext context) throws PlotException, WmiNoWriteAccessException, WmiNoReadAccessException {
        WmiMathDocumentModel doc = axisModel.getDocument();
        List<Dag> styleOpts = new ArrayList<Dag>();
        List<Dag> plotDags = new ArrayList<Dag>();
        List<Dag> tickMarkDags = new ArrayList<Dag>();

        // set default line style to SOLID 
        GfxAttributeKeys.LINESTYLE_KEY.setStringValue(context.getCurrentAttributes(), "SOLID");

        if (xAxisDag != null) {
            // axisDagNumbered returns -1 unless the name is _AXIS with an integer index from 1 to
            // 3, so any other DAG is rejected before its children are read.
            int axisID = Plot2DAxisBuilder.axisDagNumbered(xAxisDag);
            if (axisID < 0) {
                throw new IllegalArgumentException("Plot2DAxisBuilder tried to process DAG that is not " + AXIS);
            } else if (xAxisDag.getChild(1).getType() != 29) {
                throw new IllegalPlotStructureException("child(1) of " + AXIS + " not an expseq.");
            }

            // Only plot, style and tickmark categories are collected; the two null slots take no
            // lists.
            separateChildDags(xAxisDag.getChild(1).getChildrenAsArray(), null, plotDags, styleOpts, null, tickMarkDags);

            parseOptions(styleOpts, axisModel, context);

            // Handle all of the non-style related sub-arguments.
            List<PlotModel> plotModels = new ArrayList<PlotModel>();
            for (int i = 0; i < plotDags.size(); i++) {
                // Each nested plot is built with no separate options DAG and shares this context,
                // so it sees the attributes left by parseOptions above; null results are skipped.
                PlotModel m = PlotFactory.createPlotModel(doc, plotDags.get(i), null, context);
                if (m != null) {
                    plotModels.add(m);
                }
            }
            if (plotModels.size() > 0) {
                axisModel.appendChildren(plotModels.toArray(new AbstractPlotModel[0]));
            }

        }

        if (tickOptions != null) {
            // The whole tick options DAG is parsed against the axis model, not against the
            // container.
            PlotAxesTickmarksOptionParser.parseTickDags(axisModel, tickOptions, doc, context);
        }
        //Set the tickmark container attributes even if (tickOptions == null), because some visibility attributes should be set for it.
        PlotModel tickContainerModel = (PlotModel) WmiModelSearcher.findFirstDescendantForward(axisModel,
                WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_TICKMARK_CONTAINER));
        // This runs even without tick options so that the container always receives the current
        // visibility-related attributes.
        tickContainerModel.setAttributes(context.getCurrentAttributes());

        // Only entries whose function name is _TICKMARKS are handled; null entries and anything
        // else in the list are ignored.
        for (int optIter = 0; optIter < tickMarkDags.size(); optIter++) {
            if (tickMarkDags.get(optIter) == null) {
                continue;
            } else if (DagUtil.isFunctionNamed(tickMarkDags.get(optIter), "_TICKMARKS")) {
                Dag ticks = tickMarkDags.get(optIter);
                // Because every key in the copy starts as inherited, after parsing only the keys
                // the _TICKMARKS DAG actually set read as non-inherited.
                PlotAxisAttributeSet tmpAttr = (PlotAxisAttributeSet) context.getCurrentAttributes().copyAttributes();
                tmpAttr.setAllInherited(true);
                // The copy is pushed so that processTickGridOptions writes into it instead of the
                // axis-level set.
                context.pushAttributes(tmpAttr);

                Plot2DGridlineBuilder builder = new Plot2DGridlineBuilder();
                builder.processTickGridOptions(axisModel, doc, ticks, context);

                // Restores the axis-level set as current, so the loop below writes promoted keys
                // into it rather than into the copy.
                context.popAttributes();

                //copy tickmark related attributes to default attribute set, make them as explicitly set
                PlotAxisAttributeSet defaultAttrs = (PlotAxisAttributeSet) context.getCurrentAttributes();
                // Each of the seven copyKeys set by the tick DAG is made explicit on the
                // axis-level set and marked inherited again in the copy. For example, if the DAG
                // set only tick spacing, TICKSPACING_KEY moves to the defaults and the other six
                // keys are left untouched.
                for (WmiAttributeKey key : copyKeys) {
                    if (tmpAttr.isInherited(key)) {
                        continue;
                    }
                    defaultAttrs.addAttributeExplicitly(key, tmpAttr.getAttribute(key));
                    tmpAttr.setInherited(key, true);
                }

                // The container receives the temporary set, in which the promoted keys now read as
                // inherited.
                tickContainerModel.setAttributes(tmpAttr);
            }
        }
        axisModel.addAttributes(context.getCurrentAttributes());
    }

    /**
     * Parses the tickmark font options into the given attribute set.
     *
     * @param attrSet
     * @param optionsDag  - DAG list containing the options
     * @param context     - Context
     */
    static void updateAttributesForTickmarkFont(PlotAxisAttributeSet attrSet, Dag optionsDag, PlotContext context) {
        // A null options DAG leaves attrSet unchanged.
        if (optionsDag != null) {
            PlotFontOptionParser.parseFontDag(optionsDag, attrSet, context);
        }
    }

    /**
     * Parsing into a copy keeps attrSet's general font keys untouched. Each of the three label
     * font keys is always marked explicit on attrSet, taking the parsed value when the options set
     * that font key, and otherwise attrSet's own general value. For example, options setting only
     * size 14 give label size 14, while label family and style copy attrSet's family and style.
     */
    static void updateAttributesForLabelFont(PlotAxisAttributeSet attrSet, Dag optionsDag, PlotContext context) {
        // We need to store the values of font attributes in two different sets.
        // The first set (attrSet) should not have any of the label inherited font attributes
        // explicitly set.  The second set (labelfontSet) should.
        // labelfontSet allows us to separate and store True label font attributes
        PlotAxisAttributeSet labelfontSet = (PlotAxisAttributeSet) attrSet.copyAttributes();

        // Set labelfontSet font attributes only
        if (optionsDag != null) {
            PlotFontOptionParser.parseFontDag(optionsDag, labelfontSet, context);
        }

        // Apply label font attributes for this axes element.
        if (!labelfontSet.isInherited(GfxAttributeKeys.FONTFAMILY_KEY)) {
            attrSet.setLabelFontfamily(labelfontSet.getFontfamily());
            attrSet.setInherited(PlotAxisAttributeSet.LABELFONTFAMILY_KEY, false);
        } else {
            attrSet.setLabelFontfamily(attrSet.getFontfamily());
            attrSet.setInherited(PlotAxisAttributeSet.LABELFONTFAMILY_KEY, false);
        }

        if (!labelfontSet.isInherited(GfxAttributeKeys.FONTSTYLE_KEY)) {
            attrSet.setLabelFontstyle(labelfontSet.getFontstyle());
            attrSet.setInherited(PlotAxisAttributeSet.LABELFONTSTYLE_KEY, false);
        } else {
            attrSet.setLabelFontstyle(attrSet.getFontstyle());
            attrSet.setInherited(PlotAxisAttributeSet.LABELFONTSTYLE_KEY, false);
        }

        if (!labelfontSet.isInherited(GfxAttributeKeys.FONTSIZE_KEY)) {
            attrSet.setLabelFontsize(labelfontSet.getFontsize());
            attrSet.setInherited(PlotAxisAttributeSet.LABELFONTSIZE_KEY, false);
        } else {
            attrSet.setLabelFontsize(attrSet.getFontsize());
            attrSet.setInherited(PlotAxisAttributeSet.LABELFONTSIZE_KEY, false);
        }

    }

    /**
     * Adds gridlines only for 2D plots, and only when no direct child is a Plot2DGridlineModel;
     * the instanceof test also matches the polar gridline subclasses.
     */
    private void addGridlineModelIfNeeded(PlotAxisModel axisModel, PlotContext context)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (context.getDimension() != 2) {
            return;
        }

        WmiMathDocumentModel doc = axisModel.getDocument();

        boolean foundGridline = false;
        for (int i = 0; i < axisModel.getChildCount(); i++) {
            if (axisModel.getChild(i) instanceof Plot2DGridlineModel) {
                foundGridline = true;
                break;
            }
        }
        if (!foundGridline) {
            // The copy is marked all inherited, so the default gridline holds no explicitly set
            // attributes of its own.
            PlotAxisAttributeSet tempSet = (PlotAxisAttributeSet) context.getCurrentAttributes().copyAttributes();
            tempSet.setAllInherited(true);

            Plot2DGridlineModel gridlines = null;
            if (context.getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem) {
                // The copy keeps the axis dimension, so the radial and circumpolar choice matches
                // the one createAxisModel made for the axis.
                if (tempSet.getAxisDimension() == 0) {
                    gridlines = new Plot2DPolarRadialGridlineModel(doc);
                } else {
                    gridlines = new Plot2DPolarCircumpolarGridlineModel(doc);
                }
            } else {
                gridlines = new Plot2DGridlineModel(doc);
            }

            gridlines.setCoordinateSystem(context.getCoordinateSystem());

            gridlines.setAttributes(tempSet);

            axisModel.appendChild(gridlines);
        }
    }

    /**
     * The DAG must be a non-empty function whose name has a first child with data _AXIS and a
     * non-empty expression sequence starting with an integer. For example, an index of 2 returns
     * 2, while an index of 0 or 4, or any other shape, returns -1.
     */
    public static int axisDagNumbered(Dag dag) {
        int index = -1;
        if (DagUtil.isFunction(dag) && dag.getLength() > 0) {
            if (dag.getChild(0).getLength() > 1
                    && Plot2DAxisBuilder.AXIS.equals(dag.getChild(0).getChild(0).getData())
                    && DagUtil.isExpSeq(dag.getChild(0).getChild(1))
                    && dag.getChild(0).getChild(1).getLength() > 0
                    && DagUtil.isInt(dag.getChild(0).getChild(1).getChild(0))) {

                index = DagUtil.parseInt(dag.getChild(0).getChild(1).getChild(0));

                // Only axes 1 to 3 (x, y and z) are supported.
                if (index < 1 || index > 3) {
                    index = -1;
                }
            }
        }
        return index;
    }
}
