/*
 * Opens the axis properties dialog as the "Plot.Axes.PROPERTIES" command, registered as a
 * read-only task by name.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.plot.axis.AbstractPlotAxisApplyRevertDialog;
import com.tallezo.mathdoc.controller.plot.axis.AbstractPlotAxisApplyRevertDialogCommand;
import com.tallezo.mathdoc.controller.plot.axis.PlotAxisPropertiesDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class PlotAxisPropertiesCommand extends AbstractPlotAxisApplyRevertDialogCommand {

    private static final long serialVersionUID = -3306342882247218502L;
    public PlotAxisPropertiesCommand(){
        super("Plot.Axes.PROPERTIES", true, true);
        WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
    }
    @Override
    protected AbstractPlotAxisApplyRevertDialog createDialog() {
		WmiMathDocumentView activeDocumentView = WmiMathDocumentView.getActiveDocumentView();
    	// getAncestorOfClass returns null when the active document view has no JFrame ancestor or
    	// is itself null, and the dialog is then built with a null parent.
    	JFrame parent = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, activeDocumentView);
    	
         AbstractPlotAxisApplyRevertDialog dialog = new PlotAxisPropertiesDialog(parent);
         return dialog;
    }
}
