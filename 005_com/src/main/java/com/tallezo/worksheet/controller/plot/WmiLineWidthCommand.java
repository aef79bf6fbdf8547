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
import com.tallezo.plot.model.option.ThicknessOption;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/** @see WmiFloatValueTarget
 */
public class WmiLineWidthCommand extends WmiPlotCommand
implements WmiFloatValueTarget
{
	private static final long serialVersionUID = 753864846051792971L;
	public static final String COMMAND_NAME = "Plot.LineStyle.LineWidth";
	/**
	 * Non-null only while doCommand is running. valueChangeNotify ignores changes while it is
	 * null.
	 */
	private WmiFloatValueControl lineWidthCtrl;
	private WmiPlotView actionView;

	/**
	 * Construct a command for setting the line width for plots.
	 * This command is context-sensitive: it targets the plot that is
	 * the context of the event.
	 */
	public WmiLineWidthCommand()
	{
		super(COMMAND_NAME, null /* the option for this command is taken from the plot's state */, 3);
        WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);

		this.actionView = null;
		this.lineWidthCtrl = new WmiFloatValueControl(
		   "com.tallezo.worksheet.controller.plot.resources.Plot",
		   "LineWidth",
		   0 );
	}

	/**
	 * Executes the command.
	 * @param e The event causing the command to execute.  This is used to
	 * target the right plot
	 */
	public void doCommand( ActionEvent e ) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		this.actionView = this.getPlotView(e);

		// Get the current line width and stick it in the control.
		// Give a title, allow canceling, and show the dialog.  The
		// control's callback applies each change as it is made.
		if ( this.actionView != null ) {
			double doubleLineWidth = this.getLineWidthSetting(this.actionView);
			// The dialog limits the width to between 1 and 50.
			this.lineWidthCtrl.setRange(1.0, 50.0);
			this.lineWidthCtrl.setValue(doubleLineWidth);
			this.lineWidthCtrl.addTarget(this);

			// Assumes the view's model is a WmiPlotModel or null; any other type throws
			// ClassCastException.
			WmiPlotModel plotModel = (WmiPlotModel) actionView.getModel();
			if ( plotModel != null ) {
				// make sure the updates are done all at one time
				plotModel.setCoalescing(true);
				plotModel.getModelProxy().clearSelection(false);
			}
			String title = WmiResourcePackage.getResourcePackage(
			    "com.tallezo.worksheet.controller.plot.resources.Plot").getStringForKey(
			        "LineWidth.TITLE" );
			// The dialog is modal and blocks until closed. Meanwhile valueChangeNotify applies
			// each change as the control reports it.
			int result = JOptionPane.showConfirmDialog( null,
			    this.lineWidthCtrl,
			    title,
			    JOptionPane.OK_CANCEL_OPTION);

			// Reset coalescing mode on plot model in order to allow
			// change notifications to proceeed again once the dialog has
			// been cancelled or accepted.
			if ( plotModel != null ) {
				// Must be reset on every exit from the dialog, or later change notifications stay
				// coalesced.
				plotModel.setCoalescing(false);
			}

			// The callback, valueChangeNotify(), has already applied the
			// changes.  On Cancel, restore the original line width.
			if ( result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION ) {
				// Restored as an integer; a width of 2.0 is set back as 2.
				ThicknessOption opt = new ThicknessOption((int) doubleLineWidth);
				this.setSelectedPlotOption(opt, plotModel);
			}
		}
		/* Done with this context; make sure not to reference it if the command
		 * target is out of scope.
		 */
		this.actionView = null;
	}

	/**
	 * Assumes the manager's THICKNESS option is a ThicknessOption.
	 */
	protected double getLineWidthSetting( WmiPlotView view )
	{
		return ((ThicknessOption)view.getPlotManager().getPlotOption(
		    AttributeKeyEnum.THICKNESS)).get();
	}


	/** Implements {@link WmiFloatValueTarget#valueChangeNotify(int,double)}.
	 */
	public void valueChangeNotify(int changeType, double changeValue)
	{
		if ( this.actionView != null ) {
			try {
				// set the new lineWidth
				ThicknessOption option = new ThicknessOption( (int) changeValue );
				WmiModel model = this.actionView.getModel();
				this.setSelectedPlotOption(option, (model instanceof WmiPlotModel) ? (WmiPlotModel) model : null);
			}
			catch(WmiNoWriteAccessException e)
			{
				// Access has changed; ignore the command
			}
		}
	}
}
