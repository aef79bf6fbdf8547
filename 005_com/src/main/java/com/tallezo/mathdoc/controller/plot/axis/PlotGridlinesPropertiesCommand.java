/*
 * Opens the gridlines properties dialog, owned by the frame that contains the active document
 * view.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class PlotGridlinesPropertiesCommand extends AbstractPlotAxisApplyRevertDialogCommand
{
    private static final long serialVersionUID = -3880948495683664292L;

    public PlotGridlinesPropertiesCommand()
    {
        super("Plot.Axes.GRIDLINE_PROPERTIES", true, false);
        // Registers this command's name with the task monitor as a safe read-only command.
        WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
    }
    
    protected AbstractPlotAxisApplyRevertDialog createDialog()
    {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        // getAncestorOfClass returns null when the view has no enclosing JFrame, and the dialog is
        // then created with a null frame.
        JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, view);
        
        PlotGridlinesPropertiesDialog dialog = new PlotGridlinesPropertiesDialog(frame);
        return dialog;
    }
}
