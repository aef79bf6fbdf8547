/*
 * Requires a gridline model as the target, then stores the label of the option's first argument as
 * the major lines property of the context's current model.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.GridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * Handles the majorlines option for gridlines commands.
 *
 */
public class MajorLinesOptionBuilder implements PlotOption2 {

    public void apply(Dag option, AbstractPlotModel target, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {

        if(!(target instanceof GridlineModel)) {
            throw new PlotDataException("Grid majorlines option must be applied to a Gridline model.");
        }

        String majorlines = option.getChild(1).getChild(0).getLabel();
        // The value is written to the context's most recently added model, not to target.
        context.currentModel().setPropertyValue(PlotAxisProperties.gridMajorLinesProperty, majorlines);
    }

    public boolean isDeferred() {
        return false;
    }
}
