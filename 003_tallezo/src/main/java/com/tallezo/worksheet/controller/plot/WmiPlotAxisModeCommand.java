/*
 * Opens an axis-mode dialog for the plot behind the event's view, parented on the worksheet
 * window's frame when one is found. A non-null dialog result is stored in the inherited option
 * field and handed to the base execute, which resolves the model again from the event and applies
 * it. If the dialog returns null, nothing changes.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.plot.axis.AxisModePanel;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * <p>Implementation of a command for setting the axes mode.</p>
 * @see PlotOption
 */
public class WmiPlotAxisModeCommand extends WmiPlotCommand {



	/**
	 * The no-arg constructor delegates here, so every instance registers its name with the
	 * dispatcher exactly once.
	 */
	public WmiPlotAxisModeCommand(String name, PlotOption option, int mask) {
		super(name, option, mask);
		CommandDispatcher.addCommandName(name);
	}

	public WmiPlotAxisModeCommand() {
		// Mask 7 covers plot-flag bits 1, 2 and 4, so this command accepts more plot types than
		// the gridline dialog's mask of 5.
		this("Plot.Axes.Mode", null, 7); //$NON-NLS-1$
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
			AxisModePanel panel = new AxisModePanel(frame, model);
			// The result replaces the shared field even when it is null, and a null result skips
			// applying anything.
			option = panel.showDialog();
			
			if (option != null) {
				super.execute(evt);
			}
			
		}
		
	}
}
