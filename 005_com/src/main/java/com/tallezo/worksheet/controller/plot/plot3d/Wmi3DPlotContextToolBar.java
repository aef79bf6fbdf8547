package com.tallezo.worksheet.controller.plot.plot3d;

import com.tallezo.mathdoc.components.WmiCompositeDropDownButton;
import com.tallezo.mathdoc.components.WmiNumFormatDelegate;
import com.tallezo.mathdoc.components.WmiToolBarSpinControl;
import com.tallezo.mathdoc.components.WmiToolBarSpinTarget;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Toolbar for use with 3-dimensional plots
 *
 */
public class Wmi3DPlotContextToolBar extends WmiContextToolBar implements WmiToolBarSpinTarget, PlotDataCtrListener {

	/**
	 * Icon used as the theta indicator for a small toolbar
	 */
	private static final String THETA_IMAGE_SMALL = "theta216";

	/**
	 * Icon used as the theta indicator for a large toolbar
	 */	
	private static final String THETA_IMAGE_LARGE = "theta232";

	/**
	 * Icon used as the phi indicator for a small toolbar
	 */
	private static final String PHI_IMAGE_SMALL = "phi216";

	/**
	 * Icon used as the phi indicator for a large toolbar
	 */
	private static final String PHI_IMAGE_LARGE = "phi232";

	/**
	 * Folder of the theta and phi icons
	 */
	private static final String ICON_PATH = "com/tallezo/worksheet/controller/plot/plot3d/resources";

	/**
	 * Constant used to identify the theta input control
	 */
	private static final int THETA_CTRL_ID = 1;

	/**
	 * Constant used to identify the phi input control
	 */
	private static final int PHI_CTRL_ID = 2;

	/**
	 * Indicates if all commands have been initialized
	 */
	private static boolean commandsInitialized = false;

	/**
	 * The icon size of the toolbar
	 */
	private int toolbarIconSize = 0;
	
	/**
	 * Input control for the theta angle
	 */
	private WmiToolBarSpinControl thetaCtrl = null;

	/**
	 * Input control for the phi angle
	 */
	private WmiToolBarSpinControl phiCtrl = null;

	/**
	 * The view associated with the last call to resyncToView 
	 */
	private WmiView lastSyncedView = null;

	/**
	 * Command to perform the rotation
	 */
	private static WmiCommand rotateCommand = null;

	/**
	 * List of axes commands
	 */	
	private static String[] axesCommands = new String[]{
									"Plot3D.Axes.Boxed",
									"Plot3D.Axes.Framed",
									"Plot3D.Axes.Normal",
									"Plot3D.Axes.None" };

	/**
	 * List of plot style commands
	 */
	private static String[] plotStyleCommands = new String[]{
										"Plot3D.Style.PatchNoGrid", 
										"Plot3D.Style.Patch", 
										"Plot3D.Style.PatchAndContour", 
										"Plot3D.Style.Contour", 
										"Plot3D.Style.Wireframe", 
										"Plot3D.Style.HiddenLine", 
										"Plot3D.Style.Point" 
									};

	/**
	 * List of commands used for transformations
	 */
	private static String[] transformCommands = new String[]{
		"Plot.Transform.Rotate",
		"Plot.Transform.Scale",
		"Plot.Transform.Pan"
	};

	/**
	 * Button used to set the plot style
	 */
	private WmiCompositeDropDownButton styleButton;

	/**
	 * Button used to control the axes style
	 */
	private WmiCompositeDropDownButton axesButton;
	
	/**
	 * Button used to set the transformation mode
	 */
	private WmiCompositeDropDownButton transformButton;


	/**
	 * Create a new 3-dimensional toolbar
	 * 
	 * @param size
	 * @param view
	 */
	public Wmi3DPlotContextToolBar(int size, WmiWorksheetView view){
		super(size, false);
		toolbarIconSize = size;
		initializeCommands();
		resetTools();
	}

	/**
	 * Initialize the commands used by this toolbar
	 */
	protected void initializeCommands(){
      	// Commands are built once per class. Only the rotation command is kept, because
      	// valueChangeNotify calls it. The others are discarded, so their names must match the
      	// strings in the arrays above.
      	if (!commandsInitialized) {
            rotateCommand = new Wmi3DPlotRotationCommand(Wmi3DPlotRotationCommand.COMMAND_NAME, 2);
            new Wmi3DPlotStyleCommand("Plot3D.Style.Point", 
            							PlotStyleEnum.POINT, 3);
            new Wmi3DPlotStyleCommand("Plot3D.Style.PatchNoGrid",
				        	 				PlotStyleEnum.PATCHNOGRID, 3);
            new Wmi3DPlotStyleCommand("Plot3D.Style.Patch",
				        	 				PlotStyleEnum.PATCH, 3);
            new Wmi3DPlotStyleCommand("Plot3D.Style.PatchAndContour",
				        	 				PlotStyleEnum.PATCHCONTOUR, 2);
			new Wmi3DPlotStyleCommand("Plot3D.Style.Contour",
        	             					PlotStyleEnum.CONTOUR, 2);
            new Wmi3DPlotStyleCommand("Plot3D.Style.Wireframe", 
            							PlotStyleEnum.LINE, 2);
            new Wmi3DPlotStyleCommand("Plot3D.Style.HiddenLine",
            	        	 			PlotStyleEnum.HIDDEN, 2);
			// This one takes no PlotStyleEnum and applies the default style.
			new Wmi3DPlotStyleCommand("Plot3D.Style.Default",
            						3);

			new Wmi3DPlotAxesStyleCommand("Plot3D.Axes.Boxed",
					AxesStyleEnum.BOX, 3);
			new Wmi3DPlotAxesStyleCommand("Plot3D.Axes.Framed",
					AxesStyleEnum.FRAME, 3);
			new Wmi3DPlotAxesStyleCommand("Plot3D.Axes.Normal",
					AxesStyleEnum.NORMAL, 3);
			new Wmi3DPlotAxesStyleCommand("Plot3D.Axes.None",
					AxesStyleEnum.NONE, 3);
      	}
      	commandsInitialized = true;
	}
	

	/**
	 * Construct the toolbar
	 */
	protected void buildTools() {
		if (!commandsInitialized) {
			initializeCommands();
		}		
      	// One formatter is shared by both spin controls, so theta and phi are clamped the same
      	// way.
      	WmiAngleNumFormatter formatter = new WmiAngleNumFormatter();
      	
      	
      	// Set the correct icon sizes for the spin controls
      	int spinWidth = 2;
      	String thetaImage = THETA_IMAGE_SMALL;
      	String phiImage = PHI_IMAGE_SMALL;
      	// Icon size 2 selects the large images and a wider spin control. Any other size keeps the
      	// small defaults.
      	if (toolbarIconSize == 2){
            spinWidth = 3;
            thetaImage = THETA_IMAGE_LARGE;
            phiImage = PHI_IMAGE_LARGE;
      	}

		// Add the Theta spin control
		thetaCtrl = new WmiToolBarSpinControl(THETA_CTRL_ID, spinWidth, null, ICON_PATH, thetaImage);
		thetaCtrl.setFormatDelegate(formatter);
		thetaCtrl.addTarget(this);
		toolBarPnl.add(thetaCtrl);

		// Add the Phi spin control
		phiCtrl = new WmiToolBarSpinControl(PHI_CTRL_ID, spinWidth, null, ICON_PATH, phiImage);
		phiCtrl.setFormatDelegate(formatter);
		phiCtrl.addTarget(this);
		toolBarPnl.add(phiCtrl);

		addButtonTool("-");

		// Plot style dropdown
		styleButton = new WmiCompositeDropDownButton(plotStyleCommands, 0, getToolBarIconSize());
		toolBarPnl.add(styleButton);

		addButtonTool("-");

		// Axes style dropdown
		axesButton = new WmiCompositeDropDownButton(axesCommands, 0, getToolBarIconSize());
		toolBarPnl.add(axesButton);
		
		addButtonTool("-");

		// Scaling tool
		addButtonTool("Plot.Scaling");
		
		addButtonTool("-");

		// Transformation tool
		transformButton = new WmiCompositeDropDownButton(transformCommands, 0, getToolBarIconSize());
		toolBarPnl.add(transformButton);
	}

	/**
	 * Resynchronize the toolbar to the view
	 * 
	 * @param view The current view
	 */
	public void resyncToView(WmiView view){
		super.resyncToView(view);
		// This view is recorded for valueChangeNotify, which sends rotations to it, and for
		// exitContext, which removes the listener from it.
		lastSyncedView = view;
		WmiPlotView plotView = (view instanceof WmiPlotView) ? (WmiPlotView) view : null;
		// The spin controls are updated only for a plot view that has a plot manager. Otherwise
		// they keep their previous values.
		if (plotView != null) {
			PlotManager plotModel = plotView.getPlotManager();
			if (plotModel != null){
				// Set the Theta value of the plot into the spin control
				float thetaValue = plotModel.getThetaAsFloat();
				thetaCtrl.setControlValue(thetaValue);

				// Set the Phi value of the plot into the spin control
				float phiValue = plotModel.getPhiAsFloat();
				phiCtrl.setControlValue(phiValue);
			}
		}
		// The drop-down contexts are updated for every view, whether it is a plot or not.
		WmiCompositeDropDownButton.updateContext(axesButton, axesCommands, view);
		WmiCompositeDropDownButton.updateContext(styleButton, plotStyleCommands, view);
		WmiCompositeDropDownButton.updateContext(transformButton, transformCommands, view);
	}

	/**
	 * Enter the context associated with the current view 
	 * 
	 * @param view The new view
	 */
	public void enterContext(WmiView view){
		super.enterContext(view);
		// The listener is added on entering the context, not on every resync. exitContext removes
		// it.
		WmiPlotCommand.addPlotDataListener(view, this);
	}

	/**
	 * Exit the current context and clean up
	 */
	public void exitContext() {
		// Removal uses the view recorded by the last resyncToView. Clearing it afterwards makes a
		// second exit do nothing.
		if (lastSyncedView != null){
			WmiPlotCommand.removePlotDataListener(lastSyncedView, this);
			lastSyncedView = null;
		}
		super.exitContext();
	}

	/**
	 * Revalidate the tool bar
	 * 
	 * @param aFlag True if the tool bar is to be visible
	 */
	public void setVisible(boolean aFlag) {
		super.setVisible(aFlag);
		if (aFlag) {
			toolBarPnl.revalidate();
			revalidate();
		}
	}

	/**
	 * Handler for changes in theta and phi controls.  
	 * 
	 * @param controlId The control id.  Not used
	 * @param val The new value.  Not used
	 */
	public void valueChangeNotify(int controlId, float val) {
		// Both controls are read, so a change to either one sends the full orientation. controlId
		// and val are ignored.
		Wmi3DPlotOrientationSpec orientation = new Wmi3DPlotOrientationSpec(thetaCtrl.getControlValue(), phiCtrl.getControlValue());
		// The event source is the last synced view, which is null until resyncToView has run.
		// rotateCommand is null only before initializeCommands has run.
		WmiDataActionEvent actionEvent = new WmiDataActionEvent(lastSyncedView, 0,  null,  orientation);
		if (rotateCommand != null) {
			rotateCommand.actionPerformed(actionEvent);
		}
	}


	/** 
	 * Placeholder to satisfy the PlotDataCtrlListener interface.  Used for 2D plots only 
	 */
	public void update2dPoint(double x, double y, boolean inPlot) {
		// 3D points are not probed
	}


	/** 
	 * Update the displayed theta and phi values to reflect the current plot 
	 */
	public void update3dRotation(float phi, float theta) {
		// Phi comes first in this signature, unlike the constructor of Wmi3DPlotOrientationSpec.
		phiCtrl.setControlValue(phi);
		thetaCtrl.setControlValue(theta);
	}


	/** 
	 * Placeholder to satisfy the PlotDataCtrListener interface
	 */	
	public void updateSelection(Object selectedObject) {

	}


	/**
	 * A class used to format the theta and phi values in range and display
	 *
	 */
	private class WmiAngleNumFormatter implements WmiNumFormatDelegate {
	
		/**
		 * Format the theta or phi value to be in the range -180 to 180 degrees
		 * 
		 * @param f The theta or phi value to format
		 */
    	public float rangeClamp(float f) {
			// The cast drops the fraction toward zero, and % keeps the sign of the dividend, so
			// the result lies in (-180, 180]. Examples: 370.7 gives 10, -190 gives 170, -180 gives
			// 180, 540 gives 180.
			int val = (int) f;
			val = val%360;
			if(val <= -180) {
				val += 360;
			} else if(val > 180) {
				val -= 360;
			}
			return val;
    	}
	}	

    /**
     * This toolbar stands for the PLOT choice of a composite toolbar.
     */
    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice() {
        return WmiCompositeToolBar.ToolBarChoice.PLOT;
    }
}
