/*
 * A plot model node whose type is always PlotComponentType.plot2dTitleContainer; all other
 * behaviour comes from AbstractPlotModel.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

public class PlotTitleContainer extends AbstractPlotModel {
    public PlotTitleContainer(DocumentModel documentModel) {
        super(documentModel);
    }

    public ModelType getType() {
        return PlotComponentType.plot2dTitleContainer;
    }
}
