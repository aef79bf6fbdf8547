package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.plot.axis.WmiAxisModeDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * WmiPlotAxisModeCommand.java
 *
 * This class implements WmiWorksheetCommand to allow a user to set the axis mode
 * properties of a plot
 *
 */
public class WmiPlotAxisModeCommand
    extends WmiPlotCommand {

    private static final long serialVersionUID = 4792648293656898189L;

    /**
     * Create a new WmiPlotAxisModeCommand
     *
     * @param commandName -
     *            name of the command to be registered with the command manager
     * @param plotOption -
     *            control parameter associated with the command
     * @param plotDimensionality
     *            the dimensionality allowed by this command type
     */
    public WmiPlotAxisModeCommand(
        String commandName,
        PlotOption plotOption,
        int plotDimensionality) {
        super(commandName, plotOption, plotDimensionality);
        // Every name passed in is registered, including those of subclasses, so they may run on
        // read-only models.
        WmiTaskMonitor.registerSafeReadOnlyCommand(commandName);
    }

    public WmiPlotAxisModeCommand() {
        // No fixed option is given, because the dialog supplies one each time the command runs.
        this("Plot.Axes.Mode",
            null, // no option
            7);
    }

    /**
     * Shows the axis mode dialog and applies the chosen option.
     *
     * @param event
     *
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     *
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException,
        WmiNoWriteAccessException {
        WmiPlotView plotView = WmiPlotCommand.getPlotView(event);
        WmiPlotModel model = (plotView != null) ? (WmiPlotModel) plotView
            .getModel() : null;

        if (model != null) {

            WmiWorksheetWindow window = WmiWorksheet.getInstance()
                .getWorksheetManager().getWindowForView(
                    plotView.getDocumentView());
            JFrame owningFrame = (window != null) ? window.getFrameWindow()
                : null;

            WmiPlotModel.WmiPlotContext context = model.getModelProxy();

            WmiAxisModeDialog modeDialog = new WmiAxisModeDialog(
                owningFrame, context);
            // The superclass applies whatever option is stored here. A null result from the dialog
            // leaves the plot untouched and the field null.
            this.plotOption = modeDialog.showDialog();
            if (this.plotOption != null) {
                super.doCommand(event);
            }
        }
    }

}
