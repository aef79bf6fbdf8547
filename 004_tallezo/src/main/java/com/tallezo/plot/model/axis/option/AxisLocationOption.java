/*
 * Holds an integer axis location under the LOC key and writes it as _LOCATION(n), caching the
 * built DAG. It resolves to the plot's axes node. update adopts a different location from another
 * AxisLocationOption, drops the cache and marks the option explicit.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;

public class AxisLocationOption extends PlotOption {
	
	private int axisLocation;
	private Dag dag = null;

	public AxisLocationOption(){
		this(0);
	}
	
	public AxisLocationOption(int axisLocation){
		// A location given without a flag is still treated as an implicit default.
		this(axisLocation, true);
	}
	
	public AxisLocationOption(int axisLocation, boolean implicitDefault){
		super(AttributeKeyEnum.LOC, implicitDefault);
		this.axisLocation = axisLocation;
	}

	public int getAxisLocation(){
		return this.axisLocation;
	}

	public Object clone(){
		// The cached DAG is not carried over, so the copy builds its own on first use.
		return new AxisLocationOption(this.axisLocation, this.implicitDefault);
	}

	@Override
	public PlotDataNode getUpdateNode(PlotDataNode model) {
		PlotDataNode toReturn = null;
		if(model != null){
			toReturn = model.getAxesNode();
		}
		return toReturn;

	}

	@Override
	public boolean update(PlotOption newOption) {
		boolean toReturn = false;
		if(newOption instanceof AxisLocationOption){
			AxisLocationOption other = (AxisLocationOption)newOption;
			if(other.getAxisLocation() != this.axisLocation){
				this.axisLocation = other.getAxisLocation();
				// The cache must be cleared here, or the next toDag would return a DAG still
				// holding the old location.
				this.dag = null;
				this.implicitDefault = false;
				toReturn = true;
			}
		}
		return toReturn;
	}

	@Override
	public Dag toDag(PlotDataNode model, int model_type, int option_type) {
		// Only model_type above 9 produces output. The model argument is never consulted, and
		// lower types return null.
		if ( model_type > 9){
			// Create once
			if(this.dag == null){
				Dag children [] = {DagUtil.createIntDag(this.axisLocation)};
				dag = DagUtil.createFunctionDag("_LOCATION", children);
			}
			return dag;
		}
		return null;
	}
	
	public String toString(){
		return DagBuilder.lPrint(toDag(null, 0, 0));
	}

}
