/*
 * Opens a gridline properties dialog for the plot targeted by the action event, then passes the
 * option it returns to the inherited command to apply. The dialog is owned by the worksheet
 * window's frame when one exists, and nothing happens when no plot model is found or the dialog
 * returns no option.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.plot.axis.WmiAxisGridlinePropertiesDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * This class implements WmiWorksheetCommand to deal with the Grid Line
 * properties of a plot
 */
public class WmiPlotAxisGridlineConfigurationCommand extends WmiPlotCommand {

    private static final long serialVersionUID = -5951682122907116433L;

    /**
     * Create a new Axis Gridline Configuration command
     */
    public WmiPlotAxisGridlineConfigurationCommand() {
        // No option is given here; doCommand fills plotOption from the dialog on each run.
        super("Plot.Axes.GridLineConfiguration", null, 5);
        WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Axes.GridLineConfiguration");
    }

    /**
     * Shows the gridline properties dialog and applies the chosen option.
     *
     * @param event
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiPlotView plotView = WmiPlotCommand.getPlotView(event);
        WmiPlotModel model = (plotView != null) ? (WmiPlotModel) plotView.getModel() : null;

        if (model != null) {
            WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(plotView
                    .getDocumentView());
            // When no worksheet window holds this view, the dialog is created with a null owner
            // frame.
            JFrame owningFrame = (window != null) ? window.getFrameWindow() : null;
            WmiPlotModel.WmiPlotContext context = model.getModelProxy();

            WmiAxisGridlinePropertiesDialog propertiesDialog = new WmiAxisGridlinePropertiesDialog(owningFrame, context);
            plotOption = propertiesDialog.showDialog();

            // A null result from the dialog skips the superclass call, so the plot is left
            // unchanged.
            if (plotOption != null) {
                // The superclass reads plotOption, so it must be assigned before this call.
                super.doCommand(event);
            }
        }
    }
}
