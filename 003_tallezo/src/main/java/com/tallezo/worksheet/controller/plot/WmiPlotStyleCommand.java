/*
 * Base for the plot-style menu commands. Each instance carries a PlotStyleOption, and isApplicable
 * is true when the active plot manager's style matches it. The two-argument constructor builds the
 * default-style variant, which is flagged so isApplicable returns false.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;

public class WmiPlotStyleCommand extends WmiPlotCommand {

	boolean usesDefaultOption = false;

	public WmiPlotStyleCommand(String name, PlotStyleEnum style, int plotDimension) {
		this(name, new PlotStyleOption(style), plotDimension);
	}


	public WmiPlotStyleCommand(String name, int plotDimension) {
		this(name, new PlotStyleOption(), plotDimension);
		this.usesDefaultOption = true;
	}

	protected WmiPlotStyleCommand(String name, PlotStyleOption opt,
			int plotDimension) {
		super(name, opt, plotDimension);
	}

	protected boolean isApplicable(PlotOption opt, WmiPlotView pv) {
	    boolean availability = false;

	    if ( !this.usesDefaultOption && pv != null )
	    {
	        PlotManager manager = pv.getPlotManager();
	        if ( manager != null )
	        {
	            String command = opt.toString();
	            // Matches on the option string's final word. With style "patch", an option string
	            // ending " patch" matches; one ending "xpatch" does not, because of the leading
	            // space.
	            availability = command.endsWith(" " + manager.getStyleAsString());
	        }
	    }

		return availability;
	}

	public int getCommandType()
	{return 1;}

}
