/*
 * Creates the model node for a slider embedded component during XML import; caption, contents,
 * expression, id and tooltip are applied by the inherited applyAttributes.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedSliderModel;

/**
 * Importer for ECSlider.
 */
public class WmiEmbeddedComponentImportAction$ECSliderImporter extends WmiEmbeddedComponentImportAction {
    /**
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#createElement(com.tallezo.mathdoc.model.DocumentModel)
     */
    public ModelNode createElement(DocumentModel createTree) {
        // Each call builds a fresh node bound to the given document.
        return new EmbeddedSliderModel(createTree);
    }
}
