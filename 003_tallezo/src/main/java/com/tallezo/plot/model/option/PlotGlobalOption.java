/*
 * Base for options applied to exactly the node they are given: getUpdateNode returns the context
 * unchanged.
 */
package com.tallezo.plot.model.option;

import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public abstract class PlotGlobalOption extends PlotOption {

	protected PlotGlobalOption(AttributeKeyEnum key, boolean implicitDefault) {

		super(key, implicitDefault);

	}

	public PlotDataNode getUpdateNode(PlotDataNode context) {

		return context;

	}

}
