/*
 * Import action that creates an empty CanvasModel2 node for each canvas element; the page and
 * border canvas import actions override createElement to create other node kinds.
 */
package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.CanvasModel2;

/**
 *
 * handles creating canvas objects in the tree
 *
 */
public class PenCanvasImportAction extends WmiXMLBlockImportAction{

    /**
     * Returns a fresh node on every call.
     */
    public ModelNode createElement(DocumentModel document) {
        return new CanvasModel2(document);
    }

}
