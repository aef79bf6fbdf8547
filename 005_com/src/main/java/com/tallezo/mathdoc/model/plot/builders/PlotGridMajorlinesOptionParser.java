/*
 * Stores the raw argument of a GRIDLINESMAJOR option in the context's current attribute set, under
 * the axis major-gridline key, when the target model is a 2D gridline model. Any other model type
 * makes the parser throw a PlotException instead.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * Parses the GRIDLINESMAJOR option, applied to gridline model objects.
 */
public class PlotGridMajorlinesOptionParser implements PlotOptionParser {

    public void parseOption(Dag optionDag, PlotModel plotModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        if (plotModel instanceof Plot2DGridlineModel) {
            // The argument is the data string of the first child of the option's second entry,
            // kept as text with no conversion or checking.
            String argument = optionDag.getChild(1).getChild(0).getData();

            // add to attributes
            PlotAttributeSet attributes = context.getCurrentAttributes();
            attributes.addAttributeExplicitly(PlotAxisAttributeSet.GRIDLINESMAJOR_KEY, argument);

        } else {
            throw new PlotException("Grid majorlines option must be applied to a Gridline model.");
        }

    }

    public boolean isGlobal() {
        return false;
    }
}
