/*
 * Base for options whose target node depends on the context: getUpdateNode keeps an animation node
 * as it is, but moves other nodes to their selected node.
 */
package com.tallezo.plot.model.option;

import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public abstract class PlotLocalOption extends PlotOption {

	protected PlotLocalOption(AttributeKeyEnum key, boolean implicitDefault) {
		
		super(key, implicitDefault);
		
	}
	
	public PlotDataNode getUpdateNode(PlotDataNode context) {

		PlotDataNode updateNode = context;
		
		if (!context.isAnimation()) {
			// For a non-animation node, update the selected node when there is one.
			PlotDataNode animation = context.getSelectedNode();
			
			// With no selection, the context node itself is returned.
			if (animation != null) {
				updateNode = animation;
			}
		}
		
		return updateNode;

	}
}
