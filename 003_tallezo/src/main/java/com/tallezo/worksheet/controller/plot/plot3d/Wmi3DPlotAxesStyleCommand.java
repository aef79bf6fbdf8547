/*
 * Wraps the given axes style value in an AxesStyleOption for the shared axes style command and
 * differs from it only in naming the 3D resource bundle.
 */
package com.tallezo.worksheet.controller.plot.plot3d;

import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.worksheet.controller.plot.WmiPlotAxesStyleCommand;

/**
 * Controller class for setting the axes style of a plot.
 */
public class Wmi3DPlotAxesStyleCommand extends WmiPlotAxesStyleCommand
{
	public Wmi3DPlotAxesStyleCommand(String name, AxesStyleEnum style, int orientation)
	{
		super(name, new AxesStyleOption(style), orientation);
	}

	protected String getBundleName()
	{
		return "com.tallezo.worksheet.controller.plot.plot3d.resources.Plot3D"; //$NON-NLS-1$
	}
}
