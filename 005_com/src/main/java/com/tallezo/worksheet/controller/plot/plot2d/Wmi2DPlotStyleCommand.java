package com.tallezo.worksheet.controller.plot.plot2d;

import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.worksheet.controller.plot.WmiPlotStyleCommand;

/**
 * Command used to set the style of a 2D plot
 *
 */
public class Wmi2DPlotStyleCommand extends WmiPlotStyleCommand {
	
	/**
	 * The resource bundle containing the command name
	 */
	public static final String RESOURCES = "com.tallezo.worksheet.controller.plot.plot2d.resources.Plot2D";

	/**
	 * Create a command to set the 2D plot style 
	 * 
	 * @param action The name of the command
	 * @param style The requested plot style
	 * @param priority The priority of the command
	 */
	public Wmi2DPlotStyleCommand(String action, PlotStyleEnum style, int priority) {
		// The style is fixed here, so every run of this command applies the same PlotStyleOption.
		super(action, new PlotStyleOption(style), priority);
	}

	/**
	 * Create a command to set the 2D plot style to the default
	 * 
	 * @param action The name of the command
	 * @param priority The priority of the command
	 */
	public Wmi2DPlotStyleCommand(String action, int priority) {
		// The option is built without an explicit style, so this command applies the default.
		super(action, new PlotStyleOption(), priority);
	}

	/**
	 * Return the path to the resources containing the command name 
	 * and description
	 */
	protected String getResourcePath() {
		return RESOURCES;
	}
}
