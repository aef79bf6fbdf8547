/*
 * Maps a presentation block element onto a new SectionGroup node; attribute handling and the rest
 * of the import come unchanged from the block import superclass.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.SectionGroup;

public class WmiPresentationBlockImportAction extends WmiXMLBlockImportAction {
    public ModelNode createElement(DocumentModel root) {
        return new SectionGroup(root);
    }
}
