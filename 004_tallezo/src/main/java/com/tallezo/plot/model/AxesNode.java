/*
 * Model node that owns one axis model per direction: two in 2D, three in 3D, indexed by direction
 * number. The constructor builds a default axis for each direction and registers it with the plot
 * manager. addAxis swaps in parsed axes as children and observers. toDag writes the node's options
 * followed by each child axis into an expression-sequence Dag.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisDirectionOption;
import com.tallezo.plot.model.option.AxesStyleOption;

import java.util.Iterator;
import java.util.Vector;

public class AxesNode extends LeafNode
{
	private WmiAxisModel[] axes = null;

	public AxesNode(Dag dag, PlotDataNode parent)
	{
		setParent(parent);

		// With no Dag to read, the axes style defaults according to whether the plot is 2D.
		if(dag == null) {
			setAttribute(AttributeKeyEnum.AXES_STYLE, new AxesStyleOption(AxesStyleEnum.DEFAULT(is2D())));
		}

		axes = new WmiAxisModel[is2D() ? 2 : 3];

		PlotManager pm = getPlotManager();
		for(int direction = 0; direction < axes.length; direction++) {
			WmiAxisModel axis = new WmiAxisModel(this);
			axis.setAttribute(new AxisDirectionOption(direction));
			axes[direction] = axis;

			// Axes are registered with the plot manager only when one is reachable through the
			// parent.
			if (pm != null) {
				pm.updatePlotObserver(axis);
			}
		}
	}

	public AxesNode getAxesNode() {
		return this;
	}

	protected boolean isEmptyPlot() { return false; }

	public Dag toDag(int indent, int newlineIndent, int bufferLength)
	{
		Vector children = new Vector();
		children.addAll(optionsToDag(indent, newlineIndent));
		Vector nodeChildren = getChildren();
		Dag structure = null;
		// Serialises axes taken from the children list, not from the axes array; axes returning
		// null are left out.
		for(Iterator i = nodeChildren.iterator(); i.hasNext();) {
			WmiAxisModel axis = (WmiAxisModel)i.next();
			Dag child = axis.toDag(indent, newlineIndent, bufferLength);

			if(child != null) { children.add(child); }
		}

		// 29 is the expression sequence dag type
		structure = Dag.createDag(29, 
				children.size() > 0 ? (Dag[])children.toArray(new Dag[1]) : null, null, false);   

		return structure;
	}

	protected String toDagFunctionName() { return null; }

	public WmiAxisModel getAxis(int direction)
	{
		WmiAxisModel result = null;
		// Directions outside 0..axes.length-1 give null instead of throwing.
		if(direction >= 0 && direction < axes.length) {
			result = axes[direction];
		}
		return result;
	}

	public void addAxis(WmiAxisModel axis)
	{
		if(axis != null) {
			// The direction must be a valid index into axes, or the array access throws.
			int direction = axis.getDirection();
			Vector nodeChildren = getChildren();
			WmiAxisModel current = axes[direction];
			// The axis already in this slot is taken out of the children and observers, so each
			// direction has one live axis.
			if(current != null && nodeChildren.contains(current)) {
				nodeChildren.remove(current);
				this.deleteObserver(current);
			}

			if(!nodeChildren.contains(axis)) {
				nodeChildren.add(axis);
			}
			axes[direction] = axis;
			this.addObserver(axis);
		}
	}
}
