/*
 * Wraps the given axes style value in an AxesStyleOption and passes it, with the command name and
 * orientation, to the shared axes style command. Only the resource bundle name is specific to 2D
 * plots.
 */
package com.tallezo.worksheet.controller.plot.plot2d;

import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.worksheet.controller.plot.WmiPlotAxesStyleCommand;

/**
 * Controller class for setting the axes style of a plot.
 */
public class Wmi2DPlotAxesStyleCommand extends WmiPlotAxesStyleCommand
{
	public Wmi2DPlotAxesStyleCommand(String name, AxesStyleEnum style, int orientation)
	{
		super(name, new AxesStyleOption(style), orientation);
	}

	protected String getBundleName()
	{
		return "com.tallezo.worksheet.controller.plot.plot2d.resources.Plot2D"; //$NON-NLS-1$
	}
}
