package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiOleObjectModel;

/**
 * Implements a block import action that creates a new OLE Object Model.
 * All other processing is handled by WmiXMLBlockImportAction.
 */
public class WmiOLEImportAction extends WmiXMLBlockImportAction
{
    /**
     * Each imported element gets a new OLE model bound to the given document.
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiOleObjectModel(document);
    }
}
