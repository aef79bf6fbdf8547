/*
 * Adds a label to one axis of a 2-D plot. The command is offered only while that axis has no
 * label; applying it asks for the label text and stores it on the axis model of the first canvas.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.view.plot.Plot2DView;

public class PlotAxisLabelCommand$PlotAddLabelCommand extends PlotAxisLabelCommand
{

    public PlotAxisLabelCommand$PlotAddLabelCommand(PlotCoordinate coordinate)
    {
        super(PlotAxisLabelCommand.getLabelCommandPrefix() + ".ADD", coordinate);
    }

    public boolean canApply(Plot2DView view)
    {
        return !hasLabel(view, getCoordinate());
    }

    protected void applyLabelChange(Plot2DView view) throws NoReadAccessException, NoWriteAccessException
    {
        AnimatedPlot2DModel plot = (AnimatedPlot2DModel) view.getModel();

        String newText = getInputText(getResourceKey() + ".text");
        // A null or empty input falls back to the text "Label".
        if (newText == null || newText.length() == 0)
        {
            newText = "Label";
        }
        PlotAxisModel label = PlotAxisLabelCommand.findLabel(plot, 0, this.getCoordinate());
        // If the first canvas has no axis model for this coordinate, nothing is changed.
        if (label != null)
        {
            label.setLabel(newText);
        }
    }

}
