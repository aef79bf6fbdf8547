/*
 * A 2D graphics root model that is identified by the 2D plot background layer tag and otherwise
 * behaves as its base class does.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;

public class Plot2DBackgroundContainerModel extends G2DDefaultRootModel {
    public Plot2DBackgroundContainerModel(WmiMathDocumentModel document)
    {
        super(document);
    }

    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D_BACKGROUND_LAYER;
    }
}
