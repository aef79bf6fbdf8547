package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Canvas model for a stacked 2D plot. It differs from a normal 2D canvas only by its tag.
 */
public class Plot2DStackedCanvasModel extends Plot2DCanvasModel {

    public Plot2DStackedCanvasModel(WmiMathDocumentModel mathDocModel) {
        super(mathDocModel);
    }
    
    /**
     * This tag is the only thing that distinguishes a stacked canvas from a plain 2D canvas.
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_STACKED_CANVAS;
    }
}
