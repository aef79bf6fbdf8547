/*
 * Sets the view transform of a 3D plot canvas, which is its rotation, translation and scale
 * attributes. Each instance holds optional values for these three, and a null value leaves that
 * attribute untouched, so one class serves the full reset, the single-part resets and the axis
 * views. loadSubCommands builds the seven instances once and keeps no reference to them here.
 * doCommand writes the held values into the canvas attributes and then updates the document.
 * isEnabled also requires the plot to allow transforms.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;

import java.awt.event.ActionEvent;

public class Plot3DTransformCommand extends PlotCommand {

	private static final long serialVersionUID = 1L;

	//
	//static fields
	//
	private final static String ORIENT = "Orient.";

	/**
	 * Guards loadSubCommands so that repeated calls build the instances only once.
	 */
	static private boolean COMMANDS_INITIALIZED = false;
    private static final String DEFAULT_SETTINGS_STRING = "DEFAULT_SETTINGS";
    private static final String DEFAULT_ROTATION_STRING = "DEFAULT_ROTATION";
    private static final String DEFAULT_TRANSLATION_STRING = "DEFAULT_TRANSLATION";
    private static final String DEFAULT_SCALE_STRING = "DEFAULT_SCALE";
    private static final String X_AXIS_STRING = "X_AXIS";
    private static final String Y_AXIS_STRING = "Y_AXIS";
    private static final String Z_AXIS_STRING = "Z_AXIS";

	static void loadSubCommands() {
		if (!COMMANDS_INITIALIZED) {
            new Plot3DTransformCommand(
            		DEFAULT_SETTINGS_STRING,
					Plot3DCanvasAttributeSet.DEFAULT_ORIENTATION,
					new PlotMatrixUtilities.Vector3(),
					Double.valueOf(1.0));
            new Plot3DTransformCommand(
            		DEFAULT_ROTATION_STRING,
					Plot3DCanvasAttributeSet.DEFAULT_ORIENTATION,
					null,
					null);
            new Plot3DTransformCommand(
            		DEFAULT_TRANSLATION_STRING,
					null,
					new PlotMatrixUtilities.Vector3(),
					null);
            new Plot3DTransformCommand(
            		DEFAULT_SCALE_STRING,
					null,
					null,
					Double.valueOf(1.0));
            // The three axis commands set only the orientation, so translation and scale stay as
            // the user left them.
            new Plot3DTransformCommand(
            		X_AXIS_STRING,
					PlotMatrixUtilities.rotationYMatrix(Math.PI / 2.0),
					null,
					null);
            new Plot3DTransformCommand(
            		Y_AXIS_STRING,
					PlotMatrixUtilities.rotationXMatrix(-Math.PI / 2.0),
					null,
					null);
            new Plot3DTransformCommand(
            		Z_AXIS_STRING,
					new PlotMatrixUtilities.Matrix3(),
					null,
					null);
			COMMANDS_INITIALIZED = true;
		}
	}

	/**
	 * Null in any of these three fields means doCommand leaves the matching canvas attribute
	 * unchanged.
	 */
	private PlotMatrixUtilities.Matrix3 orientation;
	private PlotMatrixUtilities.Vector3 translation;
	private Double scale;
	
	protected Plot3DTransformCommand(final String commandName,
			final PlotMatrixUtilities.Matrix3 orientation,
			final PlotMatrixUtilities.Vector3 translation,
			final Double scale) {
    	// The full command name is "Plot.Orient." plus the given name, for example
    	// "Plot.Orient.X_AXIS", and the same string is registered with the task monitor below.
    	super("Plot." + ORIENT + commandName, false, true);
    	if (orientation != null) {
    		this.orientation = orientation.clone();
    	}
    	if (translation != null) {
    		this.translation = translation.clone();
    	}
    	if (scale != null) {
    		this.scale = scale;
    	}
        WmiTaskMonitor.registerSafeReadOnlyCommand("Plot." + ORIENT + commandName);// this command changes only the view
	}

	public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		PlotMainModel plotModel = (PlotMainModel) this.getPlotView(event).findPlotView().getModel();
		if (plotModel != null) {
			PlotCanvasModel canvasModel = plotModel.getCanvasModel();
			if (canvasModel != null) {
				// The attribute set is changed in place and then written back with addAttributes,
				// so only the keys set below differ from the current state.
				WmiAttributeSet attrs = canvasModel.getAttributes();
				if (this.orientation != null) {
					Plot3DCanvasAttributeSet.ROTATION_KEY.setValue(attrs, this.orientation);
				}
				if (this.translation != null) {
					Plot3DCanvasAttributeSet.TRANSLATION_KEY.setValue(attrs, this.translation);
				}
				if (this.scale != null) {
					Plot3DCanvasAttributeSet.SCALING_SIZE_KEY.setValue(attrs, this.scale);
				}
				canvasModel.addAttributes(attrs); // do not propagate changes to children
				try {
					// A failed update is logged rather than thrown, so the attribute changes
					// already made stay on the canvas model.
					String resourceName = this.getResource(5);
					canvasModel.getDocument().update(resourceName);
				}
				catch(WmiNoUpdateAccessException e) {
					WmiErrorLog.log(e);
				}
			}
		}
	}

	public boolean isEnabled(WmiView view) {
		// The result can only narrow the superclass result; if no top plot view is found, that
		// result stands.
		boolean enabled = super.isEnabled(view);
		if (view != null && enabled) {
			PlotMainView plotView = getTopPlotView(view);
			if (plotView != null) {
				enabled = ((PlotMainModel) plotView.getModel()).isTransformAllowed();
			}
		}
		return enabled;
	}
}
