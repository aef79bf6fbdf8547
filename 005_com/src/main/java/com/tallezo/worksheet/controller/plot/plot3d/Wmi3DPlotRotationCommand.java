package com.tallezo.worksheet.controller.plot.plot3d;

import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.event.ActionEvent;

/**
 * Command used to set the rotation state of a 3D plot
 *
 */
public class Wmi3DPlotRotationCommand extends WmiPlotCommand {

	/**
	 * Command name for 3-dimensional rotations
	 */
	public static String COMMAND_NAME = "Plot3D.Rotation.SetRotation";

	/**
	 * Location of the client side resources for this command
	 */
	public static final String RESOURCES = "com.tallezo.worksheet.controller.plot.plot3d.resources.Plot3D";

	/**
	 * Create a new 3D rotation command 
	 * 
	 * @param action The name of the command 
	 * @param cPriority The default priority of the command
	 */
	public Wmi3DPlotRotationCommand(String action, int cPriority){
		// No fixed option is given, because the angles arrive with each event.
		super(action, null, cPriority);
	}
	

	/**
	 * Apply the given rotation to the plot model of the view.
	 * @param pView
	 * 		The plot view
	 * @param theta
	 * 		The new theta angle
	 * @param phi
	 * 		The new phi angle
	 * @throws WmiNoWriteAccessException
	 */
	protected void setSelected3dRotation(WmiPlotView pView, float theta, float phi) throws WmiNoWriteAccessException {
		WmiPlotModel plotModel = WmiPlotUtil.getPlotModel(pView);
		// Nothing happens when the view has no plot model.
		if ( plotModel != null ){
			plotModel.apply3DPlotRotation(theta, phi);
		}
	}
	
	/**
	 * Get the location of the resources containing the command name
	 * and description 
	 * 
	 * @return The path to the resources
	 */
	protected String getResourcePath() {
		return RESOURCES;
	}
	
	/**
	 * Event handler for changes in the 3D rotation
	 * 
	 * @param aEvent The action event carrying the requested orientation
	 */
	public void doCommand(ActionEvent aEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {		
		// An event that is not a WmiDataActionEvent, or whose data object is not a
		// Wmi3DPlotOrientationSpec, is ignored without error.
		WmiDataActionEvent wEvent = (aEvent instanceof WmiDataActionEvent) ? (WmiDataActionEvent) aEvent : null;
		Wmi3DPlotOrientationSpec plotOrientation = null;
		if (wEvent != null) {
			plotOrientation = (wEvent.getDataObject() instanceof Wmi3DPlotOrientationSpec) ? (Wmi3DPlotOrientationSpec) wEvent.getDataObject() : null;
		}
		WmiPlotView pView = getPlotView(aEvent);
		// The rotation is applied only when both a plot view and an orientation were found.
		if ((pView != null) && (plotOrientation != null)) {
			setSelected3dRotation(pView, plotOrientation.getTheta(), plotOrientation.getPhi());
		}
	}
}
