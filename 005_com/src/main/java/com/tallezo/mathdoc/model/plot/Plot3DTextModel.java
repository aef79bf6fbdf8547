package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Model of a text object in a 3D plot.
 */
public class Plot3DTextModel extends PlotTextModel {

    public Plot3DTextModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        // This tag is all that distinguishes this model from its PlotTextModel parent.
        return PlotModelTag.PLOT_3D_TEXT;
    }
}
