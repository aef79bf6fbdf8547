/*
 * Asks for a plot transparency through a validating dialog and applies the accepted value to the
 * selected plot as a TransparencyOption.
 */
package com.tallezo.worksheet.command.plot;

import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.event.ActionEvent;

public class PlotTransparency extends PlotCommand {

    public PlotTransparency() {
        super("Plot.Transparency", null);
    }
    
    public String getActionName() {
        return "Transparency";
    }
    public boolean hasDialog() {
        return true;
    }

    public void doCommand(ActionEvent command) {
        PlotCommand.notifyCommandTriggered();
        // Accepts floats from 0 to 1; on a cancel nothing is applied, and unlike the width and
        // size commands the selection is not cleared.
        WorksheetDialog.FloatRangeValidator validator = new WorksheetDialog.FloatRangeValidator("Transparency", 0f, 1f);
        Object result = WorksheetDialog.getInputWithValidation("Transparency", "Enter_new_transparency",
                        validator, getStaticResourceBundle());
        if (result != null) {
            Float value = (Float)validator.getValue();
            PlotCommand.setSelectedPlotOption(new TransparencyOption(value));
        }
    }
}
