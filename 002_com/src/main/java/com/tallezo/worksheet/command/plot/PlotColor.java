/*
 * Supplies the plot color commands. Each is a small subclass that fixes its command name and its
 * action name. PlotColor returns 3 from getEnabledFlags for every subclass that does not override
 * it, and Plot3DOnlyColor returns 6 instead. PlotColorDefaultColoring is the only class here that
 * overrides doCommand; it applies a new ColorMapOption to the selected plot.
 */
package com.tallezo.worksheet.command.plot;

import com.tallezo.plot.model.option.ColorMapOption;

import java.awt.event.ActionEvent;

/**
 * The <code>PlotColor</code> class is a generic abstract class from which subclasses for
 * all the Plot color commands are derived
 * @see PlotCommand
 */
public abstract class PlotColor extends PlotCommand {
	
	protected PlotColor (String cmd, String resource) {
		super (cmd, resource);
	}
	
	/**
	 * This default is inherited by PlotColorXY, PlotColorNoColoring, PlotColorDefaultColoring and
	 * every PlotColorSolid subclass.
	 */
	protected byte	getEnabledFlags() {
		return	3;
	}
	
	static public class	PlotColorXY extends PlotColor {
		public PlotColorXY() {
			super	("Plot.Color.XY", null);
		}
		public String getActionName()
		{
			return "Plot Color XY";
		}
		
	}
	/**
	 * Shares PlotColor's constructor and changes only the value returned by getEnabledFlags.
	 */
	static public abstract class Plot3DOnlyColor extends PlotColor {
		protected Plot3DOnlyColor (String command, String resource) {
			super (command, resource);
		}
		
		protected byte	getEnabledFlags () {
			return 6;
		}
	}
	
	static public class	PlotColorNoColoring extends PlotColor {
		public PlotColorNoColoring() {
			super	("Plot.Color.No Coloring", null);
		}
		
		public String getActionName()
		{
			return "Plot Color No Coloring";
		}
	}
	
	static public class	PlotColorDefaultColoring extends PlotColor {
		public PlotColorDefaultColoring() {
			super	("Plot.Color.Default Coloring", null);
		}
		
		public String getActionName()
		{
			return "Plot Color Default Coloring";
		}
		
		public void	doCommand (ActionEvent e) {
			// The option is built from whether the selected plot is 2-D, so the same command
			// passes true for a 2-D selection and false otherwise.
			PlotCommand.setSelectedPlotOption(new ColorMapOption (PlotCommand.isSelectedPlot2D() ));
		}
	}
	
	/**
	 * Adds nothing to PlotColor. The named color commands below extend this class rather than
	 * PlotColor directly.
	 */
	static abstract public class	PlotColorSolid extends PlotColor{
		protected PlotColorSolid (String cmd, String resource) {
			super (cmd, resource);
		}
	}
	
	/**
	 * The command name matches the "Plot.Color.Black" entry in MaplePlotMenu's item list, and the
	 * other color classes follow the same pattern.
	 */
	static public class	PlotColorBlack extends PlotColorSolid {
		public PlotColorBlack() {
			super	("Plot.Color.Black", null);
		}
		
		public String getActionName()
		{
			return "Plot Color Black";
		}
	}
	
	static public class	PlotColorBlue extends PlotColorSolid {
		public PlotColorBlue() {
			super	("Plot.Color.Blue", null);
		}
		public String getActionName()
		{
			return "Plot Color Blue";
		}
	}
	
	static public class	PlotColorCyan extends PlotColorSolid {
		public PlotColorCyan() {
			super	("Plot.Color.Cyan", null);
		}
		public String getActionName()
		{
			return "Plot Color Cyan";
		}	
	}
	
	static public class	PlotColorGold extends PlotColorSolid {
		public PlotColorGold() {
			super	("Plot.Color.Gold", null);
		}
		public String getActionName()
		{
			return "Plot Color Gold";
		}
	}
	
	static public class	PlotColorGray extends PlotColorSolid {
		public PlotColorGray() {
			super	("Plot.Color.Gray", null);
		}
		public String getActionName()
		{
			return "Plot Color Gray";
		}
	}
	
	static public class	PlotColorGreen extends PlotColorSolid {
		public PlotColorGreen() {
			super	("Plot.Color.Green", null);
		}
		public String getActionName()
		{
			return "Plot Color Green";
		}
	}
	
	static public class	PlotColorOrange extends PlotColorSolid {
		public PlotColorOrange() {
			super	("Plot.Color.Orange", null);
		}
		public String getActionName()
		{
			return "Plot Color Orange";
		}
	}
	
	static public class	PlotColorRed extends PlotColorSolid {
		public PlotColorRed() {
			super	("Plot.Color.Red", null);
		}
		public String getActionName()
		{
			return "Plot Color Red";
		}
	}
	
	static public class	PlotColorYellow extends PlotColorSolid {
		public PlotColorYellow() {
			super	("Plot.Color.Yellow", null);
		}
		public String getActionName()
		{
			return "Plot Color Yellow";
		}
	}
}
