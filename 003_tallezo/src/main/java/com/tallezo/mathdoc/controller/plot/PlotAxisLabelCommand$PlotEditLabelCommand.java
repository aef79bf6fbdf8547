/*
 * Opens in-place editing of an existing axis label on a 2-D plot. The command is offered only when
 * the axis already has a label. Applying it finds the axis model on the first canvas and maps it
 * to its view in the document. It then opens a popup editor on the first drawing container below
 * that view.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.plot.Plot2DView;

public class PlotAxisLabelCommand$PlotEditLabelCommand extends PlotAxisLabelCommand
{

    public PlotAxisLabelCommand$PlotEditLabelCommand(PlotCoordinate coordinate)
    {
        super(PlotAxisLabelCommand.getLabelCommandPrefix() + ".EDIT", coordinate);
        CommandDispatcher.addCommandName(this.getResourceKey());
    }

    public boolean canApply(Plot2DView view)
    {
        return hasLabel(view, getCoordinate());
    }

    protected void applyLabelChange(Plot2DView view) throws NoReadAccessException
    {
        PlotAxisModel label = PlotAxisLabelCommand.findLabel((AnimatedPlot2DModel) view.getModel(), 0, getCoordinate());
        WmiView labelView = WmiViewUtil.modelToView(view.getDocumentView(), label, 0);
        // If the label has no view in the document, or no drawing container lies under that view,
        // the command does nothing.
        if (labelView != null)
        {
            G2DDrawingContainerView drawingContainer = (G2DDrawingContainerView) WmiViewUtil.findFirstDescendantOfClass(labelView, G2DDrawingContainerView.class);
            if (drawingContainer != null)
            {
                drawingContainer.createPopupEditor();
                drawingContainer.setPositionMarker(0);
            }
        }
    }

}
