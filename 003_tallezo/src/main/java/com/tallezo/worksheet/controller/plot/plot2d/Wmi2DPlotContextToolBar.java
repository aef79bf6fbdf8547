/*
 * Builds the toolbar shown for a 2D plot: a point probe readout, menus for plot style, axes style
 * and transform, and buttons for scaling and default gridlines. The constructor first creates the
 * plot commands, once per class through a static flag, and then initializes the toolbar.
 * populateToolBar fills the panel and stores the probe field and menus, and updateForView later
 * uses them. updateForView registers the toolbar as a plot data listener on the view, clears the
 * probe readout and refreshes which menu entries are enabled. As a listener the toolbar only
 * reacts to 2D points, which it shows in the probe field, and ignores rotation and selection
 * events.
 */
package com.tallezo.worksheet.controller.plot.plot2d;

import com.tallezo.mathdoc.components.CommandMenu;
import com.tallezo.mathdoc.components.PointProbeField;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.worksheet.components.ContextToolBar;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.controller.plot.WmiPlotDefaultAxisGridlinesCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Context toolbar shown whenever a 2D Plot is produced.
 */

public class Wmi2DPlotContextToolBar extends ContextToolBar implements PlotDataCtrListener
{
    /**
     * Static, so the commands are created only once for every 2D toolbar in the process; the flag
     * becomes true after the first registerCommands call.
     */
    private static boolean commandsRegistered = false;

    // menu 1
    private static String[] axesOptions =
    {
        "Plot2D.Axes.Boxed",
        "Plot2D.Axes.Framed",
        "Plot2D.Axes.Normal",
        "Plot2D.Axes.None"
    };
    // menu 2
    private static String[] styleOptions =
    {
        "Plot2D.Style.Line",
        "Plot2D.Style.Point",
        "Plot2D.Style.Patch",
        "Plot2D.Style.PatchNoGrid"
    };

    // menu 3
    private static String[] transformOptions =
    {
        "Plot.Transform.PointProbe",
        "Plot.Transform.Scale",
        "Plot.Transform.Pan"
    };

    /**
     * These menus and the probe field are assigned only in populateToolBar, so updateForView and
     * update2dPoint need that to have run first.
     */
    private CommandMenu styleControl;
    private CommandMenu axesControl;
    private CommandMenu transformControl;
    private PointProbeField plotComponent;

    public Wmi2DPlotContextToolBar(
    	int buttonSize,
        WmiWorksheetView currentView)
    {
        super(buttonSize, false);
        // Registration runs before initializeToolBar; populateToolBar repeats the check in case it
        // runs before registration.
        this.registerCommands();
        this.initializeToolBar();

    }

    protected void registerCommands()
    {
        if (!commandsRegistered)
        {
            // Each command is constructed only for the effect of its constructor, and no instance
            // is kept here. Style names are paired with PlotStyleEnum values and axes names with
            // AxesStyleEnum values, each with an orientation number that is passed on unchanged.
            new Wmi2DPlotStyleCommand(
            	    "Plot2D.Style.Line",
            	    PlotStyleEnum.c,
            	    1);
            new Wmi2DPlotStyleCommand(
            	    "Plot2D.Style.Point",
            	    PlotStyleEnum.d,
            	    3);
            new Wmi2DPlotStyleCommand(
            	    "Plot2D.Style.PatchNoGrid",
            	    PlotStyleEnum.b,
            	    3);
            new Wmi2DPlotStyleCommand(
            	    "Plot2D.Style.Patch",
            	    PlotStyleEnum.a,
            	    3);
            new Wmi2DPlotAxesStyleCommand(
            	    "Plot2D.Axes.Boxed",
            	    AxesStyleEnum.a,
            	    3);
            new Wmi2DPlotAxesStyleCommand(
            	    "Plot2D.Axes.Framed",
            	    AxesStyleEnum.b,
            	    3);
            new Wmi2DPlotAxesStyleCommand(
            	    "Plot2D.Axes.Normal",
            	    AxesStyleEnum.c,
            	    3);
            new Wmi2DPlotAxesStyleCommand(
            	    "Plot2D.Axes.None",
            	    AxesStyleEnum.d,
            	    3);
            new WmiPlotDefaultAxisGridlinesCommand(); 
        }
        // Set outside the if, so it stays true on every later call and the commands are never
        // created a second time.
        commandsRegistered = true;
    }

    protected void populateToolBar()
    {
        // Registers the commands if populateToolBar runs before the constructor has done so;
        // otherwise the flag makes this check a no-op.
        if (!commandsRegistered)
        {
            registerCommands();
        }

        // Kept in a field because update2dPoint writes coordinates into it and updateForView
        // clears it.
        this.plotComponent = new PointProbeField("com/maplesoft/worksheet/controller/plot/plot2D/resources/Plot2D");
        toolPanel.add(this.plotComponent);

        // A separator
        this.addCommandButton("-");

        // Each CommandMenu is built from one of the static name arrays, and updateForView passes
        // the same array again to refresh that menu's enabled entries, so the two must stay in
        // step.
        this.styleControl = new CommandMenu(styleOptions, 0, this.getIconSize());
        toolPanel.add(this.styleControl);

        // A separator
        this.addCommandButton("-");

        this.axesControl = new CommandMenu(axesOptions, 0, this.getIconSize());
        toolPanel.add(this.axesControl);

        // Another separator
        this.addCommandButton("-");

        // Scaling
        this.addCommandButton("Plot.Scaling");

        // Last separator
        this.addCommandButton("-");

        this.transformControl = new CommandMenu(transformOptions, 0, this.getIconSize());
        toolPanel.add(this.transformControl);

        // Add for grid lines
        this.addCommandButton("Plot.Axes.DefaultAxisGrid");
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.components.ContextToolBar#updateForView(com.tallezo.mathdoc.view.WmiView)
     */
    public void updateForView(WmiView currentView)
    {
        super.updateForView(currentView);
        // The listener is added on each update for the given view, and the probe is cleared
        // afterwards so coordinates from the previous plot do not stay on screen.
        WmiPlotCommand.addListener(currentView, this);
        this.plotComponent.clear();

        CommandMenu.updateEnabledStates(this.axesControl, axesOptions, currentView);
        CommandMenu.updateEnabledStates(this.styleControl, styleOptions, currentView);
        CommandMenu.updateEnabledStates(this.transformControl, transformOptions, currentView);
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.components.ContextToolBar#setVisible(boolean)
     */
    public void setVisible(boolean visible)
    {
        super.setVisible(visible);
        // Only when the toolbar is shown are both the inner tool panel and the toolbar
        // revalidated, so Swing lays out their components again.
        if(visible)
        {
        	toolPanel.revalidate();
       
            this.revalidate();
        }
        
    }

    /* (non-Javadoc)
     * @see com.tallezo.plot.controller.PlotDataCtrListener#update2dPoint(double, double, boolean)
     */
    public void update2dPoint(double x, double y, boolean fromProbe)
    {
        // The fromProbe flag is passed through unchanged.
        this.plotComponent.setValues(x, y, fromProbe);
    }

    /* (non-Javadoc)
     * @see com.tallezo.plot.controller.PlotDataCtrListener#update3dRotation(float, float)
     */
    public void update3dRotation(float angle1, float angle2)
    {
        // do nothing, has no meaning in a 2d plot
    }

	/* (non-Javadoc)
	 * @see com.tallezo.plot.controller.PlotDataCtrListener#updateSelection(java.lang.Object)
	 */
	public void updateSelection(Object selection)
	{
		// do nothing, has no meaning in a 2d plot
	}

}
