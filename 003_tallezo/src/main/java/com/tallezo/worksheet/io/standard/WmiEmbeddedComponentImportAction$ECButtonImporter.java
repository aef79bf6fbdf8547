/*
 * Creates the model node for a button embedded component during XML import; the inherited
 * applyAttributes then fills in caption, contents, expression, id and tooltip.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedButtonModel;

/**
 * Importer for ECButton.
 */
public class WmiEmbeddedComponentImportAction$ECButtonImporter extends WmiEmbeddedComponentImportAction {
    /**
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#createElement(com.tallezo.mathdoc.model.DocumentModel)
     */
    public ModelNode createElement(DocumentModel createTree) {
        // Each call builds a fresh node tied to the given document.
        return new EmbeddedButtonModel(createTree);
    }
}
