/*
 * Key child of a plot legend entry, identified by the PLOT_LEGEND_ENTRY_KEY tag.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class PlotLegendEntryKeyModel extends AbstractPlotModel{

    public PlotLegendEntryKeyModel(WmiMathDocumentModel document) {
        super(document);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_LEGEND_ENTRY_KEY;
    }

    public PlotLegendEntryModel getLegendEntryModel()
            throws WmiNoReadAccessException {

        // Casts the parent without a check, so a key under a non-null parent of another type
        // throws ClassCastException.
        return (PlotLegendEntryModel) this.getParent();
    }

}
