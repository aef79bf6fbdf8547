/*
 * Builds a WmiAnnotationInlineModel for the parser's document for each imported block element,
 * with the rest of block handling inherited from WmiXMLBlockImportAction.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;

public class WmiAnnotationInlineImportAction extends WmiXMLBlockImportAction
{
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiAnnotationInlineModel(document);
    }
}
