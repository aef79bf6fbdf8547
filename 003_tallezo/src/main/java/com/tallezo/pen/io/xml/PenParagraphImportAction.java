package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TextContainer;

/**
 *
 * PenParagraphImportAction handles creating text container nodes from the document model
 * during import.
 *
 */
public class PenParagraphImportAction extends WmiXMLBlockImportAction {

    /**
     * 
     * @param document parent DocumentModel
     * @return a new «TextContainer» that will hold the markup's text data
     */
    public ModelNode createElement(DocumentModel document) {
        // Registered for ModelType.PARAGRAPH. The node starts empty, and its character data
        // arrives later through PenImportHandler.loadDocument.
        return new TextContainer(document);
    }

}
