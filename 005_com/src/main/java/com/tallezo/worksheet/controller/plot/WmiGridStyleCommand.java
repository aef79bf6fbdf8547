/*
 * Defines plot commands that set a plot's grid style, with one subclass each for rectangular and
 * triangular grids. Each subclass wraps a GridStyleOption and passes its name to
 * registerSafeReadOnlyCommand when constructed.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.PlotOption;

public class WmiGridStyleCommand extends WmiPlotCommand {

	private static final long serialVersionUID = 4352230297874915662L;
	
	protected static final String ROOT_NAME = "Plot.GridStyle."; //$NON-NLS-1$
	public static final String RECTANGULAR_COMMAND_NAME = ROOT_NAME + "Rectangular"; //$NON-NLS-1$
	public static final String TRIANGULAR_COMMAND_NAME = ROOT_NAME + "Triangular"; //$NON-NLS-1$

    private static Boolean subCommandsCreated = new Boolean(false);

	protected WmiGridStyleCommand(String name, GridStyleEnum gridStyle, int type) {
		super(name, new GridStyleOption(gridStyle), type);
	}
	
	/**
	 * Without an explicit type, a grid-style command is created with type 2.
	 */
	protected WmiGridStyleCommand(String name, GridStyleEnum gridStyle) {
		this(name, gridStyle, 2);
	}

	/**
	 * Reports a style as current when the option's text ends with a space followed by the
	 * manager's grid style string; for a manager string S, only an option whose toString ends with
	 * " " + S counts.
	 */
	protected boolean isOptionSet(PlotOption option, WmiPlotView plot) {
		boolean isSet = false;
		if (plotOption != null) {
			PlotManager plotManager = plot.getPlotManager();
			// the option's text ends with the name of the grid style it sets
			isSet = option.toString().endsWith(" " + plotManager.getGridStyleAsString());
		}
		return isSet;
	}

	/**
	 * Returns 1 for every grid-style command, whatever type was given to the constructor.
	 */
	public int getType() {
		return 1;
	}

	// Classes for each command type

	public static class PlotRectangularGridCommand extends WmiGridStyleCommand {

		private static final long serialVersionUID = 7393254550787103751L;

		public PlotRectangularGridCommand() {
			super(RECTANGULAR_COMMAND_NAME, GridStyleEnum.RECTANGULAR);
			WmiTaskMonitor.registerSafeReadOnlyCommand(RECTANGULAR_COMMAND_NAME);
		}
	}

	public static class PlotTriangularGridCommand extends WmiGridStyleCommand {

		private static final long serialVersionUID = -5295535862524958347L;

		public PlotTriangularGridCommand() {
			super(TRIANGULAR_COMMAND_NAME, GridStyleEnum.TRIANGULAR);
			WmiTaskMonitor.registerSafeReadOnlyCommand(TRIANGULAR_COMMAND_NAME);
		}
	}

}
