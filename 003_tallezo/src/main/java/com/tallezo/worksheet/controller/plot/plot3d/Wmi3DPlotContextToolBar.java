/*
 * Builds the toolbar shown for a 3D plot: two spinners for the theta and phi rotation angles,
 * menus for plot style, axes style and transform, and a scaling button. The commands, including
 * one rotation command held in a static field, are created once per class before the toolbar is
 * initialized. Spinner changes go out through valueChanged, which packs both current angles into a
 * RotationAngles context on a ContextActionEvent for the rotation command. Angle changes reported
 * by the plot come back in through update3dRotation. updateForView records the view and loads its
 * current angles, refreshForView registers the toolbar as a plot listener, and onReset removes
 * that listener again.
 */
package com.tallezo.worksheet.controller.plot.plot3d;

import com.tallezo.mathdoc.components.CommandMenu;
import com.tallezo.mathdoc.components.FloatTransform;
import com.tallezo.mathdoc.components.NumberSpinner;
import com.tallezo.mathdoc.components.ValueListener;
import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.worksheet.components.ContextToolBar;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Context toolbar shown whenever a 3D Plot is produced.
 */
public class Wmi3DPlotContextToolBar extends ContextToolBar implements ValueListener, PlotDataCtrListener
{
    /**
     * Static flag shared by all 3D toolbars; it is set after the first registerCommands call, so
     * every command, including the rotation command, is created only once.
     */
    private static boolean commandsRegistered = false;
    
	
    /**
     * Copied from the constructor's buttonSize; populateToolBar compares it with 2 to choose the
     * spinner images and value type.
     */
    private int iconSize2 = 0; //button size; selects the icons of the NumberSpinner rotational widgets
    private NumberSpinner thetaSlider = null;
    private NumberSpinner phiSlider = null; 
    
    //view last shown; source of rotation events and owner of the plot listener
    private WmiView currentView = null;
    
    //rotation command that receives the changes of the rotation widgets
    private static WmiCommand rotationListener = null;
    
    // menu 1
    private static String[] axesOptions =
    {
        "Plot3D.Axes.Boxed",
        "Plot3D.Axes.Framed",
        "Plot3D.Axes.Normal",
        "Plot3D.Axes.None"
    };
    // menu 2
    private static String[] styleOptions =
    {
        "Plot3D.Style.PatchNoGrid",
        "Plot3D.Style.Patch",
        "Plot3D.Style.PatchAndContour",
        "Plot3D.Style.Contour",
        "Plot3D.Style.Wireframe",
        "Plot3D.Style.HiddenLine",
        "Plot3D.Style.Point"
    };

    // menu 3
    private static String[] transformOptions =
    {
        "Plot.Transform.Rotate",
        "Plot.Transform.Scale",
        "Plot.Transform.Pan"
    };

    /**
     * Assigned only in populateToolBar; updateForView dereferences them and the spinners, so that
     * must have run first.
     */
    private CommandMenu styleControl;
    private CommandMenu axesControl;
    private CommandMenu transformControl;
  

    
    public Wmi3DPlotContextToolBar(
    	int buttonSize,
        WmiWorksheetView currentView)
    {
        super(buttonSize, false);
        
        this.iconSize2 = buttonSize;
        
        this.registerCommands();
        this.initializeToolBar();


    }

    protected void registerCommands()
    {
   	 if (!commandsRegistered) 
        {
            // The rotation command is the only one whose reference is kept, in the static
            // rotationListener, because valueChanged calls it directly. The other commands are
            // constructed only for the effect of their constructors.
            rotationListener = new Wmi3DPlotRotationCommand(Wmi3DPlotRotationCommand.setRotationCommandName, 2);
            new Wmi3DPlotStyleCommand(
            	    "Plot3D.Style.Point",
            	    PlotStyleEnum.d,
            	    3);
            new Wmi3DPlotStyleCommand(
            	    "Plot3D.Style.PatchNoGrid",
            	    PlotStyleEnum.b,
            	    3);
            new Wmi3DPlotStyleCommand(
            	    "Plot3D.Style.Patch",
            	    PlotStyleEnum.a,
            	    3);
            new Wmi3DPlotStyleCommand(
            	    "Plot3D.Style.PatchAndContour",
            	    PlotStyleEnum.f,
            	    2);
            new Wmi3DPlotStyleCommand(
            	    "Plot3D.Style.Contour",
            	    PlotStyleEnum.g,
            	    2);
            new Wmi3DPlotStyleCommand(
            	    "Plot3D.Style.Wireframe",
            	    PlotStyleEnum.c,
            	    2);
            new Wmi3DPlotStyleCommand(
            	    "Plot3D.Style.HiddenLine",
            	    PlotStyleEnum.e,
            	    2);
            // Uses the constructor without a style enum, so its PlotStyleOption is built with no
            // style value.
            new Wmi3DPlotStyleCommand(
            	    "Plot3D.Style.Default",
            	    3);
            new Wmi3DPlotAxesStyleCommand(
            	    "Plot3D.Axes.Boxed",
            	    AxesStyleEnum.a,
            	    3);
            new Wmi3DPlotAxesStyleCommand(
            	    "Plot3D.Axes.Framed",
            	    AxesStyleEnum.b,
			3);
            new Wmi3DPlotAxesStyleCommand(
            	    "Plot3D.Axes.Normal",
            	    AxesStyleEnum.c,
            	    3);
            new Wmi3DPlotAxesStyleCommand(
            	    "Plot3D.Axes.None",
            	    AxesStyleEnum.d,
            	    3);
        }
        // Set outside the if, so later calls create nothing.
        commandsRegistered = true;
    }

    protected void populateToolBar()
    {

        if (!commandsRegistered)
        {
            registerCommands();
        }

        // These defaults apply to any button size other than 2; size 2 switches to the second pair
        // of images and value type 3.
        int valType = 2;
        String imagePath = "com/tallezo/worksheet/controller/plot/plot3d/resources/theta216.gif";
        String imageHelper = "com/tallezo/worksheet/controller/plot/plot3d/resources/phi216.gif";
        
        if(2==this.iconSize2)
        {
        	valType = 3;
        	imagePath = "com/tallezo/worksheet/controller/plot/plot3d/resources/theta232.gif";
        	imageHelper = "com/tallezo/worksheet/controller/plot/plot3d/resources/phi232.gif";
        }
        
        // Trace: arg0 = 370.6 is cast to 370, and 370 % 360 = 10, so the result is 10. For -190,
        // -190 % 360 = -190, which is at most -180, so it becomes 170. For 540 the result is 180,
        // which is kept because only values above 180 are shifted, while -180 becomes 180.
        FloatTransform rotationBounder = new FloatTransform(){
            public float apply(float arg0) {
                
                //Bound the angles to (-180, 180] without explicitly using trig functions etc
               
                int arg = (int) arg0;
                
                // The cast above drops the fraction toward zero (45.9 becomes 45, -0.5 becomes 0).
                // Java's % keeps the dividend's sign, so this lies in (-360, 360) until the
                // branches below shift it.
                int result = arg % 360;
                
                if(result <= -180)
                {
                	result = result + 360;
                }
                else if(result > 180)
                {
                	result = result - 360;
                }
                return result;
            }
        };
        
        //Theta rotation and Phi Rotation widgets
        thetaSlider = new NumberSpinner(
        		1, 
        		valType, null,
        		imagePath); 
        
        // Both spinners share one bounding transform and this toolbar as their listener, so theta
        // and phi follow the same range rule and both report to valueChanged.
        thetaSlider.setTransform(rotationBounder);
        thetaSlider.addListener(this);
        
        this.toolPanel.add(thetaSlider);
        
        phiSlider = new NumberSpinner(
        		2, 
        		valType, null,
        		imageHelper);
        
        phiSlider.setTransform(rotationBounder);
        phiSlider.addListener(this);
        
        this.toolPanel.add(phiSlider);
        
        // A separator
        this.addCommandButton("-");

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
        

    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.components.ContextToolBar#updateForView(com.tallezo.mathdoc.view.WmiView)
     */
    public void updateForView(WmiView currentView)
    {
        super.updateForView(currentView);
        // Stored for valueChanged, which uses it as the event source, and for onReset, which
        // removes the plot listener from it.
        this.currentView = currentView;
        
        float theta,phi;
        
        //update rotation angles
        final WmiPlotView plotView = (currentView instanceof WmiPlotView) ? (WmiPlotView)currentView : null;
        
        // If the view is not a plot view or has no plot manager, the spinners keep their earlier
        // values while the menus below are still refreshed.
        if (plotView != null) {
        	PlotManager plotManager = plotView.getPlotManager();
        	if (plotManager != null) {
        		theta = plotManager.getThetaAsFloat();
        		thetaSlider.setValue(theta);
        		phi = plotManager.getPhiAsFloat();
        		phiSlider.setValue(phi);
        	}
        }
        
        CommandMenu.updateEnabledStates(this.axesControl, axesOptions, currentView);
        CommandMenu.updateEnabledStates(this.styleControl, styleOptions, currentView);
        CommandMenu.updateEnabledStates(this.transformControl, transformOptions, currentView);
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.components.ContextToolBar#refreshForView(com.tallezo.mathdoc.view.WmiView)
     */
    public void refreshForView(WmiView currentView)
    {
        super.refreshForView(currentView);
        // Listener registration happens here rather than in updateForView; onReset performs the
        // matching removal.
        WmiPlotCommand.addListener(currentView, this);

    }
    
    /**
	 * Removes this toolbar as plot listener of the current view before resetting.
	 */
    public void onReset()
    {
    	//Remove context listener so no more events are fired at the rotation widget
    	if(this.currentView != null)
    	{
    	    // Clearing currentView makes a second onReset skip the removal, and spinner changes
    	    // after a reset build events with a null source.
    	    WmiPlotCommand.removeListener(this.currentView, this);
    	    this.currentView = null;
    	}
    	super.onReset();
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.components.ContextToolBar#setVisible(boolean)
     */
    public void setVisible(boolean visible)
    {
        super.setVisible(visible);
        if(visible)
        {
        	toolPanel.revalidate();
            
        	this.revalidate();
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.components.ValueListener#valueChanged(int, float)
     * Handles both rotation dimensions (theta and phi)
     */
    public void valueChanged(int identifier, float value) {
        
        //Send both current angles to the rotation command
    	RotationAngles angles = new RotationAngles(this.thetaSlider.getValue(), this.phiSlider.getValue());
    	// The angles are read from both spinners, not taken from identifier and value, so a change
    	// to either one sends the full pair. The RotationAngles object becomes the event's
    	// context, and Wmi3DPlotRotationCommand.execute reads it back through getContext.
    	ContextActionEvent actionEvent = new ContextActionEvent(this.currentView, 0, null, angles);
    	
    	// rotationListener stays null until registerCommands has run; until then spinner changes
    	// are dropped.
    	if(Wmi3DPlotContextToolBar.rotationListener != null)
    	{
    		Wmi3DPlotContextToolBar.rotationListener.actionPerformed(actionEvent);
    	}
    }

    /* (non-Javadoc)
     * @see com.tallezo.plot.controller.PlotDataCtrListener#update2dPoint(double, double, boolean)
     */
    public void update2dPoint(double x, double y, boolean fromProbe)
    {
        // do nothing, has no meaning in a 3d plot
    }

    /* (non-Javadoc)
     * @see com.tallezo.plot.controller.PlotDataCtrListener#update3dRotation(float, float)
     */
    public void update3dRotation(float angle1, float angle2)
    {
        // The first angle goes to phi and the second to theta, the reverse of the theta, phi order
        // used by RotationAngles and the rotation command.
        this.phiSlider.setValue(angle1);
        this.thetaSlider.setValue(angle2);
    }

	/* (non-Javadoc)
	 * @see com.tallezo.plot.controller.PlotDataCtrListener#updateSelection(java.lang.Object)
	 */
	public void updateSelection(Object selection)
	{
		// do nothing, has no meaning in a 3d plot
	}
    
}
