/*
 * Command named "Plot.Axes.GRIDLINE_PROPERTIES" that supplies a GridlinesPropertiesDialog to the
 * shared apply/revert axis command flow.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class PlotGridlinesPropertiesCommand extends AbstractPlotAxisApplyRevertDialogCommand
{

    public PlotGridlinesPropertiesCommand()
    {
        super("Plot.Axes.GRIDLINE_PROPERTIES");

        CommandDispatcher.isCommandName(getCommandName());
    }

    protected AbstractAxisPropertiesDialog createDialog()
    {
        WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
        // The parent is the JFrame that holds the active document view; it is null when there is
        // no such frame.
        JFrame dialogParent = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, activeView);
        return new GridlinesPropertiesDialog(dialogParent);
    }

}
