/*
 * Asks the user for a projection value through a validated dialog and, unless the dialog is
 * cancelled, applies it to the selected plot as a ProjectionOption.
 */
package com.tallezo.worksheet.command.plot.plot3d;

import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.event.ActionEvent;

public class Plot3DProjection extends Plot3DCommand {

    public Plot3DProjection() {
        super("Projection", null);
    }

    public String getActionName() {
        return "Projection";
    }

    public boolean hasDialog() {
        return true;
    }
    
    public void doCommand ( ActionEvent ae ){
    	WorksheetDialog.FloatRangeValidator validator = new WorksheetDialog.FloatRangeValidator("Projection", 0.0f, 1.0f);
     	// Only a non-null result applies a value; a null result leaves the plot unchanged.
     	Object maybeCanceled = WorksheetDialog.getInputWithValidation("Projection", "Enter_new_projection", validator, getStaticResourceBundle());
     	if ( maybeCanceled != null ){
     		// The number is read from the validator, not from the dialog's return value, as the
     		// Float it accepted for the 0.0 to 1.0 range.
     		Float newProjection =  (Float)validator.getValue();
     		PlotCommand.setSelectedPlotOption(new ProjectionOption(newProjection.floatValue()));
     	}
    }
}
