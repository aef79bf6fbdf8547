/*
 * Creates the model node for a combo box embedded component during XML import, leaving the shared
 * caption, contents, expression, id and tooltip attributes to the base class.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComboBoxModel;

/**
 * Importer for ECComboBox.
 */
public class WmiEmbeddedComponentImportAction$ECComboBoxImporter extends WmiEmbeddedComponentImportAction {
    /**
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#createElement(com.tallezo.mathdoc.model.DocumentModel)
     */
    public ModelNode createElement(DocumentModel createTree) {
        // A new node is built per element, tied to the document being filled.
        return new EmbeddedComboBoxModel(createTree);
    }
}
