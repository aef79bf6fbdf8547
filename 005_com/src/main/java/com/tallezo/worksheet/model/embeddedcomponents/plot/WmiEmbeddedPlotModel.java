/*
 * Plot model whose only change from WmiPlotModel is the tag it reports; construction and XML
 * updates go straight to the superclass.
 */
package com.tallezo.worksheet.model.embeddedcomponents.plot;

import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiEmbeddedPlotModel extends WmiPlotModel {
    public WmiEmbeddedPlotModel(WmiMathDocumentModel document) {
        super(document);
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.EMBEDDED_PLOT_MODEL;
    }

    /**
     * Only delegates to the superclass, so any WmiNoUpdateAccessException raised there passes
     * through unchanged.
     */
    public void update(String xml) throws WmiNoUpdateAccessException {
        super.update(xml);
    }
}
