/*
 * Shows a modal OK/Cancel dialog holding a slider bounded to 0..1 that starts at the plot's
 * current projection value. The command registers itself as the slider's target, so the control
 * can report each change to valueChangeNotify. That method builds a ProjectionOption and writes it
 * to the plot view that doCommand saved in actionView. Coalescing is switched on while the dialog
 * is open and off after it closes, and on cancel or close the starting value is written back.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiFloatValueControl;
import com.tallezo.mathdoc.components.WmiFloatValueTarget;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Prompt for projection setting.
 */
public class WmiPlotProjectionCommand extends WmiPlotCommand implements WmiFloatValueTarget {

    private static final long serialVersionUID = 2010664754767861632L;

    public final static String COMMAND_NAME = "Plot.Projection";

    private WmiPlotView actionView = null;

    public WmiPlotProjectionCommand() {
        // No fixed option is passed here; each ProjectionOption is built from a slider value
        // instead.
        super(WmiPlotProjectionCommand.COMMAND_NAME, null, 2);
        WmiTaskMonitor.registerSafeReadOnlyCommand(WmiPlotProjectionCommand.COMMAND_NAME);
    }

    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Make a control panel
        WmiFloatValueControl control = new WmiFloatValueControl("com.tallezo.worksheet.controller.plot.resources.Plot", "Projection");

        // get the selected plot view
        this.actionView = this.getPlotView(evt);
        // With no plot view the command beeps and returns before any dialog opens or any model
        // changes.
        if (this.actionView == null) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }

        // The starting value also serves as the restore value used when the dialog is cancelled.
        double setting = this.getProjectionSetting(this.actionView);
        control.setRange(0.0, 1.0);
        control.setValue(setting);
        control.addTarget(this);

        // Coalesce all changes
        WmiPlotModel plotModel = WmiPlotUtil.getPlotModel(this.actionView);
        // A null plot model skips coalescing and selection clearing, but the dialog still opens.
        if (plotModel != null) {
            plotModel.setCoalescing(true);
            plotModel.getModelProxy().clearSelection(false);
        }
        int result = JOptionPane.showConfirmDialog(null, control, WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.plot.resources.Plot").getStringForKey("Projection.TITLE"), JOptionPane.OK_CANCEL_OPTION);
        // Coalescing ends before the restore below, so the restoring write is not merged with the
        // slider changes.
        if (plotModel != null) {
            plotModel.setCoalescing(false);
        }
        // Restore the original setting on cancel
        if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
            ProjectionOption option = new ProjectionOption((float) setting);
            this.setSelectedPlotOption(option, plotModel);
        }
    }

    protected double getProjectionSetting(WmiPlotView plotView) {
        PlotManager plotManager = plotView.getPlotManager();
        ProjectionOption projectionOption = (ProjectionOption) plotManager.getPlotOption(AttributeKeyEnum.PROJECTION);
        return projectionOption.get();
    }

    public void valueChangeNotify(int ctrlID, double value) {

        WmiPlotModel plotModel;
        WmiModel model;

        // actionView is set by doCommand; a change arriving while it is null only beeps.
        if (this.actionView != null) {
            try {
                model = this.actionView.getModel();
                // A view whose model is not a WmiPlotModel passes null as the target model.
                plotModel = (model instanceof WmiPlotModel) ? (WmiPlotModel) model : null;
                ProjectionOption option = new ProjectionOption((float) value);
                this.setSelectedPlotOption(option, plotModel);
            } catch (WmiNoWriteAccessException e) {
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
