/*
 * Toggles a plot's scaling between constrained and unconstrained. isAvailable is the one test the
 * other methods share: it is true only when the plot passes isEnabledForPlot, has a plot manager,
 * and that manager's scaling is constrained. isApplicable and both enabled checks answer from it,
 * and execute uses it to pick the opposite value.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.worksheet.plot.PlotViews;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiPlotScalingCommand extends WmiPlotCommand {
	public WmiPlotScalingCommand()
	{
		super("Plot.Scaling", null, 3);
		CommandDispatcher.addCommandName("Plot.Scaling");
	}

	/**
	 * Ignores the option and defers to isAvailable, so the answer follows the plot's current
	 * scaling.
	 */
	protected boolean isApplicable(PlotOption opt, WmiPlotView pv) {
	    return this.isAvailable( pv);
    }

	public boolean isEnabledInActiveView() {
		boolean state = false;

		WmiPlotView pv = PlotViews.getActivePlotView();
		if ( pv != null )
		{
			state = this.isAvailable( pv);
		}

		return state;
	}

	public boolean isEnabledForDocument( WmiMathDocumentView view ) {
		boolean state = false;

		WmiPlotView pv = PlotViews.findPlotView( view );
		if ( pv != null )
			state = this.isAvailable( pv);

		return state;
	}

    protected boolean isAvailable(WmiPlotView pv) {
        if ( this.isEnabledForPlot(pv))
		{
			PlotManager manager = pv.getPlotManager();
			if ( manager != null )
			{
				return manager.getScaling().get() == ScalingEnum.constrained;
			}
		}

        return false;
	}

	public void execute(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException  {
		WmiPlotView pv = getViewFromEvent(evt);

		ScalingOption toggleOpt;
		if ( pv != null )
		{
		    if ( this.isAvailable(pv) )
		    {
		        // Constrained now, so switch to unconstrained. Any other case, including a plot
		        // that fails isEnabledForPlot, gets constrained.
		        toggleOpt = new ScalingOption(ScalingEnum.unconstrained);
		    }
		    else
		    {
		        toggleOpt  = new ScalingOption(ScalingEnum.constrained);
		    }

		    ModelNode model = pv.getModel();
		    // A model that is not a PlotModel is passed on as null.
		    this.setOptionOnModel(toggleOpt, model instanceof PlotModel ? (PlotModel) model : null);
		}
		else
		{Toolkit.getDefaultToolkit().beep();}
	}

	public int getCommandType()
	{return 1;}
}
