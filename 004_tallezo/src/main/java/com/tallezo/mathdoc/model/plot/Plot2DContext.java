/*
 * Plot context whose only override reports a dimension of 2.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.plot.builders.PlotContext;

public class Plot2DContext extends PlotContext {

	public int getDimension() {
		return 2;
	}

}
