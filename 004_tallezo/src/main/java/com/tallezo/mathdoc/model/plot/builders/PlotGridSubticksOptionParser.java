package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModelTag;

/**
 * A parser for the subticks option. The value may be true, false or an
 * integer; for instance, to ask for 4 subticks, you would call the plot
 * command with subticks=4. The key/value pair is dropped on the
 * plotContext.currentAttributes.
 * 
 * 
 */
public class PlotGridSubticksOptionParser implements PlotOptionParser
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#parseOption(com.tallezo.client.dag.Dag, com.tallezo.mathdoc.model.plot.AbstractPlotModel, com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    public void parseOption(Dag dag, AbstractPlotModel parentModel, PlotContext plotContext) throws PlotException, WmiNoWriteAccessException
    {
        // Subticks are allowed on both gridline and axis models. Every other model tag is
        // rejected.
        if (parentModel.getTag() != PlotModelTag.PLOT_2D_GRIDLINES && parentModel.getTag() != PlotModelTag.PLOT_2D_AXIS) {
            throw new PlotException("Subticks option must be applied to a Gridlines or Axis model.");
        }
        String subticksVal = dag.getChild(1).getChild(0).getData();
        // "true" stores Integer -1. An integer value is stored as that number, so subticks=4
        // stores 4.
        if (subticksVal.equals("true")) {
            plotContext.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY, new Integer(-1));
        }
        else if (subticksVal.equals("false")) {
            plotContext.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY, new Integer(0));
        }
        else {
            // Any other text must parse as an integer; otherwise Integer.valueOf throws
            // NumberFormatException.
            try {
                plotContext.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY, Integer.valueOf(subticksVal));
            }
            catch (NumberFormatException e) {
                WmiErrorLog.log(new PlotException("Unexpected contents of subticks option Dag" + subticksVal + ". Integer expected."));
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#isGlobal()
     */
    public boolean isGlobal()
    {
        return false;
    }

}
