package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * Processes the axis mode option for an axis model.
 * <p>
 * The option describes the mode for the axis dimension of the
 * current attributes.
 *
 */
public class PlotAxisModeOptionParser implements PlotOptionParser {

	public void parseOption(Dag option, AbstractPlotModel plotModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        // Checked before the DEFAULT test, so even a null or DEFAULT option on a non-axis model
        // throws.
        if (!(plotModel instanceof Plot2DAxisModel)) {
            throw new PlotException("Axis mode option must be applied to an Axis model.");
        }

        if (option == null || DagUtil.isNameNamed(option, "DEFAULT")) {
            // Default value, so nothing to do here.
            return;
        }

        // Only Plot2DAxisModel should use this option; the mode for its
        // axis dimension is updated with this information.

        // Set the mode in the attributes.
        PlotAxisAttributeSet attributes = (PlotAxisAttributeSet)context.getCurrentAttributes();

        // The mode is the first entry of child 1. The context keeps it per axis dimension of the
        // current attribute set, which must be a PlotAxisAttributeSet.
        int mode = DagUtil.parseInt(option.getChild(1).getChild(0));
        context.setAxisMode(attributes.getAxisDimension(), mode);
	}

    public boolean isGlobal() {
            return false;
    }

}
