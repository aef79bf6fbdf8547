/*
 * Creates a HandleModel node for each element handled by this action. Everything else is left to
 * the base block import.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.HandleModel;

public class WmiClassicXMLRTableImportAction extends WmiXMLBlockImportAction {

    public ModelNode createElement(DocumentModel model) {
        return new HandleModel(model);
    }

}
