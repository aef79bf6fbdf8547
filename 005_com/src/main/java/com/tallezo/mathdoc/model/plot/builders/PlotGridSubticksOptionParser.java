/*
 * Turns a subticks option on a gridline or axis model into an integer stored under the
 * gridline-subticks key of the context's current attributes. The first function argument sets the
 * number: false gives 0, an integer is used as it is, and any other value gives -1. Other model
 * types raise a PlotException.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * Parser object for the subticks option of Axis and Gridlines models.
 */
public class PlotGridSubticksOptionParser implements PlotOptionParser {

    public void parseOption(Dag optionDag, PlotModel plotModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        if (plotModel instanceof Plot2DGridlineModel || plotModel instanceof PlotAxisModel) {
            Dag[] arguments = DagUtil.getFunctionArguments(optionDag);
            // With no arguments, nothing is stored and no warning is added.
            if (arguments != null && arguments.length > 0) {
                Dag boolDag = arguments[0];
                // Stays -1 when the argument is neither false nor an integer.
                int value = -1;
                if (DagUtil.isFalse(boolDag)) {
                    value = 0;
                } else if (DagUtil.isInt(boolDag)) {
                    value = DagUtil.parseInt(boolDag);
                }

                PlotAttributeSet attrs = context.getCurrentAttributes();
                attrs.addAttributeExplicitly(PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY, value);
            }
        } else {
            throw new PlotException("Subticks option must be applied to a Gridlines or Axis model.");
        }
    }

    public boolean isGlobal() {
        return false;
    }
}
