/*
 * Pairs a plot data node with the plot option tied to it and returns both through getters.
 * toString prints the node's id, a space, then the option's text.
 */
package com.tallezo.plot.view.event;

import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotUtil;

public class UpdateEvent {
	
	PlotDataNode source;
	PlotOption option;
	
	public UpdateEvent(PlotDataNode source, PlotOption option) {
		this.source = source;
		this.option = option;
	}
	
	public PlotDataNode getSource() { 
		return source;
	}
	
	public PlotOption getOption() {
		return option;
	}
	public String toString() {
		// Calls option.toString() directly, so option must be non-null when this event is printed.
		return PlotUtil.id(source) + " " + option.toString();
	}
}
