/*
 * Creates a WmiPagebreakModel for a page-break block from XML.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiPagebreakModel;

import org.xml.sax.Attributes;

/**
 * Implements a block import action that creates a WmiPagebreakModel.
 */
public class WmiPagebreakImportAction extends WmiXMLBlockImportAction
{

    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiPagebreakModel(document);
    }

    /**
     * Empty override: the page-break element's attributes are not applied to the new model.
     */
    public void processAttributes(WmiImportParser parser, Attributes atts, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    }

}
