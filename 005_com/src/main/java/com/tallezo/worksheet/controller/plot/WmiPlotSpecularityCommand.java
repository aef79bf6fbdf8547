/*
 * Opens a modal OK/Cancel dialog with a 0..1 slider set to the plot's current specularity, and
 * writes each slider change to the plot as a SpecularityOption. The slider is built once in the
 * constructor and reused for every run. actionView holds the plot view only while doCommand runs
 * and is cleared afterwards, so slider notices outside the dialog change nothing. Cancel or close
 * replays the starting value through valueChangeNotify while coalescing is still on. isEnabled
 * further requires a light model other than NONE.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiFloatValueControl;
import com.tallezo.mathdoc.components.WmiFloatValueTarget;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.SpecularityOption;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Specularity command. Prompts the user with a slider like
 * control in a dialog. The user can then change the setting
 * while the dialog is open.
 */
public class WmiPlotSpecularityCommand extends WmiPlotCommand implements WmiFloatValueTarget {

    private static final long serialVersionUID = 8059827457164831878L;

    public final static String COMMAND_NAME = "Plot.Specularity";

    /**
     * Identifier given to the slider and to the restore call; valueChangeNotify does not check it.
     */
    public final static int CTRL_ID = 0;

    private WmiPlotView actionView = null;

    private WmiFloatValueControl specularityControl;

    public WmiPlotSpecularityCommand() {
        super(WmiPlotSpecularityCommand.COMMAND_NAME, null, 2);
        this.specularityControl = new WmiFloatValueControl(CTRL_ID, "com.tallezo.worksheet.controller.plot.resources.Plot", "Specularity");
        WmiTaskMonitor.registerSafeReadOnlyCommand(WmiPlotSpecularityCommand.COMMAND_NAME);
    }

    public void doCommand(ActionEvent evt) {

        WmiPlotModel plotModel;

        this.actionView = this.getPlotView(evt);
        if (this.actionView != null) {

            // Falls back to 0.0 when the plot has no specularity option.
            double setting = this.getSpecularitySetting(this.actionView);
            this.specularityControl.setRange(0.0, 1.0);
            this.specularityControl.setValue(setting);
            this.specularityControl.addTarget(this);

            // Coalesce all changes
            plotModel = (WmiPlotModel) this.actionView.getModel();
            if (plotModel != null) {
                plotModel.setCoalescing(true);
                plotModel.getModelProxy().clearSelection(false);
            }

            // Falls back to a fixed title when the resource lookup returns null.
            String title = this.getResource("Specularity.TITLE");
            if (title == null) {
                title = "Specularity";
            }
            int result = JOptionPane.showConfirmDialog(null, this.specularityControl, title, JOptionPane.OK_CANCEL_OPTION);
            // Restore the original setting on cancel
            if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
                // Restoring through valueChangeNotify needs actionView still set, so it must run
                // before the field is cleared below.
                this.valueChangeNotify(CTRL_ID, setting);
            }
            if (plotModel != null) {
                plotModel.setCoalescing(false);
            }
        }

        // Cleared even when no view was found, so later slider notices are ignored.
        this.actionView = null;
    }

    protected double getSpecularitySetting(WmiPlotView plotView) {
        PlotManager plotManager = plotView.getPlotManager();
        SpecularityOption plotOption = (SpecularityOption) plotManager.getPlotOption(AttributeKeyEnum.SPECULARITY);
        double setting = 0.0;
        if (plotOption != null) {
            setting = plotOption.get();
        }
        return setting;
    }

    public void valueChangeNotify(int ctrlID, double value) {
        try {
            if (this.actionView != null) {
                SpecularityOption option = new SpecularityOption((float) value);
                // Write-access failures and IllegalArgumentException are swallowed, so a rejected
                // value does not break out of the dialog.
                this.setSelectedPlotOption(option, (WmiPlotModel)this.actionView.getModel());
            }
        } catch (WmiNoWriteAccessException nwae) {
        } catch (IllegalArgumentException e) {
        }
    }

    protected boolean isEnabled(WmiPlotView plotView) {
        boolean enabled = super.isEnabled(plotView);

        if (enabled) {
            PlotManager plotManager = null;
            if (plotView != null) {
                plotManager = plotView.getPlotManager();
            }

            if (plotManager != null) {
                String lightModel = plotManager.getLightModelAsString();
                String noLightModel = LightModelEnum.NONE.toString();
                // The command is disabled when the light model string equals NONE's name ignoring
                // case; a null string compares unequal and leaves the command enabled.
                enabled = !noLightModel.equalsIgnoreCase(lightModel);
            }
        }

        return enabled;
    }

}
