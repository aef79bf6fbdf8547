/*
 * Creates the model node for a text area embedded component during XML import, leaving caption,
 * contents, expression, id and tooltip to the base class.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedTextAreaModel;

/**
 * Importer for ECTextArea.
 */
public class WmiEmbeddedComponentImportAction$ECTextAreaImporter extends WmiEmbeddedComponentImportAction {
    /**
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#createElement(com.tallezo.mathdoc.model.DocumentModel)
     */
    public ModelNode createElement(DocumentModel createTree) {
        // A new node is built per element, tied to the document being filled.
        return new EmbeddedTextAreaModel(createTree);
    }
}
