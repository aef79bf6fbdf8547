/*
 * Builds a gridline plot model from a DAG whose first child is named "_GRIDLINES", then parses
 * tickmark and other options from the sequence in its second child, then marks this axis's
 * gridlines visible. Both methods read the axis attributes from the context's current attributes,
 * so the context must hold a PlotAxisAttributeSet. The visibility bit is merged into a bitmask the
 * context shares across axes. A null DAG gives an empty model.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;

/**
 * @see com.tallezo.mathdoc.model.plot.builders.PlotModelBuilder
 */
public class Plot2DGridlineBuilder extends AbstractPlotModelBuilder implements PlotModelBuilder {

    /**
     * After adding a warning, returns null when the first child is not named "_GRIDLINES", so
     * callers must expect null as well as a model.
     */
    public PlotModel createModel(WmiMathDocumentModel document, Dag dag, Dag operands, PlotContext context) throws PlotException, WmiNoWriteAccessException {

        Plot2DGridlineModel model = new Plot2DGridlineModel(document);

        if (dag != null) {

            // Expect dag names to be "_GRIDLINES"
            if (!dag.getChild(0).getData().equals("_GRIDLINES")) {
                context.addWarning("Plot2DGridlineBuilder tried to process DAG that is not _GRIDLINES");
                return null;
            }

            // Tickmarks are set up as attributes of the gridlines in a Maple Plot
            processTickGridOptions(model, document, dag, context);

            // Set up the gridlines attribute for display
            PlotAxisAttributeSet plotAttributes = (PlotAxisAttributeSet) context.getCurrentAttributes();
            // Each axis owns one bit, 2 raised to its dimension plus one: dimension 0 gives 2 and
            // dimension 1 gives 4. OR-ing it into the context mask keeps bits already set by other
            // axes, while the attribute set receives only this axis's bit.
            int value = (int) Math.pow(2.0, (plotAttributes.getAxisDimension() + 1));
            int gridVisibility = context.getGridlineVisibility();
            gridVisibility = gridVisibility | value;
            context.setGridLineVisibility(gridVisibility);
            plotAttributes.setGridvisibility(value);
            model.setAttributes(plotAttributes);
        }

        return model;
    }

    public void processTickGridOptions(AbstractPlotModel model, WmiMathDocumentModel document, Dag dag, PlotContext context) throws WmiNoWriteAccessException, PlotException {

        if (dag.getChild(1).getType() != 29) {
            context.addWarning("PlotBuilder: child(1)  not an expseq.");
            return;
        }

        PlotAxisAttributeSet plotAttributes = (PlotAxisAttributeSet) context.getCurrentAttributes();
        // The tick number is set to -1 on the shared attribute set before any tick DAG is parsed.
        plotAttributes.setTickNumber(-1);

        ArrayList optionDags = new ArrayList();
        ArrayList tickDags = new ArrayList();

        // Only option and tick DAGs are collected, and the other categories are passed null.
        separateChildDags(dag.getChild(1).getChildrenAsArray(), null, null, optionDags, null, tickDags);

        // Parse tickmark options, if any
        for (int i = 0; i < tickDags.size(); i++) {
            PlotAxesTickmarksOptionParser.parseTickDags(model, (Dag) tickDags.get(i), document, context);
        }

        // Parse other options, if any
        parseOptions(optionDags, model, context);
    }
}
