package com.tallezo.worksheet.controller.plot.plot2d;

import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.worksheet.controller.plot.WmiPlotAxesStyleCommand;

/**
 * Command used to set the axes style of a 2D plot
 *
 */
public class Wmi2DPlotAxesStyleCommand extends WmiPlotAxesStyleCommand {

	
	/**
	 * The resource string containing the command name and description
	 */
	public static final String RESOURCES = "com.tallezo.worksheet.controller.plot.plot2d.resources.Plot2D";
	
	/**
	 * Create a new axis style command
	 * 
	 * @param action The name of the command
	 * @param axesStyle The requested axes style
	 * @param priority The priority of the command
	 */
	public Wmi2DPlotAxesStyleCommand(String action, AxesStyleEnum axesStyle, int priority){
		// The axes style is fixed here, so every run of this command applies the same
		// AxesStyleOption.
		super(action, new AxesStyleOption(axesStyle), priority);
	}

	/**
	 * Obtain the location of the resources for the action 
	 * 
	 * @return Return the path to the resources containing the information for 
	 * the current command 
	 */
	protected String getResourcePath() {
		// This is the same Plot2D bundle that the 2D style command uses, so both look up their
		// names in one place.
		return Wmi2DPlotAxesStyleCommand.RESOURCES;
	}

}
