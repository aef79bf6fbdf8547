/*
 * A plot context for two-dimensional plots that reports dimension 2 and starts with an axis
 * attribute set pushed.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.plot.builders.PlotContext;

public 
class Plot2DContext extends PlotContext {
	
	public Plot2DContext() {
		super();
		PlotAxisAttributeSet axisAttSet = new PlotAxisAttributeSet(); 
        this.pushAttributes(axisAttSet);
	}
	
	public int getDimension() {
		return 2;
	}
	
}
