/*
 * Carries an axis label under the LABEL key, either as a plain string or as a prebuilt typeset
 * DAG, and writes it as _LABEL with that single child. The option always resolves to the plot's
 * axes node, and update never reports a change.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;

public class AxisLabelOption extends PlotOption {
	
	private boolean isTypeSet = false;
	private String label = null;
	private Dag typeSetDag = null;
	
	public AxisLabelOption(String label) {
		super(AttributeKeyEnum.LABEL, false);
		this.label = label;
	}
	
	public AxisLabelOption(Dag typeset){
		super(AttributeKeyEnum.LABEL, false);
		this.typeSetDag = typeset;
		this.isTypeSet = true;
	}
	
	public boolean isTypeSet(){
		return this.isTypeSet;
	}
	
	public String getLabel(){
		return this.label;
	}
	
	public Dag getTypeSetDag(){
		return this.typeSetDag;
	}

	public PlotDataNode getUpdateNode(PlotDataNode model) {
		PlotDataNode toReturn = null;
		if(model != null){
			toReturn = model.getAxesNode();
		}
		return toReturn;
	}

	public boolean update(PlotOption newOption) {
		return false;
	}

	public Dag toDag(PlotDataNode model, int model_type, int option_type) {
		Dag children [] = null;
		// The typeset constructor leaves label null and the string constructor leaves typeSetDag
		// null. isTypeSet therefore picks the field that was actually filled.
		if(this.isTypeSet){
			children = new Dag [] {this.typeSetDag };
		}
		else{
			children = new Dag [] { DagUtil.createStringDag(this.label)};
		}
		return DagUtil.createFunctionDag("_LABEL", children);
	}

	public Object clone() {
		// The clone holds the same typeset Dag object as the original, plus the same label and
		// flag.
		AxisLabelOption clone = new AxisLabelOption(this.label);
		clone.typeSetDag = this.typeSetDag;
		clone.isTypeSet = isTypeSet;
		return clone;
	}
	
	public String toString(){
		String result = new StringBuffer("_LABEL( ").append(
				(this.isTypeSet) ? DagBuilder.lPrint(this.typeSetDag) : this.label).append(" )").toString();
		return result;
	}
}
