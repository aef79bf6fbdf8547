/*
 * Opens a gridline configuration dialog for the plot behind the event's view, parented on the
 * worksheet window's frame when one is found. If the dialog returns an option, it is stored in the
 * inherited option field and the base execute applies it to the plot model. A null result from the
 * dialog means nothing is applied.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.plot.axis.GridlineOptionPanel;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiPlotAxisGridlineConfigurationCommand extends WmiPlotCommand {

	public WmiPlotAxisGridlineConfigurationCommand() {
		// No option is supplied here because it only comes from the dialog. The mask 5 is ANDed
		// with the view's plot flags in isEnabledForPlot, so views with neither bit 1 nor bit 4
		// set are excluded.
		super("Plot.Axes.GridLineConfiguration", null, 5); //$NON-NLS-1$
		CommandDispatcher.addCommandName("Plot.Axes.GridLineConfiguration"); //$NON-NLS-1$
	}



	public void execute(ActionEvent evt) throws NoReadAccessException,
			NoWriteAccessException {

		WmiPlotView view = WmiPlotCommand.getViewFromEvent(evt);
		PlotModel plotModel = (view != null ? (PlotModel)view.getModel() : null);
		
		if (plotModel != null) {
			// the worksheet window's frame is used as the dialog's parent
			WorksheetWindow wksWindow = WorksheetApplication.getInstance().getWindowManager().getWindow(view.getDocumentView());
			JFrame frame = (wksWindow != null ? wksWindow.getFrame() : null);
			
			PlotModel.PlotModelAccessor model = plotModel.getPlotModel();
			GridlineOptionPanel panel = new GridlineOptionPanel(frame, model);
			// The field is overwritten on every run, including with null, so the base execute
			// below only ever sees the option chosen just now.
			option = panel.showDialog();
			
			if (option != null) {
				super.execute(evt);
			}
			
		}
		
	}
	
}
