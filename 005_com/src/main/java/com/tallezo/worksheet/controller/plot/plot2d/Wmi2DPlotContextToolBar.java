package com.tallezo.worksheet.controller.plot.plot2d;

import com.tallezo.mathdoc.components.WmiCompositeDropDownButton;
import com.tallezo.mathdoc.components.WmiPointProbeField;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.controller.plot.WmiPlotDefaultAxisGridlinesCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Context toolbar used for 2-dimensional plots
 *
 */
public class Wmi2DPlotContextToolBar extends WmiContextToolBar implements PlotDataCtrListener{

	/**
	 * True if all the commands have been initialized
	 */
	private static boolean commandsInitialized = false;

	/**
	 * List of commands used to control the axes style
	 */
	private static String[] axisStyleCommands = new String[]{
									"Plot2D.Axes.Boxed",
									"Plot2D.Axes.Framed",
									"Plot2D.Axes.Normal",
									"Plot2D.Axes.None" };

	/**
	 * List of commands used to control the plot style
	 */
	private static String[] plotStyleCommands = new String[]{
									"Plot2D.Style.Line", 
									"Plot2D.Style.Point", 
									"Plot2D.Style.Patch", 
									"Plot2D.Style.PatchNoGrid" };

	/**
	 * List of commands used to control the plot transformations
	 */
	private static String[] transformCommands = new String[]{
									"Plot.Transform.PointProbe",
									"Plot.Transform.Scale",
									"Plot.Transform.Pan"};

	/**
	 * Tool used to control the plot style
	 */
	private WmiCompositeDropDownButton styleButton;

	/**
	 * Tool used to set the axes style 
	 */
	private WmiCompositeDropDownButton axesButton;

	/**
	 * Tool used to set the transformation mode
	 */
	private WmiCompositeDropDownButton transformButton;

	/**
	 * Point probing tool
	 */
	private WmiPointProbeField pointProbeField;

	
	/**
	 * Create a new 2D plot context toolbar
	 * 
	 * @param size The size of toolbar icons
	 * @param view The current worksheet view
	 */
	public Wmi2DPlotContextToolBar(int size, WmiWorksheetView view) {
		super(size, false);
		initializeCommands();
		resetTools();
	}

	/**
	 * Create all the commands associated with 2D plots
	 */
	protected void initializeCommands(){
      	// Commands are built once per class, not once per toolbar. The new instances are
      	// discarded, so only what their constructors do matters. Their action names must match the
      	// strings in the arrays that the drop-down buttons use.
      	if (!commandsInitialized) {
            new Wmi2DPlotStyleCommand("Plot2D.Style.Line", 
            						PlotStyleEnum.LINE, 1);
            new Wmi2DPlotStyleCommand("Plot2D.Style.Point", 
            						PlotStyleEnum.POINT, 3);
     		new Wmi2DPlotStyleCommand("Plot2D.Style.PatchNoGrid",
            		PlotStyleEnum.PATCHNOGRID, 3);
            new Wmi2DPlotStyleCommand("Plot2D.Style.Patch",
            		PlotStyleEnum.PATCH, 3);

			new Wmi2DPlotAxesStyleCommand("Plot2D.Axes.Boxed",
					AxesStyleEnum.BOX, 3);
			new Wmi2DPlotAxesStyleCommand("Plot2D.Axes.Framed",
					AxesStyleEnum.FRAME, 3);
			new Wmi2DPlotAxesStyleCommand("Plot2D.Axes.Normal",
					AxesStyleEnum.NORMAL, 3);
			new Wmi2DPlotAxesStyleCommand("Plot2D.Axes.None",
					AxesStyleEnum.NONE, 3);

			new WmiPlotDefaultAxisGridlinesCommand();

       	}
       	// This is set outside the check, so a repeat call leaves it true and builds nothing.
       	commandsInitialized = true;
	}

	/**
	 * Build the tool bar 
	 */
	protected void buildTools() {
		// This guard makes sure the commands exist before the drop-down buttons refer to their
		// names, whichever of the constructor or buildTools runs first.
		if (!commandsInitialized) {
			initializeCommands();
		}
       	// Create the point probe field
       	pointProbeField = new WmiPointProbeField("com/maplesoft/worksheet/controller/plot/plot2D/resources/Plot2D");
		// Tools appear in the order they are added to the panel. Moving an add call moves the
		// tool.
		toolBarPnl.add(pointProbeField);

		addButtonTool("-");
		
		// Create the plot style tool 
		styleButton = new WmiCompositeDropDownButton(plotStyleCommands, 0, getToolBarIconSize());
		toolBarPnl.add(styleButton);
	
		addButtonTool("-");
	
		// Create the axis style tool 
		axesButton = new WmiCompositeDropDownButton(axisStyleCommands, 0, getToolBarIconSize());
		toolBarPnl.add(axesButton);
		
		addButtonTool("-");
		
		// Add the scaling tool
		addButtonTool("Plot.Scaling");
		
		addButtonTool("-");
		
		// Create the transformation tool
		transformButton = new WmiCompositeDropDownButton(transformCommands, 0, getToolBarIconSize());
		toolBarPnl.add(transformButton);

		addButtonTool("Plot.Axes.DefaultAxisGrid");
	}

	/**
	 * Update the tool bar to reflect the current context
	 * 
	 * @param view The current view
	 */
	public void resyncToView(WmiView view){
		super.resyncToView(view);
		// The listener is registered on every resync so that probe updates from this view reach
		// update2dPoint.
		WmiPlotCommand.addPlotDataListener(view, this);
		// The readout is cleared so that coordinates from the previously synced plot are not
		// shown.
		pointProbeField.clear();
		WmiCompositeDropDownButton.updateContext(axesButton, axisStyleCommands, view);
		WmiCompositeDropDownButton.updateContext(styleButton, plotStyleCommands, view);
		WmiCompositeDropDownButton.updateContext(transformButton, transformCommands, view);
	}

	/**
	 * Make the current toolbar visible by revalidating
	 * 
	 * @param aFlag True if the tool bar is to be visible
	 */
	public void setVisible(boolean aFlag) {
		super.setVisible(aFlag);
		// Only showing the toolbar forces a layout pass. Hiding it skips the pass.
		if (aFlag) {
			toolBarPnl.revalidate();
			revalidate();
		}
	}

	/**
	 * Update the point dislay for the current plot 
	 * 
	 * @param x The x coordinate
	 * @param y The y coordinate
	 */
	public void update2dPoint(double x, double y, boolean inPlot) {
		// inPlot is passed through unchanged to the field.
		pointProbeField.update2dPoint(x,y,inPlot);
	}

	/**
	 * Placeholder to override the PlotDataCtrListener interface
	 * This functionality is only necessary for 3 dimensional plots.
	 */
	public void update3dRotation(float theta, float phi) {

	}

	/**
	 * Placeholder to override the PlotDataCtrListener interface
	 */
	public void updateSelection(Object selection) {

	}

    /**
     * This toolbar stands for the PLOT choice of a composite toolbar.
     */
    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice() {
        return WmiCompositeToolBar.ToolBarChoice.PLOT;
    }
}
