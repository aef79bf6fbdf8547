package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Menu command that applies one fixed color or color map option to the current plot, and shows
 * itself selected when the plot already uses that option. The nested subclasses only bind a
 * command ID, an option and the plot types they are enabled for.
 */
public class WmiPlotColorCommand extends WmiPlotCommand {

	private static final long serialVersionUID = 2945239203328410136L;

	public static class PlotYellowCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = -127610965771566786L;

		/**
		 * The ID registered with WmiTaskMonitor is the same literal passed to super. Keep both in
		 * step when renaming.
		 */
		public PlotYellowCommand(){
			super("Plot.Color.Yellow", Color.yellow, 
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Yellow");
		}
	}

	public static class PlotRedCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = 2945005987952116152L;

		public PlotRedCommand(){
			super("Plot.Color.Red", Color.red, 
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Red");
		}
	}

	public static class PlotOrangeCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = -4991619667771594756L;

		public PlotOrangeCommand(){
			super("Plot.Color.Orange", Color.orange, 
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Orange");
		}
	}

	public static class PlotGreenCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = -2551599549973258524L;

		public PlotGreenCommand(){
			super("Plot.Color.Green", Color.green, 
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Green");
		}
	}

	public static class PlotGrayCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = 8755559079246514328L;

		public PlotGrayCommand(){
			super("Plot.Color.Gray", Color.gray, 
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Gray");
		}
	}

	public static class PlotGoldCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = -1549602012175454651L;

		public PlotGoldCommand(){
			super("Plot.Color.Gold", new Color(0.8f, 0.49803922f, 0.19607843f),   
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Gold");
		}
	}

	public static class PlotCyanCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = -3153026077122180917L;

		public PlotCyanCommand(){
			super("Plot.Color.Cyan", Color.cyan, 
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Cyan");
		}
	}

	public static class PlotBlueCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = -7535528890418257121L;

		public PlotBlueCommand(){
			super("Plot.Color.Blue", Color.blue, 
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Blue");
		}
	}

	public static class PlotBlackCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = -4994748197823142679L;

		public PlotBlackCommand(){
			super("Plot.Color.Black", Color.black, 
					WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Black");
		}
	}

	/**
	 * Sets the color scheme to none.
	 */
	public static class PlotColorNoneCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = 5016084823898692432L;

		public PlotColorNoneCommand(){
			// Stored as a ColorMapOption, so isOptionSet compares it through the color map branch.
			super("Plot.Color.None", ColorMapEnum.NONE, WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.None");		
		}
	}

	public static class PlotDefaultColorCommand extends WmiDefaultPlotColorCommand {

		private static final long serialVersionUID = 4894126741001049478L;

		public PlotDefaultColorCommand(){
			super("Plot.Color.Default", WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Default");
		}
	}

	/**
	 * The Z and XYZ maps are enabled for 3-D plots only. The XY map and the solid colors accept
	 * both 2-D and 3-D.
	 */
	public static class PlotColorZGrayScaleCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = 8009521337891617594L;

		public PlotColorZGrayScaleCommand(){
			super("Plot.Color.ZGrayScale", ColorMapEnum.ZGREYSCALE, WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.ZGrayScale");		
		}
	}

	public static class PlotColorZHueCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = 5985025169129306235L;

		public PlotColorZHueCommand(){
			super("Plot.Color.ZHue", ColorMapEnum.ZHUE, WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.ZHue");		
		}
	}

	public static class PlotColorZCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = 4465383303023388217L;

		public PlotColorZCommand(){
			super("Plot.Color.Z", ColorMapEnum.ZSHADING,  WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.Z");		
		}
	}

	public static class PlotColorXYZCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = 4518957296491837283L;

		public PlotColorXYZCommand(){
			super("Plot.Color.XYZ", ColorMapEnum.XYZSHADING,   WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.XYZ");		
		}
	}

	public static class PlotColorXYCommand extends WmiPlotColorCommand {

		private static final long serialVersionUID = -3872862579376759196L;

		public PlotColorXYCommand(){
			super("Plot.Color.XY", ColorMapEnum.XYSHADING,  WmiPlotCommand.PLOT_2D | WmiPlotCommand.PLOT_3D);
			WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Color.XY");
		}
	}

	protected WmiPlotColorCommand(String commandID, PlotOption plotOption, int validTypes) {
		super(commandID, plotOption, validTypes);
	}

	// Uses the default color map
	public WmiPlotColorCommand(String commandID, int validTypes) {
		// ColorMapEnum.DEFAULT() is evaluated once, when the command is constructed.
		this(commandID, ColorMapEnum.DEFAULT(), validTypes);
	}

	/**
	 * Creates an PlotColorCommand that sets the specified ColorMapEnum
	 * when the command is done.
	 * 
	 * @param commandID the ID for the menu item
	 * @param colorMap the ColorMapEnum that will be submitted
	 * when the command is executed
	 */
	public WmiPlotColorCommand(String commandID, ColorMapEnum colorMap,  int validTypes) {
		this(commandID, new ColorMapOption(colorMap), validTypes);
	}

	/**
	 * Creates an PlotColorCommand that sets the specified Color 
	 * when the command is done.
	 * 
	 * @param commandID the ID for the menu item
	 * @param color the Color that will be submitted
	 * when the command is executed
	 */
	public WmiPlotColorCommand(String commandID, Color color,  int validTypes) {
		this(commandID, new ColorOption(color), validTypes);
	}

	/**
	 * Similar to the ToggleButtonModel radioButtonMember.isSelected()
	 * but this is done manually.  This function assumes that the ColorMapOption can
	 * only be set using this class. (so we look at what the ColorMapEnum 
	 * is and see if it is the same as the one this button is for).  This does
	 * check the colormap and color option - which may not actually be
	 * equivalent. this is because the user has the ability to change the colormap
	 * to a non-listed option. but for this case its good enough.
	 */
	protected boolean isOptionSet(PlotOption plotOption, WmiPlotView plotView){
		// Any null among the option, the view or the plot manager leaves the result false.
		PlotManager plotManager = ( plotView == null ? null : plotView.getPlotManager() );
		boolean selected = false;
		if(plotOption != null && plotView != null && plotManager != null){
			
			ColorMapOption colorMapOpt = (ColorMapOption) plotManager.getPlotOption(AttributeKeyEnum.COLOR_MAP);
			// A color map button is selected when its enum equals the plot's current color map
			// enum.
			if(plotOption instanceof ColorMapOption){
				if(colorMapOpt != null){
					selected = colorMapOpt.get().equals(((ColorMapOption) plotOption).get());
				}
			}else if(	(colorMapOpt == null || colorMapOpt.get() == ColorMapEnum.SOLID) && // doing single color
					plotOption instanceof ColorOption){
				// This branch is reached only when the plot has no color map or uses SOLID. While
				// any other map is active, every single-color button reads unselected.
				ColorOption color = (ColorOption) plotManager.getPlotOption(AttributeKeyEnum.COLOR);
				if(color != null){
					selected = areEqual(color, (ColorOption) plotOption);
				}
			}

		}
		return selected;
	}	

	// because this just uses the RGB color - not necessarily the AWT Color
	// - its not necessarily the real equal test.
	private boolean areEqual(ColorOption first, ColorOption second){
		// Both options must hold a single color, and only the first entry is compared. getRGB
		// packs alpha too, so Color.red (0xFFFF0000) does not equal a red with alpha 128
		// (0x80FF0000).
		boolean equal = false;
		if(first != null && second != null && first.isSingleColor() && second.isSingleColor() ){
			Color firstColor[] = first.get();
			Color secondColor[] = second.get();
			equal = (firstColor[0]).getRGB() == secondColor[0].getRGB();
		}
		return equal;
	}

	public int getType(){
		return 1;
	}

	/**
	 * Applies a color map chosen at run time from whether the view is a 2-D plot, instead of the
	 * stored option. It is never shown selected.
	 */
	public static class WmiDefaultPlotColorCommand extends WmiPlotColorCommand{
		private static final long serialVersionUID = 6598160301117839774L;

		public WmiDefaultPlotColorCommand(String cmdID, int validTypes){
			super(cmdID, validTypes);
			// read only (for view).
			WmiTaskMonitor.registerSafeReadOnlyCommand(cmdID);
		}

		public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException{
			WmiPlotView plotView = WmiPlotCommand.getPlotView(e);
			if(plotView != null){
			final WmiModel model = plotView.getModel();
			final WmiPlotModel plotModel =
				model instanceof WmiPlotModel ? (WmiPlotModel) model : null;
			// A view whose model is not a WmiPlotModel passes null here, which applies nothing and
			// does not beep.
			setSelectedPlotOption(new ColorMapOption(WmiPlotUtil.is2DPlot(plotView) ), plotModel);		
			}else{
					// Beeps only when the event source yields no plot view.
					Toolkit.getDefaultToolkit().beep();
			}
		}

		protected boolean isOptionSet(PlotOption op, WmiPlotView pv) {
			return false;
		}

	}

}
