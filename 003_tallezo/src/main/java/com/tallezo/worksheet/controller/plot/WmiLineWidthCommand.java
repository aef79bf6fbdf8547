package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.ColumnValueListener;
import com.tallezo.mathdoc.components.FloatValueSliderPanel;
import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.ThicknessOption;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Shows a slider dialog that sets line thickness and applies each change to the plot as it
 * happens.
 */
public class WmiLineWidthCommand extends WmiPlotCommand implements ColumnValueListener {
    private FloatValueSliderPanel thicknessDialog = null;
    private WmiPlotView             targetView      = null;

    /**
     * Creates an instance of a WmiLineWidthCommand.
     */
    public WmiLineWidthCommand() {
        super("Plot.LineStyle.LineWidth", null, 3);

        String bundleName = "com.tallezo.worksheet.controller.plot.resources.Plot";

        // One slider panel is kept for the command and reused on every execution.
        thicknessDialog = new FloatValueSliderPanel(bundleName, "LineWidth", 0);
        CommandDispatcher.addCommandName("Plot.LineStyle.LineWidth");
    }

    /**
     * Executes the LineWidth command on the view specified by the event.
     *
     * @param e the e
     * @throws NoReadAccessException the no read access exception
     * @throws NoWriteAccessException the no write access exception
     */
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        targetView = this.getViewFromEvent(e);
        if (targetView != null) {
            double curThickness = this.getCurrentThickness(targetView);
            
            
            // Thickness can be chosen from 1 to 50.
            thicknessDialog.setRange(1.0, 50.0);
            thicknessDialog.setValue(curThickness);
            // While the dialog is open, valueChanged applies each slider move to targetView.
            thicknessDialog.addValueListener(this);
           
            PlotModel model = (PlotModel)targetView.getModel();
            if (model != null) {
                model.setUpdating(true);
                model.getPlotModel().clearSelection(false);
            }
            String title =  com.tallezo.mathdoc.util.LocalizedStrings.create("com.tallezo.worksheet.controller.plot.resources.Plot").getString("LineWidth.TITLE");
            int result = JOptionPane.showConfirmDialog(
                                                        null,
                                                        thicknessDialog,
                                                        title,
                                                        JOptionPane.OK_CANCEL_OPTION
                                                        );

            // The modal dialog has returned here, so the updating flag is reset after both OK and
            // Cancel.
            if (model != null) {
                model.setUpdating(false);
            }
            // Cancelled: restore the thickness the plot had before the dialog
            if (result == JOptionPane.CANCEL_OPTION) {
                // Only CANCEL_OPTION restores the old thickness. Closing the window gives
                // CLOSED_OPTION and keeps the last slider value. The cast truncates, so 3.0
                // restores 3.
                this.setOptionOnModel(
                                        new ThicknessOption((int)curThickness),
                                        model
                                        );
            }
        }

        // Clearing the target stops slider events after the dialog from changing this plot.
        targetView = null;
    }

    /**
     * Gets the current thickness.
     * 
     * @param view the view
     * 
     * @return the current thickness
     */
    protected double getCurrentThickness(WmiPlotView view) {
            PlotManager manager  = view.getPlotManager();

            // The cast expects the manager to return a ThicknessOption for the thickness key.
            ThicknessOption opt = (ThicknessOption)manager.getPlotOption(AttributeKeyEnum.thickness);

            return (double)opt.get();
    }

    /**
     * Invoked when the value of the slider changes. This applies the new
     * thickness to the plot model.
     *
     * @param columnIndex The index of the column being modified.
     * @param value new value
     */
    public void valueChanged(int columnIndex, double value) {
        if (targetView != null) {
            try {
                ModelNode modelNode = targetView.getModel();
                PlotModel plotmodel = (modelNode instanceof PlotModel)
                    ? (PlotModel)modelNode : null;
                // The value is truncated, so a slider value of 4.9 applies thickness 4.
                // Write-access failures are dropped.
                setOptionOnModel(
                                    new ThicknessOption((int)value),
                                    plotmodel
                                );
            } catch (NoWriteAccessException ex) {}
        }
    }

}
