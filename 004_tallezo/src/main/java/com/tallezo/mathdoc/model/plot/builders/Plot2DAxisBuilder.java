package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DTickmarkContainerModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;

import java.util.ArrayList;

/**
 * This class handles the the <tt>Plot2DAxisModel</tt> Builder job
 * 
 */
public class Plot2DAxisBuilder extends AbstractPlotModelBuilder implements PlotModelBuilder {

    /**
     * Method that actually builds the <tt>Plot2DAxisModel</tt>
     *
     * @param doc         Reference to the enclosing math model.
     * @param inputDag    The top level Dag that describes most or all of the
     *                    plot. This dag may be null.
     * @param optionSet   An option set that describes the options relevant to
     *                    either this particular plot, or the plot system as a
     *                    whole. This dag may be null.
     * @param plotContext This is the main context that carries useful information
     *                    throughout the plotting process.
     * @return A PlotModel model that describes the supplied Dag.
     * @throws PlotException
     * @throws WmiNoWriteAccessException
     */
    public PlotModel createModel(WmiMathDocumentModel doc,
                                 Dag inputDag,
                                 Dag optionSet,
                                 PlotContext plotContext) throws PlotException, WmiNoWriteAccessException {
        Plot2DAxisModel plotAxisModel = new Plot2DAxisModel(doc);
        // The current context attributes must be a PlotAxisAttributeSet, or this cast throws.
        PlotAxisAttributeSet plotAxisAttributeSet = (PlotAxisAttributeSet) plotContext.getCurrentAttributes();
        // The stored axis dimension is zero-based and is shifted here to match the switch below.
        // For example, stored 0 gives dimension 1, the X axis.
        int dimension = plotAxisAttributeSet.getAxisDimension() + 1;

        // the first child of the axis model is always a Plot2DTickmarkContainerModel
        Plot2DTickmarkContainerModel tickmarkContainerModel = new Plot2DTickmarkContainerModel(doc);
        // The tickmark container is appended before anything else so it stays child 0, ahead of
        // function models and gridlines.
        plotAxisModel.appendChild(tickmarkContainerModel);
        ArrayList plotOptionDagList = new ArrayList();
        ArrayList functionDagList = new ArrayList();
        Dag tickmarkDag = null;
        ArrayList additionalDagList = new ArrayList();
        // ----------------------------------------------------Parse the inputDag here-----------------------------------------------------//
        if (inputDag != null) {
            // Child 0 of child 0 holds the function name. Any other name yields a warning and a
            // null model.
            if (!"_AXIS".equals(inputDag.getChild(0).getChild(0).getData())) {
                plotContext.addWarning("Plot2DAxisBuilder tried to process DAG that is not _AXIS");
                return null;
            }
            if (inputDag.getChild(1).getType() != 29) {
                plotContext.addWarning("Plot2DAxisBuilder: child(1) of _AXIS not an expseq.");
                return null;
            }

            // Global options are discarded because their list is null. A _TICKMARKS dag ends up
            // among the additional dags.
            separateChildDags(inputDag.getChild(1).getChildrenAsArray(), null, functionDagList,
                    plotOptionDagList, null, additionalDagList);
            // parse options
            parseOptions(plotOptionDagList, plotAxisModel, plotContext);
            // get a list of model to be drawn

            ArrayList axisModelList = new ArrayList();
            // Function dags whose model cannot be built are skipped.
            for (int i = 0; i < functionDagList.size(); i++) {
                PlotModel variableModel = PlotFactory.createPlotModel(doc, (Dag) (functionDagList.get(i)), optionSet,
                        plotContext);
                if (variableModel != null)
                {
                    axisModelList.add(variableModel);
                }
            }

            if (axisModelList.size() > 0) {
                plotAxisModel.appendChildren(
                        (AbstractPlotModel[]) axisModelList.toArray(new AbstractPlotModel[0]));
            }
            // the _TICKMARKS dag, if any, is among the additional dags
            for (int i=0;i<additionalDagList.size();i++){
                if (additionalDagList.get(i) != null){
                    Dag tempDag = (Dag)additionalDagList.get(i);
                    // If several _TICKMARKS dags are present, the last one is used.
                    if (DagUtil.isFunctionNamed(tempDag,"_TICKMARKS")){
                        tickmarkDag = tempDag;
                    }
                }
            }
            // axis lines are drawn solid
            GfxAttributeKeys.LINESTYLE_KEY.setStringValue(plotContext.getCurrentAttributes(), "SOLID");
        }
        // ----------------------------------------------------Done with parsing the inputDag ---------------------------------------------------//
        // Here we are applying plot parameters and attributes from options to the plotAxisModel and its children
        // identify dimensionality of this sub-plot; only dimensions 1 to 3 are handled
        AbstractPlotModel.PlotCoordinate axisType = null;
        // Outside 1 to 3, axisType stays null and is passed as null to the context lookups below.
        if (dimension > 0 && dimension < 4) {
            plotAxisAttributeSet.setAxisDimension(dimension - 1);

            switch (dimension) {
                case 1:
                    // X axis
                    axisType = AbstractPlotModel.PlotCoordinate.X_COORDINATE;
                    break;
                case 2:
                    // Y axis
                    axisType = AbstractPlotModel.PlotCoordinate.Y_COORDINATE;
                    break;
                case 3:
                    // Z axis
                    axisType = AbstractPlotModel.PlotCoordinate.Z_COORDINATE;
                    break;
                default:
                    // should never reach here.
                    break;
            }
        }
        // process labelfont
        Dag labelFontDag = plotContext.getAxisLabelFontDag();
        // The label font is parsed into a copy so that labelfont does not change the axis's own
        // font. Only the resolved family, style and size are carried over.
        PlotAxisAttributeSet labelFontAttributeSet = (PlotAxisAttributeSet) plotAxisAttributeSet.copyAttributes();
        if (labelFontDag != null) {
            PlotFontOptionParser.parseFontDag(labelFontDag, labelFontAttributeSet, plotContext);
        }
        // For each font property, the labelfont value is used if it set one; otherwise the axis's
        // own value is used. Either way the label key is marked as not inherited.
        if (!labelFontAttributeSet.isInherited(GfxAttributeKeys.FONTFAMILY_KEY)) {
            plotAxisAttributeSet.setLabelFontfamily(labelFontAttributeSet.getFontfamily());
            plotAxisAttributeSet.setInherited(PlotAxisAttributeSet.LABELFONTFAMILY_KEY, false);
        } else {
            plotAxisAttributeSet.setLabelFontfamily(plotAxisAttributeSet.getFontfamily());
            plotAxisAttributeSet.setInherited(PlotAxisAttributeSet.LABELFONTFAMILY_KEY, false);
        }
        if (!labelFontAttributeSet.isInherited(GfxAttributeKeys.FONTSTYLE_KEY)) {
            plotAxisAttributeSet.setLabelFontstyle(labelFontAttributeSet.getFontstyle());
            plotAxisAttributeSet.setInherited(PlotAxisAttributeSet.LABELFONTSTYLE_KEY, false);
        } else {
            plotAxisAttributeSet.setLabelFontstyle(plotAxisAttributeSet.getFontstyle());
            plotAxisAttributeSet.setInherited(PlotAxisAttributeSet.LABELFONTSTYLE_KEY, false);
        }
        if (!labelFontAttributeSet.isInherited(GfxAttributeKeys.FONTSIZE_KEY)) {
            plotAxisAttributeSet.setLabelFontsize(labelFontAttributeSet.getFontsize());
            plotAxisAttributeSet.setInherited(PlotAxisAttributeSet.LABELFONTSIZE_KEY, false);
        } else {
            plotAxisAttributeSet.setLabelFontsize(plotAxisAttributeSet.getFontsize());
            plotAxisAttributeSet.setInherited(PlotAxisAttributeSet.LABELFONTSIZE_KEY, false);
        }
        // process tickfont
        Dag tickFontDag = plotContext.getAxisTickFontDag();
        if (tickFontDag != null) {
            // Tickfont is applied only after the label fallbacks have read the axis font, so
            // tickfont values never reach the label font.
            PlotFontOptionParser.parseFontDag(tickFontDag, plotAxisAttributeSet, plotContext);
        }
        // process axis tick marks
        Dag tickDag = plotContext.getAxistickDag(axisType);
        if (tickDag != null) {
            PlotAxesTickmarksOptionParser.parseTickDags(plotAxisModel, tickDag, doc, plotContext);
        }
        String labelDirection = plotContext.getAxisLabelDirection(axisType);
        // DEFAULT label direction is stored as HORIZONTAL.
        if (labelDirection.equals("DEFAULT"))
        {
            labelDirection = "HORIZONTAL";
        }
        PlotAxisAttributeSet.LABELDIRECTION_KEY.setStringValue(plotAxisAttributeSet, labelDirection);

        // parse the axis gridlines
        try {
            boolean foundGlobalGridModel = false;
            // The scan stops at the first gridline child already present.
            for (int i = 0, max = plotAxisModel.getChildCount(); !foundGlobalGridModel && i < max; i++) {
                if (plotAxisModel.getChild(i).getTag() == PlotModelTag.PLOT_2D_GRIDLINES) {
                    foundGlobalGridModel = true;
                }
            }
            if (!foundGlobalGridModel) {
                // if there is no global grid model, add it here.
                Plot2DGridlineModel xAxisGridLineModel = new Plot2DGridlineModel(doc);
                PlotAxisAttributeSet xAxisGridLineAttributeSet =
                        (PlotAxisAttributeSet) plotAxisAttributeSet.copyAttributes();
                // The new gridline model inherits everything, so it follows the axis attributes
                // instead of holding fixed copies.
                xAxisGridLineAttributeSet.setAllInherited(true);
                xAxisGridLineModel.setAttributes(xAxisGridLineAttributeSet);
                plotAxisModel.appendChild(xAxisGridLineModel);
            }
        } catch (WmiNoReadAccessException e) {
            plotContext.addWarning(e.getLocalizedMessage());
        }
        // process tickmark container, copying the resulting tick settings back to the axis attributes
        if (tickmarkDag!=null){
            // Tick options are processed on a pushed copy of the current attributes. Only the tick
            // values listed below are copied back to the axis.
            PlotAxisAttributeSet localPlotAxisAttribute =
                    (PlotAxisAttributeSet) plotContext.getCurrentAttributes().copyAttributes();
            plotContext.pushAttributes(localPlotAxisAttribute);
            new Plot2DGridlineBuilder().processTickGridOptions(plotAxisModel, doc, tickmarkDag, plotContext);
            // The container takes the pushed attributes before they are popped.
            tickmarkContainerModel.setAttributes(plotContext.getCurrentAttributes());
            plotAxisAttributeSet.setTickNumber(localPlotAxisAttribute.getTickNumber());
            plotAxisAttributeSet.setTickfixed(localPlotAxisAttribute.getTickfixed());
            plotAxisAttributeSet.setTickspacing(localPlotAxisAttribute.getTickspacing());
            plotAxisAttributeSet.setTickspacingsymbol(localPlotAxisAttribute.getTickspacingsymbol());
            plotAxisAttributeSet.setTicksymbolvalue(localPlotAxisAttribute.getTicksymbolvalue());
            plotAxisAttributeSet.setGridSubticks(localPlotAxisAttribute.getGridSubticks());
            // Restores the attributes that were current before the push.
            plotContext.popAttributes();
        }
        else{
            tickmarkContainerModel.setAttributes(plotContext.getCurrentAttributes());
        }
        // The axis attributes are assigned only after every change above has been made to them.
        plotAxisModel.setAttributes(plotAxisAttributeSet);
        // process axis label
        Dag axisLabelDag = plotContext.getAxisLabel(axisType);
        if (axisLabelDag != null){
            // With no label dag, the axis label is left unset.
            plotAxisModel.setAxisLabel(axisLabelDag);
        }
        return plotAxisModel;
    }
}
