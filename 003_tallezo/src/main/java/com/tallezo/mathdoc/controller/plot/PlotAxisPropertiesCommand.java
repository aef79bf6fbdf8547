/*
 * Opens the axis properties dialog for plots, reusing its base class's apply-and-revert dialog
 * flow. This class supplies only the command name and the dialog instance.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.controller.plot.axis.AbstractAxisPropertiesDialog;
import com.tallezo.mathdoc.controller.plot.axis.AbstractPlotAxisApplyRevertDialogCommand;
import com.tallezo.mathdoc.controller.plot.axis.AxisPropertiesDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class PlotAxisPropertiesCommand extends AbstractPlotAxisApplyRevertDialogCommand
{

    public PlotAxisPropertiesCommand()
    {
        super("Plot.Axes.PROPERTIES");
        CommandDispatcher.addCommandName(this.getResourceKey());
    }

    protected AbstractAxisPropertiesDialog createDialog()
    {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        // The dialog is parented to the JFrame that holds the active document view. If there is no
        // such frame, the parent is null.
        JFrame parent = (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, view);
        return new AxisPropertiesDialog(parent);
    }

}
