/*
 * Holds a fixed integer axis direction under the DIR key. It never resolves an update node, never
 * reports a change from update and builds no DAG, so the value reaches other code only through
 * getDirection.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;

public class AxisDirectionOption extends PlotOption {
	
	private int direction;
	private Dag dag = null;
	
	public AxisDirectionOption(int direction){
		// The option is always created as explicitly set, not as an implicit default.
		super(AttributeKeyEnum.DIR, false);
		this.direction = direction;
	}
	
	public int getDirection(){
		return this.direction;
	}
	
	@Override
	public PlotDataNode getUpdateNode(PlotDataNode model) {
		return null;
	}

	@Override
	public boolean update(PlotOption newOption) {
		return false;
	}

	@Override
	public Dag toDag(PlotDataNode model, int model_type, int option_type) {
		// This should always be empty
		return null;
	}

	@Override
	public Object clone() {
		// The constructor resets implicitDefault to false, so the flag is copied across after
		// construction.
		AxisDirectionOption clone = new AxisDirectionOption(this.direction);
		clone.implicitDefault = this.implicitDefault;
		return clone;
	}

	public String toString(){
		return DagBuilder.lPrint(toDag(null, 10, 10));
	}
}
