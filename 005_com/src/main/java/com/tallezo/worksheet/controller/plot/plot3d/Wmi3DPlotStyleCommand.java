package com.tallezo.worksheet.controller.plot.plot3d;

import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.worksheet.controller.plot.WmiPlotStyleCommand;

/**
 * Command used to set the style for 3D plots
 *
 */
public class Wmi3DPlotStyleCommand extends WmiPlotStyleCommand {

	/**
	 * Resources describing the command name and description
	 */
	public static final String RESOURCES = "com.tallezo.worksheet.controller.plot.plot3d.resources.Plot3D";

	/**
	 * Create a new 3D style command with the selected style
	 * 
	 * @param action The name of the command
	 * @param style The plot style
	 * @param priority The priority of the command
	 */
	public Wmi3DPlotStyleCommand(String action, PlotStyleEnum style, int priority) {
		// The style is fixed here, so every run of this command applies the same PlotStyleOption.
		super(action, new PlotStyleOption(style), priority);
	}

	/**
	 * Create a new 3D style command to set plot style to the default
	 * 
	 * @param action The name of the command
	 * @param priority The priority of the command
	 */
	public Wmi3DPlotStyleCommand(String action, int priority) {
		// This backs Plot3D.Style.Default. The option is built with no explicit style.
		super(action, new PlotStyleOption(), priority);
	}

	/**
	 * Return the path to the resources describing this command
	 * 
	 * @return The path to the resources
	 */
	protected String getResourcePath() {
		// This is the same Plot3D bundle that the 3D axes and rotation commands use.
		return RESOURCES;
	}
}
