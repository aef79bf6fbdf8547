package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot2DCaptionContainerModel;
import com.tallezo.mathdoc.model.plot.Plot2DLegendModel;
import com.tallezo.mathdoc.model.plot.Plot2DModel;
import com.tallezo.mathdoc.model.plot.Plot2DStaticFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DTitleContainerModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

/**
 * <CODE>Plot2DModelBuilder</CODE> instances are used to generate
 * <CODE>PlotModel</CODE> instances from plotting Dags.
 */
public class Plot2DModelBuilder extends AbstractPlotModelBuilder implements PlotModelBuilder {
    /**
     * Create an expression sequence dag holding a single AXESLABELS function
     * built from the axis labels in the list contained in the given expression
     * sequence. Labels that are names starting with "_No" are dropped.
     * 
     * @param labellingDag an expression sequence whose first child is a list of labels
     * @return an expression sequence containing the AXESLABELS dag
     */
    public static Dag createLabelledEmptyPlotDag(Dag labellingDag) {
        // Valid input is an EXPSEQ whose first child is a list with at least two children;
        // anything else is rejected before any dag is built.
        if (!DagUtil.isExpSeq(labellingDag) || !(labellingDag.getLength() >= 1))
            throw new IllegalArgumentException("plot2DModelBuilder.createLabelledEmptyPlot argument is not an EXPSEQ or has no children.");

        Dag axesLabels = labellingDag.getChild(0);

        if (!DagUtil.isList(axesLabels) || !(axesLabels.getLength() >= 2))
            throw new IllegalArgumentException("plot2DModelBuilder.createLabelledEmptyPlot argument does not contain a list or the list has fewer than 2 children.");

        // The x label comes from list child 1 and the y label from child 2 when present; child 0
        // is never used as a label.
        Dag xAxisDag = axesLabels.getChild(1);
        Dag yAxisDag = null;

        if (axesLabels.getLength() > 2)
            yAxisDag = axesLabels.getChild(2);

        // change xAxisDag or yAxisDAg to null if they're null, or they're  _No...
        if (xAxisDag != null) {
            // A "_No..." x label also drops the y label, and so does a null x label in the else
            // branch, so a y label never appears without an x label.
            if (DagUtil.isName(xAxisDag)) {
                if (xAxisDag.getData().startsWith("_No")) {
                    xAxisDag = null;

                    yAxisDag = null;
                }
            }
        } else
            yAxisDag = null;

        // The y label is checked on its own, so a "_No..." y label alone leaves just the x label.
        if (yAxisDag != null) {
            if (DagUtil.isName(yAxisDag)) {
                if (yAxisDag.getData().startsWith("_No"))
                    yAxisDag = null;
            }
        }

        // The argument count follows the surviving labels: 0, 1 or 2. List children [a, p, _NoY]
        // give AXESLABELS(p); [a, _NoX, q] give AXESLABELS() with no arguments.
        Dag[] axisLabelsList = null;

        if (xAxisDag == null)
            axisLabelsList = new Dag[0];
        else {
            if (yAxisDag == null)
                axisLabelsList = new Dag[] { xAxisDag };
            else
                axisLabelsList = new Dag[] { xAxisDag, yAxisDag };
        }

        Dag axesLabelsDag = DagUtil.createFunctionDag("AXESLABELS", axisLabelsList);

        // 29 is the EXPSEQ dag type
        Dag expSeqDag = Dag.createDag(29, new Dag[] { axesLabelsDag }, null, false);
        return expSeqDag;
    }

    /**
     * Create a <CODE>PlotModel</CODE> from Maple
     * <EM>dag</EM>, which is a drawing dag which contains PLOTDATA, the point
     * data needed to draw a plot in the Java client. This method processes the
     * dag containing the point data, building a PlotModel so that the PlotModel
     * can render itself appropriately.
     * <p>
     * @return a PlotModel, parsed from the <EM>dag</EM>.
     */
    public PlotModel createModel(WmiMathDocumentModel doc, Dag plotDataDag, Dag inputDag, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        // If a context is not passed in, we are going to fail.
        // Rather than catching this later, we should throw a Null Pointer here.
        if (context == null) {
            throw new NullPointerException("PlotContext cannot be null");
        }
        // plot model is the top-level model that will
        // hold everything else
        Plot2DModel currentModel = new Plot2DModel(doc);
        // Get a full write lock for the top level model, since we will
        // be inserting a bunch of layers below it.
        if (!WmiModelLock.writeLock(currentModel, true)) {
            // we could not get a write lock to the model, so the model is left empty
            currentModel.updateAnimationInfo();
            // Frame info is still updated so the empty model is returned in the same frame state
            // as a built one.
            currentModel.setFrameNumber(1);
            return currentModel;
        }

        // Everything that edits the model runs in this try so the finally always releases the
        // write lock. Runtime errors are rethrown as PlotException, while access exceptions are
        // only logged and the partly built model is returned.
        try {
            ArrayList plotDagList = new ArrayList();
            ArrayList canvasDagList = new ArrayList();
            ArrayList duplicateCanvasDagList = new ArrayList();
            // Filled by separateChildDags and later read at indices 0 and 1 for the two axis
            // models; an unfilled slot reaches the axis builder as null.
            Dag[] axesDags = new Dag[2];
            ArrayList globalDuplicateDags = new ArrayList(); // The global options, like ANIMATE. The structure of these can be complicated, so we will defer to the option parser.

            // A null plotDataDag is not an error: the result still has the canvas, view, axes and
            // an empty static frame.
            if (plotDataDag != null) {
                // extract sub-dags from Dag structure
                Dag[] plotChildren = null;

                // For a PLOT function the plot structures are the children of its child 1; a bare
                // EXPSEQ supplies them directly.
                if (DagUtil.isFunctionNamed(plotDataDag, "PLOT")) {
                    plotChildren = plotDataDag.getChild(1).getChildrenAsArray();
                } else if (DagUtil.isExpSeq(plotDataDag)) {
                    plotChildren = plotDataDag.getChildrenAsArray();
                } else {
                    throw new PlotException("Invalid DAG to Plot2DModelBuilder.");
                }

                separateChildDags(plotChildren, axesDags, plotDagList, canvasDagList, duplicateCanvasDagList, globalDuplicateDags);
            }

            Plot2DCanvasModel canvasModel = new Plot2DCanvasModel(doc);
            // viewModel holds the view range and the axes
            Plot2DViewModel viewModel = new Plot2DViewModel(doc);

            canvasModel.appendChild(viewModel);
            currentModel.appendChild(canvasModel);
            
            currentModel.appendChild( new G2DDefaultRootModel(doc));
            
            Plot2DStaticFrameModel staticFrameModel = new Plot2DStaticFrameModel(doc);
            canvasModel.appendChild(staticFrameModel);
            // parse the options into the light weight PlotAttributeSet of the context
            parseOptions(canvasDagList, canvasModel, context);
            
            // The options go to the top model first, then are flagged inherited before being added
            // to the canvas and static frame, so lower layers hold them as inherited values they
            // may override.
            PlotAttributeSet localOptions = context.getCurrentAttributes();
            currentModel.addAttributes(localOptions);
            // Set all these to being inherited.
            localOptions.setAllInherited(true);

            // We need to apply these to all layers as they 
            // can/will be overriden. 
            canvasModel.addAttributes(localOptions);
            staticFrameModel.addAttributes(localOptions);

            // Process animation at this level and create the frames.
            double[] boundingBox = null;

            // boundingBox stays null unless an ANIMATE option is present, so the view falls back
            // to frame extents only for animations.
            if (globalDuplicateDags.size() >= 1) {
                boolean animationParsed = false;

                for (int i = 0; i < globalDuplicateDags.size(); i++) {
                    // A global option that is not ANIMATE only produces a warning naming its
                    // function; its content is otherwise ignored.
                    if (DagUtil.isFunctionNamed((Dag)globalDuplicateDags.get(i), "ANIMATE") && (!animationParsed)) {
                        // When the server sends us an animation, it looks like the following:
                        // ANIMATE MSEQ(LIST(plot1, plot2, plot3))
                        Dag[] builderList = ((Dag)globalDuplicateDags.get(i)).getChild(1).getChildrenAsArray();
                        PlotModel[] animationFrameModels = new PlotModel[builderList.length];

                        // Title and caption dags of each frame, indexed by the zero based frame index.
                        Dag[] titleDagList = new Dag[builderList.length];
                        Dag[] captionDagList = new Dag[builderList.length];

                        // If we have more than one frame we need the minimum of the lower bounds
                        // and the maximum of the upper bounds, so that all frames fit on the canvas.  
                        // Initialize to NaN    
                        boundingBox = new double[] { Double.NaN, Double.NaN, Double.NaN, Double.NaN };
                        
                        for (int j = 0; j < builderList.length; j++) {
                            // Each frame fills its own title and caption slot and widens
                            // boundingBox in place; frame j gets frame number j+1.
                            animationFrameModels[j] = createAnimationFrame(builderList[j], j, context, axesDags, titleDagList, captionDagList, canvasModel, doc, boundingBox);
                        }

                        canvasModel.appendChildren(animationFrameModels);

                        // now we need to create the Title for each frame.     
                        processFrameTitles(currentModel, titleDagList, doc, context, true);
                        processFrameTitles(currentModel, captionDagList, doc, context, false);
                    } else {
                        context.addWarning("Plot Internal Error:unrecognised option Dag in Plot:" + ((Dag)globalDuplicateDags.get(i)).getChild(0).getData());
                    }
                }
            }

            // A copy receives explicit defaults for color, line style, thickness, transparency and
            // shading scheme, so the view model carries them without changing the context's
            // current set.
            PlotAttributeSet attributes = (PlotAttributeSet)(context.getCurrentAttributes()).copyAttributes();

            attributes.addAttributeExplicitly(GfxAttributeKeys.COLOR_KEY, new Integer(0));
            attributes.addAttributeExplicitly(GfxAttributeKeys.LINESTYLE_KEY, new Integer(0));
            attributes.addAttributeExplicitly(GfxAttributeKeys.LINETHICKNESS_KEY, new Integer(1));
            attributes.addAttributeExplicitly(GfxAttributeKeys.TRANSPARENCY_KEY, new Integer(0));
            attributes.addAttributeExplicitly(GfxAttributeKeys.SHADINGSCHEME_KEY, new Integer(6));

            viewModel.addAttributes(attributes);
            attributes.setAllInherited(true);

            // This set stays on the stack through the axis parsing and axis creation below and is
            // popped after the axis modes are set. Axes are therefore built from it, while the
            // plot models built later are not.
            context.pushAttributes(attributes);

            // Set up the plot attributes. 
            PlotAttributeSet pdAttributes = (PlotAttributeSet)currentModel.getAttributes();

            // Starts from the top model's attributes; the duplicated canvas options parsed into it
            // are later compared against those same attributes.
            PlotAxisAttributeSet axisAttributes = new PlotAxisAttributeSet();

            axisAttributes.addAttributes(pdAttributes);

            context.pushAttributes(axisAttributes);
            // Reset so that a view left behind by an animation frame's parse is not taken for a
            // plot-level view.
            context.setViewDag(null);

            parseOptions(duplicateCanvasDagList, currentModel, context);
            PlotAxisAttributeSet popAttributes = context.popAttributes();

            // An explicit plot-level view wins; otherwise the union of the frame extents is used;
            // with neither, the view model keeps its own range.
            if (context.getViewDag() != null) {
                // we have an actual view dag, so go ahead and process it.
                PlotViewOptionParser.processViewOption(viewModel, context);
            } else if (boundingBox != null) {
                // without an explicit view, use the union of the animation frame extents. 
                viewModel.setRangeExtents(boundingBox);
            }

            ArrayList axisModelList = new ArrayList();

            for (int i = 0; i < axesDags.length; i++) {
                // For the Axes, we must create a copy so we can add in the axis dimension key
                PlotAxisAttributeSet axisDimAttributes = (PlotAxisAttributeSet)((context.getCurrentAttributes()).copyAttributes());

                // The dimension is stored as a string, "0" for the first axis and "1" for the
                // second, in a per-axis copy so one axis's key never reaches the other.
                axisDimAttributes.addAttributeExplicitly(PlotAxisAttributeSet.AXISDIMENSION_KEY, Integer.toString(i));

                context.pushAttributes(axisDimAttributes);
                axisModelList.add(new Plot2DAxisBuilder().createModel(doc, axesDags[i], null, context));
                context.popAttributes();
            }

            viewModel.appendChildren((PlotModel[])axisModelList.toArray(new PlotModel[0]));

            try {
                // Axis Mode is the mode the axes are in, either logarithmic or linear.
                if (context.getAxisModeChanged(0)) {
                    viewModel.addAttributeAndPropagate(PlotAxisAttributeSet.X_AXIS_MODE_KEY, new Integer(context.getAxisMode(0)));
                }

                if (context.getAxisModeChanged(1)) {
                    viewModel.addAttributeAndPropagate(PlotAxisAttributeSet.Y_AXIS_MODE_KEY, new Integer(context.getAxisMode(1)));
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }

            // Pops the view default set, so the plot models below are built with the set that was
            // current before it was pushed.
            context.popAttributes();

            if (plotDagList.size() > 0) {
                ArrayList plotModelList = new ArrayList();

                for (int i = 0; i < plotDagList.size(); i++) {
                    // Null models are skipped; titles and captions go on the top model, and
                    // everything else goes into the static frame.
                    PlotModel newModel = PlotFactory.createPlotModel(doc, (Dag)plotDagList.get(i), inputDag, context);

                    if (newModel != null) {
                        WmiModelTag tag = newModel.getTag();

                        if (tag == PlotModelTag.PLOT_2D_TITLE || tag == PlotModelTag.PLOT_2D_TITLE_CONTAINER || tag == PlotModelTag.PLOT_2D_CAPTION || tag == PlotModelTag.PLOT_2D_CAPTION_CONTAINER) {
                            // these entities are not part of the 
                            // canvas. They are more like decorations.
                            currentModel.appendChild(newModel);
                        } else {
                            plotModelList.add(newModel);
                        }
                    }
                }

                AbstractPlotModel[] childModels = (AbstractPlotModel[])plotModelList.toArray(new AbstractPlotModel[0]);

                if (childModels.length > 0) {
                    staticFrameModel.appendChildren(childModels);
                }
            }

            try {
                // add legend 
                Plot2DLegendModel plotLegend = (Plot2DLegendModel)WmiModelUtil.findFirstDescendantOfTag(currentModel, PlotModelTag.PLOT_2D_LEGEND);

                if (plotLegend == null) {
                    plotLegend = new Plot2DLegendModel(doc);
                    currentModel.addChild(plotLegend, 0);
                }

                // parse the legend font option, if any
                Dag legendFont = context.getLegendFontDag();

                if (legendFont != null) {
                    PlotOptionParser fontParser = new PlotFontOptionParser();
                    // want to add the font attribute to the legend.

                    context.pushAttributes((PlotAttributeSet)(context.getCurrentAttributes()).copyAttributes());
                    fontParser.parseOption(legendFont, plotLegend, context);
                    plotLegend.addAttributes(context.getCurrentAttributes());
                    context.popAttributes();
                }

                // work out legend symbols, text color, etc
                plotLegend.createLegendEntries();

                // Show the legend if it has non default content and legends are hidden by default.
                if (plotLegend.hasNonDefaultEntries()) {
                    // Visibility is forced on only when legends default to hidden; with a visible
                    // default nothing is written.
                    if (!PlotAttributeSet.GetDefaultLegendVisibility()) {
                        currentModel.addAttribute(PlotAttributeSet.LEGEND_VISIBILITY_KEY, Boolean.TRUE);
                        plotLegend.addAttribute(PlotAttributeSet.LEGEND_VISIBILITY_KEY, Boolean.TRUE);
                    }
                }
            } catch (WmiNoReadAccessException e1) {
                WmiErrorLog.log(e1);
            } catch (WmiModelIndexOutOfBoundsException e1) {
                WmiErrorLog.log(e1);
            }

            // Called once, after frames, axes, plots and legend are all in place.
            canvasModel.notifyContentsChanged();

            // add the attributes common to the entire plot -- axes style, scaling and gridlines
            // the axes
            currentModel.addAttributeAndPropagate(PlotAttributeSet.AXES_STYLE_KEY, new Integer(context.getAxisStyle()));
            // the scaling
            currentModel.addAttributeAndPropagate(PlotAttributeSet.SCALING_KEY, new Integer(context.getScaling()));
            // and the gridlines
            currentModel.addAttribute(PlotAttributeSet.GRIDLINE_VISIBILITY_KEY, new Integer(context.getGridlineVisibility()));

            // Apply the global attributes to the models
            for (Enumeration attributeNames = popAttributes.getAttributeNames(); attributeNames.hasMoreElements();) {
                // A duplicated option overrides the plot only for keys the top model already
                // holds, and only when it is non-null and different. If the top model holds 1 and
                // the parsed value is 2, then 2 is propagated; a parsed 1 or null leaves the key
                // alone.
                Object key = attributeNames.nextElement();

                // only attributes which the plot attribute set already has are applied
                if (pdAttributes.hasAttribute(key)) {
                    Object parentValue = pdAttributes.getAttribute(key);
                    Object childValue = popAttributes.getAttribute(key);

                    // apply only non-null values that differ from the plot's value
                    if (childValue != null) {
                        if (parentValue == null || (!parentValue.equals(childValue))) {
                            currentModel.addAttributeAndPropagate((InheritedAttributeKey)key, childValue);
                        }
                    }
                }
            }

            // Tickmarks are computed last, after the view range and axis modes are final.
            viewModel.updateAxesTickmarks();
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (RuntimeException e) {
            throw new PlotException("Error creating plot:" + e.getLocalizedMessage());
        } finally {
            WmiModelLock.writeUnlock(currentModel);
        }
        // Runs after the lock is released, on both the success path and the logged-exception
        // paths.
        currentModel.updateAnimationInfo();
        // show frame 1.
        currentModel.setFrameNumber(1);
        return currentModel;
    }

    /**
     * Create one animation frame from a LIST dag of the ANIMATE option. Title and
     * caption dags are stored in the given lists for later processing, and the
     * frame's extents are merged into <CODE>bbox</CODE>.
     */
    private Plot2DAnimationFrameModel createAnimationFrame(Dag animationDag, int frameCount, PlotContext context, Dag[] axesDags, Dag[] titleDagList, Dag[] captionDagList, AbstractPlotModel parentCanvasModel, WmiMathDocumentModel doc, double[] bbox) throws PlotException, WmiNoWriteAccessException, WmiNoReadAccessException {
        // Stays null, and is returned as null, when the dag is not a LIST; a warning is added in
        // that case.
        Plot2DAnimationFrameModel frameModel = null;

        if (!DagUtil.isList(animationDag)) {
            context.addWarning("Internal plot structure error:Child dag of ANIMATE is not a list.");
        } else {
            // A LIST of Plot dags making up a single frame.  
            Dag[] animationDags = animationDag.getChildrenAsArray();
            ArrayList plotDagList = new ArrayList();
            ArrayList optionList = new ArrayList();
            ArrayList localViewDags = new ArrayList(); // view on a frame by frame basis. 
            ArrayList duplicateDags = new ArrayList();

            // copy the current attributes so that the options are scoped to this frame
            PlotAttributeSet attributes = (PlotAttributeSet)((context.getCurrentAttributes()).copyAttributes());

            // Two copies are pushed: the first scopes this frame's option parsing, and the second
            // holds the resulting defaults for its plot models. Both are popped once the models
            // exist, leaving the stack as it was.
            attributes.setAllInherited(true);

            context.pushAttributes(attributes);

            separateChildDags(animationDags, axesDags, plotDagList, optionList, localViewDags, duplicateDags);

            // Reset so that the view read below comes only from this frame's own options.
            context.setViewDag(null);// initialize the view Dag to be null

            parseOptions(optionList, parentCanvasModel, context);
            parseOptions(localViewDags, parentCanvasModel, context);

            // get the default color, line style, etc
            attributes = (PlotAttributeSet)((context.getCurrentAttributes()).copyAttributes());

            frameModel = new Plot2DAnimationFrameModel(doc);

            frameModel.addAttributes(attributes);
            // set all the attributes to be inherited.
            attributes.setAllInherited(true);

            context.pushAttributes(attributes);

            PlotModel[] outputModelList = new PlotModel[plotDagList.size()];

            for (int i = 0; i < plotDagList.size(); i++) {
                Dag piecewisePlotDag = (Dag)plotDagList.get(i);
                // A title or caption is held back for the container only when frameCount indexes
                // the given array; otherwise it is built like any other plot structure. A
                // held-back entry leaves its outputModelList slot null, and a later title in the
                // same frame overwrites an earlier one.
                if (DagUtil.isFunctionNamed(piecewisePlotDag, "TITLE") && titleDagList != null && titleDagList.length > frameCount && frameCount >= 0) {
                    // put adding the title off until later. 
                    titleDagList[frameCount] = piecewisePlotDag;
                } else
                    if (DagUtil.isFunctionNamed(piecewisePlotDag, "_CAPTION") && captionDagList != null && captionDagList.length > frameCount && frameCount >= 0) {
                        captionDagList[frameCount] = piecewisePlotDag;
                    }
                    else {
                        outputModelList[i] = PlotFactory.createPlotModel(doc, piecewisePlotDag, null, context);
                    }
            }

            // remove the two attribute sets pushed on the stack
            context.popAttributes();
            context.popAttributes();

            // combine the frame's extents into the global extents.  
            if (bbox != null) {
                // if there is a view defined, we'll go with that, and only fill in the missing implicit values. 
                double[] viewExtents = null;
                // Explicit view values are kept; only NaN entries are filled from the union of
                // this frame's data extents.
                Dag viewOptionDag = context.getViewDag();

                if (viewOptionDag != null) {
                    viewExtents = PlotViewOptionParser.extractViewValues(viewOptionDag);
                } else {
                    viewExtents = new double[] { Double.NaN, Double.NaN, Double.NaN, Double.NaN };
                }

                boolean hasImplicitExtents = false;
                int k = 0;

                for (k = 0; k < 4; k++) {
                    if (Double.isNaN(viewExtents[k])) {
                        hasImplicitExtents = true;
                        break;
                    }
                }

                if (hasImplicitExtents) {
                    double[] implicitBBox = getUnionModelExtents(outputModelList);

                    for (k = 0; k < 4; k++) {
                        if (Double.isNaN(viewExtents[k])) {
                            viewExtents[k] = implicitBBox[k];
                        }
                    }
                }

                // Lower bounds sit at even indices and upper bounds at odd ones; NaN never
                // replaces a known bound. Frames [0,5,-1,1] and [-2,3,0,2] give [-2,5,-1,2].
                for (k = 0; k < 4; k += 2) {
                    if (!Double.isNaN(viewExtents[k])) {
                        // we want minimum of the left, and maximum of the
                        // right.
                        if (Double.isNaN(bbox[k]) || viewExtents[k] < bbox[k]) {
                            bbox[k] = viewExtents[k];
                        }
                    }

                    if (!Double.isNaN(viewExtents[k + 1])) {
                        // we want minimum of the left, and maximum of the
                        // right.
                        if (Double.isNaN(bbox[k + 1]) || viewExtents[k + 1] > bbox[k + 1]) {
                            bbox[k + 1] = viewExtents[k + 1];
                        }
                    }
                }
            }

            frameModel.appendChildren(outputModelList);

            // the frame number is 1 based, the frameCount is zero based for array indicies. 
            if (frameCount >= 0) {
                frameModel.setFrameNumber(frameCount + 1);
            }
        }

        return frameModel;
    }

    /**
     * Union of data extents over the non-null models: minimum at indices 0 and 2, maximum at 1 and
     * 3. NaN components and null extents are ignored; with none at all the result is four NaNs.
     */
    private static double[] getUnionModelExtents(final PlotModel[] outputModelList) {
        // output the union of all the models. 
        double[] bbox = new double[] { Double.NaN, Double.NaN, Double.NaN, Double.NaN };

        for (int i = 0; i < outputModelList.length; i++) {
            // entries for title and caption dags are left null
            if (outputModelList[i] != null) {
                double[] implicitBounds = outputModelList[i].getDataExtents();

                if (implicitBounds != null) {
                    if (!Double.isNaN(implicitBounds[0])) {
                        // we want minimum of the left, and maximum of the
                        // right.
                        if (Double.isNaN(bbox[0]) || implicitBounds[0] < bbox[0]) {
                            bbox[0] = implicitBounds[0];
                        }
                    }

                    if (!Double.isNaN(implicitBounds[1])) {
                        // we want minimum of the left, and maximum of the
                        // right.
                        if (Double.isNaN(bbox[1]) || implicitBounds[1] > bbox[1]) {
                            bbox[1] = implicitBounds[1];
                        }
                    }

                    if (!Double.isNaN(implicitBounds[2])) {
                        // we want minimum of the left, and maximum of the
                        // right.
                        if (Double.isNaN(bbox[2]) || implicitBounds[2] < bbox[2]) {
                            bbox[2] = implicitBounds[2];
                        }
                    }

                    if (!Double.isNaN(implicitBounds[3])) {
                        // we want minimum of the left, and maximum of the
                        // right.
                        int index = 3;

                        if (Double.isNaN(bbox[index]) || implicitBounds[index] > bbox[index]) {
                            bbox[index] = implicitBounds[index];
                        }
                    }
                }
            }
        }

        return bbox;
    }

    private void processFrameTitles(Plot2DModel canvasModel, Dag[] titleDagList, WmiMathDocumentModel doc, PlotContext context, boolean isTitle) throws WmiNoWriteAccessException, PlotException {
        // if we have at least one title, we need to create the appropriate container model
        // and then use the title builder to create each of the items. 
        try {
            // A container is created only if at least one frame has a dag; with none, the model is
            // left unchanged.
            boolean hasTitle = false;

            for (int i = 0; i < titleDagList.length; i++) {
                if (titleDagList[i] != null) {
                    hasTitle = true;

                    break;
                }
            }

            if (hasTitle) {
                AbstractPlotModel titleModel = null;

                if (isTitle) {
                    titleModel = new Plot2DTitleContainerModel(doc);
                } else {
                    titleModel = new Plot2DCaptionContainerModel(doc);
                }

                // check to see if there was already a title. If there is, then wrap that in the container
                AbstractPlotFrameTitleModel oldTitleModel = (AbstractPlotFrameTitleModel)WmiModelUtil.findFirstDescendantOfTag(canvasModel, isTitle ? PlotModelTag.PLOT_2D_TITLE : PlotModelTag.PLOT_2D_CAPTION);
                
                if (oldTitleModel != null) {
                    // The existing title gets frame number 0, which no animation frame uses, and
                    // is wrapped so it keeps its original position; a failed replace is only
                    // logged.
                    oldTitleModel.setFrameNumber(0);

                    // try and keep the old model exactly where it was. 
                    int oldModelIndex = canvasModel.indexOf(oldTitleModel);

                    titleModel.appendChild(oldTitleModel);
                    
                    try {
                        canvasModel.replaceChild(titleModel, oldModelIndex);
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                    
                } else {
                    canvasModel.appendChild(titleModel);
                }

                AbstractPlotTitleModelBuilder titleModelBuilder = null;

                if (isTitle) {
                    titleModelBuilder = new AbstractPlotTitleModelBuilder.PlotTitleModelBuilder();
                } else {
                    titleModelBuilder = new AbstractPlotTitleModelBuilder.PlotCaptionModelBuilder();
                }

                ArrayList allTitles = new ArrayList();

                for (int i = 0; i < titleDagList.length; i++) {
                    // skip frames without a title. 
                    if (titleDagList[i] != null) {
                        // Frame number i+1 matches the 1-based numbers given to the animation
                        // frames.
                        AbstractPlotFrameTitleModel individualTitleModel = (AbstractPlotFrameTitleModel)titleModelBuilder.createModel(doc, titleDagList[i], null, context);

                        // set the frame number for later. 
                        individualTitleModel.setFrameNumber(i + 1);
                        allTitles.add(individualTitleModel);
                    }
                }

                titleModel.appendChildren((WmiModel[])allTitles.toArray(new WmiModel[allTitles.size()]));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
}
