package com.tallezo.worksheet.controller.plot.plot2d;

import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.worksheet.controller.plot.WmiPlotStyleCommand;

/**
 * Controller class for setting the style of a 2D plot.
 */
public class Wmi2DPlotStyleCommand extends WmiPlotStyleCommand
{
	
	/**
	 * Constructor
	 * @param name
	 * @param style
	 * @param orientation
	 */
	public Wmi2DPlotStyleCommand(String name, PlotStyleEnum style, int orientation)
	{
		// Wraps the style in a PlotStyleOption. The name must match an entry of the 2D toolbar's
		// style menu.
		super(name, new PlotStyleOption(style), orientation);
	}

	protected String getBundleName()
	{
		return "com.tallezo.worksheet.controller.plot.plot2d.resources.Plot2D"; //$NON-NLS-1$
	}
}
