/*
 * Stores an axis mode number for the dimension of the axis currently being built, unless the
 * option's value is the string DEFAULT.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * Handles the axis mode option for plotting commands.
 *
 */
public class AxisModeOptionBuilder implements PlotOption2 {

    public void apply(Dag option, AbstractPlotModel target, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {

        // The target is checked before the null option, so a wrong target fails even when no
        // option is given.
        if(!(target instanceof PlotAxisModel)) {
            throw new PlotDataException("Axis mode option must be applied to an Axis model.");
        }

        if(option == null) {
            return;
        }

        if(!DagUtil.isStringNamed(option.getChild(1).getChild(0), "DEFAULT")) {

            // store the axis mode for the dimension of the current axis
            PlotAxisProperties axis = (PlotAxisProperties)context.currentModel();
            // The dimension comes from the context's current model, not from target. It indexes
            // the context's two-slot pair, so only 0 or 1 fit.
            int dim = axis.getAxisDimension();
            int axisMode = DagUtil.toInt(option.getChild(1).getChild(0));
            context.setAxisValue(dim, axisMode);
        }
    }

    public boolean isDeferred() {
        return false;
    }

}
