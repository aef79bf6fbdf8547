package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.BoundsModel;

/**
 *
 * «PenStrokeCollectionImportAction» handles creating a bounds model during import.
 *
 */
public class PenStrokeCollectionImportAction extends WmiXMLBlockImportAction {

    /**
     * returns a new «BoundsModel»
     */
    public ModelNode createElement(DocumentModel model) {
        // Registered for ElementType.STROKE_COLLECTION, which maps that element to a «BoundsModel»
        // node.
        return new BoundsModel(model);
    }

}
