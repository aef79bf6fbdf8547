package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DCurvesModel;
import com.tallezo.mathdoc.model.plot.Plot3DCurvesModel;

/**
 * Class that creates curves models.  A 2D or 3D curves model is created,
 * depending on the dimension of the plot context.
 */
public class PlotCurvesModelBuilder extends PlotMultiComponentBuilder {
    /**
     * Only dimensions 2 and 3 are accepted. Any other value throws IllegalArgumentException, so
     * this never returns null.
     */
    protected AbstractPlotComponentModel getNewModel(WmiMathDocumentModel document,
                                                     PlotContext context) {
        AbstractPlotComponentModel model = null;

        // The assert only runs when assertions are enabled. Without them, a null context fails at
        // getDimension with a NullPointerException.
        assert context != null : "PlotContext is null.";

        if (context.getDimension() == 2) {
            model = new Plot2DCurvesModel(document);
        } else if (context.getDimension() == 3) {
            // if we're in three dimensions, we need a Plot3DCurvesModel
            model = new Plot3DCurvesModel(document);
        } else {
            throw new IllegalArgumentException("Bad dimensionality of plot context.");
        }

        return model;
    }
}
