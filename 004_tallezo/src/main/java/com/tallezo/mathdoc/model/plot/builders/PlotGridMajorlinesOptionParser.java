/*
 * Stores the value of a grid majorlines option on the context's current attributes, after checking
 * that the option sits on a gridline model; nothing else is done with it here.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * An option parser for plot Gridlines models. This parser does nothing with the
 * majorlines option except drop it on the currentAttributes
 * 
 * 
 */
public class PlotGridMajorlinesOptionParser implements PlotOptionParser
{

    public void parseOption(Dag dag, AbstractPlotModel parentModel, PlotContext plotContext) throws PlotException, WmiNoWriteAccessException
    {
        if (!(parentModel instanceof Plot2DGridlineModel)) {
            throw new PlotException("Grid majorlines option must be applied to a Gridline model.");
        }
        // Child 1, then child 0, of the option Dag is the option's value; its data string is
        // stored as is, not parsed into a number.
        String gridlineMajor = dag.getChild(1).getChild(0).getData();
        PlotAttributeSet currentAttributes = plotContext.getCurrentAttributes();
        currentAttributes.addAttributeExplicitly(PlotAxisAttributeSet.GRIDLINESMAJOR_KEY, gridlineMajor);
    }

    public boolean isGlobal()
    {
        // Local option, tied to the gridline model it sits on.
        return false;
    }
}
