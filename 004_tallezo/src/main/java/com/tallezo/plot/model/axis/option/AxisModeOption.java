package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotStructureError;

/**
 * Axis scaling (LINEAR or LOG) for a single axis (0 to 2) or for all axes (3).
 */
public class AxisModeOption extends PlotOption {

	/**
	 * Identifies an axis that displays linear values
	 */
	public final static int LINEAR = 0;
	
	/**
	 * Identifies an axis that displays logarithmic values
	 */
	public final static int LOG = 1;
	
	private int mode = LINEAR;
	// Axis index 3 stands for all axes
	private int axis = 3;
	
	
	public AxisModeOption(){
		// Default is linear; this is an implicit default
		this(AxisModeOption.LINEAR, 3, true);
	}
	
	public AxisModeOption(int mode){
		this(mode, 3, false);
	}

	public AxisModeOption(int mode, int axis){
		this(mode, axis, false);
	}
	
	public AxisModeOption(int mode, int axis, boolean implicitDefault){
		super(AttributeKeyEnum.AXIS_MODE, implicitDefault);
		// The mode is checked before the axis, so if both are invalid the error names the mode.
		if(mode != AxisModeOption.LINEAR && mode != AxisModeOption.LOG){
			throw new PlotStructureError("invalid _MODE " + mode);
		}
		this.mode = mode;
		boolean isValidAxis = true;
		switch(axis){
		case 0:
		case 1:
		case 2:
		case 3:
			this.axis = axis;
			break;
		default:
			isValidAxis = false;	
		}
		if(!isValidAxis){
			throw new PlotStructureError("invalid axis specification ");
		}
	}
	
	public Object clone(){		
		// Clone goes through the validating constructor and keeps the implicit default flag.
		Object toReturn = new AxisModeOption(this.mode, this.axis, this.isImplicitDefault());
		return toReturn;
	}

	/*
	 * Calling getUpdateNode will return an AxesNode if the axes are specified
	 * _AXES = [_MODE = _LOG]
	 * but a WmiAxisModel if the _MODE is specified at the axis level
	 * _AXES = [_X[_MODE = _LOG]]
	 */
	public PlotDataNode getUpdateNode(PlotDataNode model) {
		// A null model gives null.
		PlotDataNode toReturn = model;
		if(model != null){
			AxesNode axesModel = model.getAxesNode();
			if(this.axis != 3){
				toReturn = axesModel.getAxis(this.axis);
			}
			else{
				toReturn = axesModel;
			}
		}
		return toReturn;
	}

	public boolean update(PlotOption newOption) {
		boolean changed = false;
		if (newOption != null && newOption instanceof AxisModeOption){
			AxisModeOption modeOption = (AxisModeOption)newOption;
			// Only the mode is compared and copied; the axis of newOption is ignored. Any change
			// marks the option as explicit.
			if(modeOption.getMode() != this.mode){
				this.mode = modeOption.getMode();
				changed = true;
				this.implicitDefault = false;
			}
		}
		return changed;
	}

	public Dag toDag(PlotDataNode model, int model_type, int option_type) {
		Dag toReturn = null;
		// As with gridlines, output is produced only for model_type above 9 on an axis model.
		if(model_type > 9 && model instanceof WmiAxisModel){
			Dag modeDag = DagUtil.createIntDag(this.mode);
			toReturn = DagUtil.createFunctionDag("_MODE", new Dag [] {modeDag});
		}
		return toReturn;
	}
	
	public int getMode(){
		return this.mode;
	}
	
	/**
	 * Unlike the constructor, no range check is done here.
	 */
	public void setAxis(int axis){
		this.axis = axis;
	}
	
	public int getAxis(){
		return this.axis;
	}
	
	public String toString(){
		// Prints the numeric mode, for example "_MODE( 1 )" for LOG.
		return new StringBuffer("_MODE( ").append(this.mode).append(" )").toString();
	}
}
