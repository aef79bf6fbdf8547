/*
 * Keeps one axis model per direction, two for a 2D plot and three for 3D, in an array indexed by
 * direction, and writes them out after its own options. The constructor builds a default axis for
 * each direction. addAxis later replaces the axis for a direction, swapping it among the children
 * and observers.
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

/**
 * Holds the WmiAxisModel children of a plot, one per axis direction.
 */
public class AxesNode extends LeafNode {

	private WmiAxisModel[] axes = null;
	
	@Override
	public AxesNode getAxesNode() {
		return this;
	}

	public AxesNode(Dag dag, PlotDataNode parent) {
		setParent(parent);
		// Only a node built without a dag gets the default axes style for its dimension.
		if (dag == null) {
			setAttribute(AttributeKeyEnum.axesStyle, 
					new AxesStyleOption(AxesStyleEnum.DEFAULT(is2D())));	
		}
		
		int len = is2D() ? 2 : 3;
		axes = new WmiAxisModel[len];
		PlotManager mgr = getPlotManager();
		
		for (int i = 0; i < axes.length; i++) {
			WmiAxisModel axis = new WmiAxisModel(this);
			axis.setAttribute(new AxisDirectionOption(i));
			axes[i] = axis;
			// An axis is registered with the plot manager only when one is reachable from this
			// node.
			if (mgr != null) {
				mgr.updatePlotObserver(axis);
			}
		}
	}

	/**
	 * We don't consider axes to be part of the plot, even though the Dag representation
	 * appears at the top level of the plot dag
	 */
	protected boolean isEmptyPlot() {
		return false;
	}
	
	
	@Override
    public Dag toDag(int layer, int dims, int flags) {
        Vector items = new Vector();
        items.addAll(optionsToDag(layer, dims));

        // Every child is cast to WmiAxisModel, so only axes may be children; axes that produce no
        // dag are left out.
        Vector kids = getChildren();
        Iterator i = kids.iterator();
        while (i.hasNext()) {
            WmiAxisModel axis = (WmiAxisModel) i.next();
            Dag dag = axis.toDag(layer, dims, flags);
            if (dag != null) {
                items.add(dag);
            }
        }
        
        return Dag.create(29,
                items.size() > 0 ? (Dag[]) items.toArray(new Dag[1]) : null, null, false);
    }

    @Override
    protected String toDagFunctionName() {
    	return null;
    }

	public WmiAxisModel getAxis(int direction) {
		WmiAxisModel axis = null;
		
		// An out-of-range direction gives null rather than an exception.
		if (direction >= 0 && direction < axes.length) {
			axis = axes[direction];
		}
		
		return axis;
	}
	
	public void addAxis(WmiAxisModel axis) {
		if (axis != null) {
			
			// The axis's own direction is the array index and must be within the array. The
			// previous axis for that direction leaves the children and observers first, and an
			// axis already present is not listed twice.
			int direction = axis.getDirection();
	        Vector kids = getChildren();
	        WmiAxisModel existing = axes[direction];
            if (existing != null && kids.contains(existing)) {
                kids.remove(existing);
                deleteObserver(existing);
            }
            if (!kids.contains(axis)) {
            	kids.add(axis);
            }

            axes[direction] = axis;
            addObserver(axis);
		}
	}
}
