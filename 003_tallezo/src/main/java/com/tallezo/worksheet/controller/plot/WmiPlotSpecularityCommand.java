/*
 * Lets the user set a plot's specularity, stored under the glossiness attribute, with a modal
 * 0-to-1 slider whose moves are applied live. execute stores the target view in a field, seeds the
 * slider, locks model updates and shows the dialog. valueChanged writes each slider value to the
 * model while that field is set. On Cancel, the starting value is replayed through valueChanged
 * before the lock is released. The field is then cleared, so later slider events do nothing. The
 * command is disabled for plots whose light model is none.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.ColumnValueListener;
import com.tallezo.mathdoc.components.FloatValueSliderPanel;
import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.SpecularityOption;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class WmiPlotSpecularityCommand extends WmiPlotCommand implements ColumnValueListener {

	private WmiPlotView projectionView = null;
	/**
	 * One slider panel is kept for the command's lifetime and reused by every execute call.
	 */
	private FloatValueSliderPanel dialog = new FloatValueSliderPanel(
			0,
			"com.tallezo.worksheet.controller.plot.resources.Plot",
			"Specularity");

	public WmiPlotSpecularityCommand()
	{
		super("Plot.Specularity", null, 2);
		CommandDispatcher.addCommandName("Plot.Specularity");
	}

	public void execute(ActionEvent evt)
	{
		this.projectionView = getViewFromEvent(evt);
		if ( this.projectionView != null )
		{
			final double currProjection = this.getSpecularity(this.projectionView);
			this.dialog.setRange(0.0, 1.0);
			this.dialog.setValue(currProjection);
			this.dialog.addValueListener(this);

			// lock graphics while dialog is displayed
			PlotModel model = (PlotModel) this.projectionView.getModel();
			if (model != null)
			{
				model.setUpdating(true);
				model.getPlotModel().clearSelection(false);
			}

			String title = getResourceString("Specularity.TITLE");
			// Falls back to a fixed English title when the resource lookup yields null.
			if (title == null)
				title = "Specularity";

			int userInput = JOptionPane.showConfirmDialog(null, this.dialog, title,
					JOptionPane.OK_CANCEL_OPTION);
			if (userInput == JOptionPane.CANCEL_OPTION)
			{ // restore the original specularity
				valueChanged(0, currProjection);
			}

			if (model != null)
			{
				model.setUpdating(false);
			}
		}
		this.projectionView = null;
	}

	protected double getSpecularity(WmiPlotView pv)
	{
		SpecularityOption opt = (SpecularityOption) pv.getPlotManager().getPlotOption(AttributeKeyEnum.glossiness);
		double val = 0;
		// A missing glossiness option reads as 0, so the slider then starts at 0.
		if ( opt != null )
			val = opt.get();
		return val;
	}

	public void valueChanged(int arg0, double arg1)
	{
		// Write-access failures and IllegalArgumentException are both caught and dropped, leaving
		// the plot as it was.
		try
		{
			if ( this.projectionView != null )
			{
				SpecularityOption opt = new SpecularityOption( (float)arg1);
				PlotModel model = (PlotModel)this.projectionView.getModel();
				this.setOptionOnModel(opt, model);
			}

		}
		catch (NoWriteAccessException e)
		{
		} catch (IllegalArgumentException e2) {}
	}

	protected boolean isEnabledForPlot(WmiPlotView pv) {
	    boolean state = super.isEnabledForPlot(pv);

	    if ( state )
		{
			PlotManager manager = null;
			if ( pv!= null )
			{
				manager = pv.getPlotManager();
			}
			if (manager!=null)
			{
				String lightModel = manager.getLightModelAsString();
				// Compares case-insensitively with the name of LightModelEnum.none. With no
				// manager, the superclass result stands.
				state = !(LightModelEnum.none.toString().equalsIgnoreCase( lightModel));
			}
		}

		return state;
    }

}
