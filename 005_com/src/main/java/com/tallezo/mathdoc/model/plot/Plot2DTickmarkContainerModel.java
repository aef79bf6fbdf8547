package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Simple implementation of a class that simply holds tickmarks as children
 */
public class Plot2DTickmarkContainerModel extends AbstractPlotModel {

    public Plot2DTickmarkContainerModel(WmiMathDocumentModel mathDocModel) {
        super(mathDocModel);
    }

    /**
     * The tag is the only thing this adds beyond AbstractPlotModel.
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_TICKMARK_CONTAINER;
    }
}
