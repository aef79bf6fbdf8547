/*
 * Constrained-scaling command: isSelected reports whether the selected plot's scaling option is
 * CONSTRAINED, getActionName picks its label from that, and doCommand runs the inherited command
 * and then syncs its button with a fresh reading.
 */
package com.tallezo.worksheet.command.plot;

import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

public class PlotScaling extends PlotCommand {

    public PlotScaling() {
        super("^Plot.Scaling Constrained", "p23scale");
    }

    public PlotScaling(String label, String iconPath) {
        super(label, iconPath);
    }


    public String getResourcePath() {
        return super.getResourcePath()+".plot.resources.Plot";
    }

    public String getImagePath() {
        return super.getImagePath() + "/plot/resources/";
    }

    public int getCommandType() {
        return 1;
    }

    /**
     * False when no plot is selected or the plot has no scaling option.
     */
    public boolean isSelected() {
        WorksheetPlotModel model = PlotCommand.getSelectedWksPlotModel();
        boolean selected = false;
        if (model != null) {
            ScalingOption opt = model.getPlotManager().getScaling();
            if (opt != null)
                selected = (opt.get() == ScalingEnum.CONSTRAINED);
        }
        return selected;
    }

    /**
     * While scaling is constrained this yields the unconstrained name; with no plot selected it
     * yields the constrained one.
     */
    public String getActionName() {
        return (isSelected() ? "Scaling Unconstrained" : "Scaling Constrained");
    }

    public void doCommand(ActionEvent cmnd) {
        super.doCommand(cmnd);
        getButton().setSelected(isSelected());
    }

}
