/*
 * Title element of a plot frame that reports the PLOT_TITLE tag and inherits everything else.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class PlotFrameTitleModel extends AbstractPlotFrameTitleModel {

    public PlotFrameTitleModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_TITLE;
    }
}
