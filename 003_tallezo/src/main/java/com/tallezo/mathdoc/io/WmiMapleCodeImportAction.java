/*
 * Block import action whose createElement returns a new TextModel for the given document. All
 * other block import behaviour is inherited from WmiXMLBlockImportAction.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextModel;
import com.tallezo.mathdoc.model.DocumentModel;

public class WmiMapleCodeImportAction extends WmiXMLBlockImportAction {

    public ModelNode createElement(DocumentModel document) {
        return new TextModel(document);
    }

}
