/*
 * Applies a pair of rotation angles to the plot model behind a view. execute takes the view from
 * the event and the RotationAngles from a ContextActionEvent's context. Only when both are present
 * does it call setRotation, which looks up the plot model and sets its orientation with theta
 * first, then phi. Any other event, or a view with no plot model, leaves the plot unchanged.
 */
package com.tallezo.worksheet.controller.plot.plot3d;

import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.plot.PlotViews;

import java.awt.event.ActionEvent;

/**
 * Controller class for 3D rotation actions. Applies the theta and phi angles
 * carried by a context event to the plot model of the view.
 * */

public class Wmi3DPlotRotationCommand extends WmiPlotCommand {

	/**
	 * Public and static; the 3D toolbar passes it as the name when it creates its single rotation
	 * command.
	 */
	public static String setRotationCommandName = "Plot3D.Rotation.SetRotation";
	
    public Wmi3DPlotRotationCommand(String commandName, int contextType) {
        super(commandName, null, contextType);
    }

    protected void setRotation(WmiPlotView view, float theta, float phi) throws NoWriteAccessException {
        PlotModel model = PlotViews.findPlotModel((WmiView) view);
        // findPlotModel can return null here, and then no orientation is set.
        if (model != null) {
            model.setOrientation(theta, phi);
        }        
    }
    
	protected String getBundleName()
	{
		return "com.tallezo.worksheet.controller.plot.plot3d.resources.Plot3D"; //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#execute(java.awt.event.ActionEvent)
	 */
	public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
	{
	    //update the rotation
	    final ContextActionEvent contextEvent = (e instanceof ContextActionEvent) ? (ContextActionEvent)e : null;
        RotationAngles rotationIntervals = null;
	        
	    if(contextEvent != null)
	    {
	    	rotationIntervals = (contextEvent.getContext() instanceof RotationAngles) ? (RotationAngles)contextEvent.getContext() : null;
	    }
	    
	    //set the rotation on the plot model
        WmiPlotView plotView = this.getViewFromEvent(e);
		// Events with no view or with a context that is not RotationAngles are dropped without an
		// error.
		if (plotView != null && rotationIntervals != null)
		{
			this.setRotation(plotView, rotationIntervals.getTheta(), rotationIntervals.getPhi()); 
		}
	}
}
