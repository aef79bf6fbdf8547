/*
 * Removes the label from one axis of a 2-D plot by setting the axis model's label to null. The
 * command is offered only while the axis has a label, and the shared base class records the change
 * as an undoable edit.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.view.plot.Plot2DView;

public class PlotAxisLabelCommand$PlotRemoveLabelCommand extends PlotAxisLabelCommand
{

    public PlotAxisLabelCommand$PlotRemoveLabelCommand(PlotCoordinate coordinate)
    {
        super(PlotAxisLabelCommand.getLabelCommandPrefix() + ".REMOVE", coordinate);
        CommandDispatcher.addCommandName(this.getResourceKey());
    }

    public boolean canApply(Plot2DView view)
    {
        return hasLabel(view, getCoordinate());
    }

    protected void applyLabelChange(Plot2DView view) throws NoReadAccessException, NoWriteAccessException
    {
        PlotAxisModel label = PlotAxisLabelCommand.findLabel((AnimatedPlot2DModel) view.getModel(), 0, getCoordinate());
        if (label != null)
        {
            // The cast makes the null argument resolve to a setLabel parameter of type Object.
            label.setLabel((Object) null);
        }
    }

}
