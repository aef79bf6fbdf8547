package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.CompositeLayer;

/**
 *
 * «PenCompositeLayerImportAction» handles creating a composite layer node on import
 *
 */
public class PenCompositeLayerImportAction extends WmiXMLBlockImportAction {

    /**
     * creates an empty «CompositeLayer»
     */
    public ModelNode createElement(DocumentModel model) {
        // Registered for ElementType.COMPOSITE_LAYER, and returns a fresh, empty node on every
        // call.
        return new CompositeLayer(model);
    }
}
