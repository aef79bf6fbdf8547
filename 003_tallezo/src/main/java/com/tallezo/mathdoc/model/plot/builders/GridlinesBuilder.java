package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.GridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.util.ArrayList;

/**
 * Handles the GRIDLINES command of the Maple plotting library.
 *
 */
public class GridlinesBuilder extends AbstractPlotBuilder implements PlotBuilder {

    /**
     * A null primaryDag gives an empty GridlineModel with no axis set. A DAG whose first child is
     * not labelled _GRIDLINES is recorded as a message and gives null.
     */
    public Plottable build(DocumentModel model, Dag primaryDag, Dag secondaryDag, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {

        GridlineModel gridlines = new GridlineModel(model);
        if(primaryDag != null) {
            if(!primaryDag.getChild(0).getLabel().equals("_GRIDLINES")) {
                context.addOption("Plot2DGridlineBuilder tried to process DAG that is not _GRIDLINES");
                return null;
            }

            processGridlines(gridlines, model, primaryDag, context);

            // The current context model must be a PlotAxisProperties, or this cast throws.
            PlotAxisProperties axis = (PlotAxisProperties)context.currentModel();
            int axisDim = axis.getAxisDimension();
            // Each axis gets its own bit above bit 0: dimension 0 gives 2, 1 gives 4 and 2 gives
            // 8. OR-ing keeps the bits of axes already processed and the initial count of 1.
            int sampleBit = (int)Math.pow(2, (axisDim + 1));
            int sampleCount = context.getSampleCount();
            sampleCount |= sampleBit;
            context.setSampleCount(sampleCount);
            axis.setGridlineMask(sampleBit);
            gridlines.setAxis(axis);
        }
        return gridlines;
    }

    /**
     * Extracts options involved in the gridlines command and applies them
     * to the gridline model.
     *
     * @param gridLine the gridline model being built.
     * @param model the document in which the plot is being created.
     * @param gridlinesDag A DAG containing the gridlines command to be processed.
     * @param context stores the context of the current plot build process.
     * @throws NoWriteAccessException
     */
    public void processGridlines(AbstractPlotModel gridLine, DocumentModel model, Dag gridlinesDag, PlotBuildContext context) throws NoWriteAccessException, PlotDataException {

        // Child 1 must be of type 29, which the message calls an expseq. Anything else is recorded
        // and the gridlines keep their defaults.
        if(gridlinesDag.getChild(1).getType() != 29) {
            context.addOption("PlotBuilder: child(1)  not an expseq.");
            return;
        }

        /* options applied immediately. */
        ArrayList options = new ArrayList();
        /* remaining qualified expressions, such as ticks. */
        ArrayList tickDags = new ArrayList();

        PlotAxisProperties axis = (PlotAxisProperties)context.currentModel();

        // Reset before the tick DAGs are applied below, so a tick count set by them is not
        // overwritten here.
        axis.setTickNumber(-1);

        classifyDags(gridlinesDag.getChild(1).getChildren(), null, null, options, null, tickDags);

        // Ticks are applied before the other options, and each list keeps its argument order.
        for (int i = 0; i < tickDags.size(); i++){
            AxisTicksOptionBuilder.applyTicks(gridLine, (Dag)tickDags.get(i), model, context);
        }
        applyOptions(options, gridLine, context);
    }
}
