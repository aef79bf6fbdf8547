/*
 * Supplies an OleObjectModel as the node for this block element; all other import steps, attribute
 * handling included, are inherited unchanged.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.OleObjectModel;

public class WmiOLEImportAction extends WmiXMLBlockImportAction {

    public ModelNode createElement(DocumentModel root) {
        return new OleObjectModel(root);
    }
}
