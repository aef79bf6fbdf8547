package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * A subclass of AbstractPlotModel2 with a fixed model type
 */
public class LinePlotModel extends AbstractPlotModel2 {

    public LinePlotModel(DocumentModel model) {
        super(model);
    }

    /**
     * Always reports the plot2dTitle type.
     */
    public ModelType getModelType() {
        return PlotComponentType.plot2dTitle;
    }

}
