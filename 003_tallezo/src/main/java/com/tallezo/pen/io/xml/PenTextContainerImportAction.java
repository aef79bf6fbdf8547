package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.pen.model.ElementType;

/**
 *
 * PenTextContainerImportAction handles creating a text container node during import
 *
 */
public class PenTextContainerImportAction extends WmiXMLBlockImportAction {

    /**
     * Create a new «TypedNode» to contain the character stream
     *
     * @param model DocumentModel to which the node will be added
     * @return new «TypedNode»
     */
    public ModelNode createElement(DocumentModel model) {
       // A generic typed node rather than a dedicated class. Its TEXT_CONTAINER2 type is what
       // PenXmlExportFilter matches when writing it back.
       return new TypedNode(model, ElementType.TEXT_CONTAINER2);
    }

}
