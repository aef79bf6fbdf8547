package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.FloatingContainer;

/**
 *
 * «PenFloatingContainerImportAction» handles creating a floating container node during import.
 *
 */
public class PenFloatingContainerImportAction extends WmiXMLBlockImportAction {

    /**
     * Create a new «FloatingContainer»
     */
    public ModelNode createElement(DocumentModel model) {
        // Registered for ElementType.FLOATING_CONTAINER, and returns a fresh, empty node on every
        // call.
        return new FloatingContainer(model);
    }

}
