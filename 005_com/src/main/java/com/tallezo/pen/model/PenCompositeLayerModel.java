/*
 * Generic composite tagged as a canvas composite layer. Its attributes live in a
 * PenCompositeLayerAttributeSet, so only the visibility flag is kept.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

public class PenCompositeLayerModel extends WmiGenericCompositeModel {

    public PenCompositeLayerModel(WmiMathDocumentModel doc) {
        super(doc, PenModelTag.CANVAS_COMPOSITE_LAYER);
    }


    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new PenCompositeLayerAttributeSet();
    }

}
