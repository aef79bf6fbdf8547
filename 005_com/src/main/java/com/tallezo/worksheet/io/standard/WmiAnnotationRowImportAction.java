/*
 * Builds a WmiAnnotationRowModel for the parser's document for each imported block element, with
 * the remaining block behaviour inherited from WmiXMLBlockImportAction.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiAnnotationRowModel;

public class WmiAnnotationRowImportAction extends WmiXMLBlockImportAction {

    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiAnnotationRowModel(document);
    }

}
