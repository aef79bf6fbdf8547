/*
 * Menu commands that select one lighting model for a 3-D plot. Each nested class fixes one
 * LightModelEnum value and limits itself to 3-D plots. It also registers its ID with
 * WmiTaskMonitor as safe for read-only use. The public constructor wraps the enum in a
 * LightModelOption held by the base command. The inherited doCommand applies that stored option to
 * the plot model. isOptionSet marks the command selected when the option's text ends with the
 * light model the PlotManager currently reports.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.PlotOption;

public class WmiPlotLightingCommand extends WmiPlotCommand {

	private static final long serialVersionUID = 8697619112706459830L;
	
	/**
	 * The six nested classes differ only in ID and enum value; a new scheme must use the same ID
	 * in super and in the registration call.
	 */
	public static class PlotLightingScheme4Command extends WmiPlotLightingCommand {

		private static final long serialVersionUID = 5601582893409409793L;

		public PlotLightingScheme4Command() {
			super ("Plot.Lighting.Scheme4", LightModelEnum.LIGHT_4, WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Lighting.Scheme4");
		}   	
	}
	
	public static class PlotLightingScheme3Command extends WmiPlotLightingCommand {

		private static final long serialVersionUID = -5956673865312905109L;

		public PlotLightingScheme3Command() {
			super("Plot.Lighting.Scheme3", LightModelEnum.LIGHT_3, WmiPlotCommand.PLOT_3D );
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Lighting.Scheme3");
		}   	
	}
	
	public static class PlotLightingScheme2Command extends WmiPlotLightingCommand {

		private static final long serialVersionUID = 1337447331704696695L;

		public PlotLightingScheme2Command() {
			super("Plot.Lighting.Scheme2", LightModelEnum.LIGHT_2, WmiPlotCommand.PLOT_3D );
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Lighting.Scheme2");
		}   	
	}
	
	public static class PlotLightingScheme1Command extends WmiPlotLightingCommand {

		private static final long serialVersionUID = -2236142610843743359L;

		public PlotLightingScheme1Command() {
			super("Plot.Lighting.Scheme1", LightModelEnum.LIGHT_1, WmiPlotCommand.PLOT_3D );
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Lighting.Scheme1");
		}   	
	}
	
	public static class PlotLightingUserCommand extends WmiPlotLightingCommand {

		private static final long serialVersionUID = 3688874623329094902L;

		public PlotLightingUserCommand() {
			super("Plot.Lighting.User", LightModelEnum.USER,  WmiPlotCommand.PLOT_3D );
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Lighting.User");
		}   	
	}
	
	public static class PlotLightingNoneCommand extends WmiPlotLightingCommand {

		private static final long serialVersionUID = 6799054205334119462L;

		public PlotLightingNoneCommand() {
			super("Plot.Lighting.None", LightModelEnum.NONE,  WmiPlotCommand.PLOT_3D );
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Lighting.None");
		}   	
	}
	
	/**
	 * Used by every nested class; the protected constructor below takes a ready-made option
	 * instead.
	 */
	public WmiPlotLightingCommand(String commandID, LightModelEnum lightModel, int validTypes) {
		this( commandID, new LightModelOption(lightModel), validTypes);
	}
	
	protected WmiPlotLightingCommand(String commandID, LightModelOption on, int validTypes) {
		super(commandID, on, validTypes);
	}
	
	/**
	 * Compares by text, not by value. plotView must not be null; through the base isSelected this
	 * is reached only after isEnabled has found a non-null PlotManager.
	 */
	protected boolean isOptionSet(PlotOption plotOption, WmiPlotView plotView){
		PlotManager plotManager = plotView.getPlotManager();
		if(plotManager == null){
			return false;
		}
		
		// The leading space means a model string A matches option text ending in " A" but not text
		// ending in "XA", so a model name that is the tail of another is not mistaken for it.
		String opToStringEnding = " " + plotManager.getLightModelAsString();
		return plotOption.toString().endsWith(opToStringEnding);
	}
	
	
	
    /**
     * Returns the same constant as the color and gridlines commands.
     */
    public int getType() {
		return 1;
	}

}
