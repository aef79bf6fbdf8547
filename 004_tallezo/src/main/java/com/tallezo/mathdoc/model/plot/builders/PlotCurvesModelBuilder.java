/*
 * Gives the multi-component build path its curves model, creating a 2-D curves model only when the
 * context reports dimension 2 and returning null otherwise, including for a null context.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DCurvesModel;

public class PlotCurvesModelBuilder extends PlotMultiComponentBuilder {

	protected AbstractPlotModel getNewModel(WmiMathDocumentModel doc, PlotContext context) {
		Plot2DCurvesModel model = null;
		if (context != null && context.getDimension() == 2) {
			model = new Plot2DCurvesModel(doc);
		}
		return model;
	}
}
