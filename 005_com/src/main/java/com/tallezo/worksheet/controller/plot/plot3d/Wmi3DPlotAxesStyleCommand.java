package com.tallezo.worksheet.controller.plot.plot3d;

import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.worksheet.controller.plot.WmiPlotAxesStyleCommand;

/**
 * Command that sets the axes style of a 3D plot. The style is fixed when the command is created,
 * and its name is read from the Plot3D bundle.
 */
public class Wmi3DPlotAxesStyleCommand extends WmiPlotAxesStyleCommand {

	/**
	 * The resources for this command
	 */
	public static final String RESOURCES = "com.tallezo.worksheet.controller.plot.plot3d.resources.Plot3D";

	/**
	 * Create a new 3D axis style
	 * 
	 * @param action The name of the command
	 * @param axesStyle The selected axes style
	 * @param priority The priority of the command
	 */
	public Wmi3DPlotAxesStyleCommand(String action, AxesStyleEnum axesStyle, int priority){
		super(action, new AxesStyleOption(axesStyle), priority);
	}

	/**
	 * Return the location of the resources for this command
	 * 
	 * @return The resource path
	 */
	protected String getResourcePath() {
		return RESOURCES;
	}
}
