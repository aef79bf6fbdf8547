package com.tallezo.worksheet.controller.plot.plot3d;

import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.worksheet.controller.plot.WmiPlotStyleCommand;

/**
 * Controller class for setting the style of a 3D plot.
 */
public class Wmi3DPlotStyleCommand extends WmiPlotStyleCommand
{
	/**
	 * Constructor
	 * @param name
	 * @param style
	 * @param orientation
	 */
	public Wmi3DPlotStyleCommand(String name, PlotStyleEnum style, int orientation)
	{
		// Wraps the style in a PlotStyleOption. The name must match an entry of the 3D toolbar's
		// style menu.
		super(name, new PlotStyleOption(style), orientation);
	}

	public Wmi3DPlotStyleCommand(String name, int orientation)
	{
		// Used for "Plot3D.Style.Default". It builds the option with no explicit style.
		super(name, new PlotStyleOption(), orientation);
	}

	protected String getBundleName()
	{
		return "com.tallezo.worksheet.controller.plot.plot3d.resources.Plot3D"; //$NON-NLS-1$
	}
}
