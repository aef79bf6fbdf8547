/*
 * Creates a WmiOutputRegionModel for an output block from XML.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;

import org.xml.sax.Attributes;

/**
 * Implements a block import action that creates a WmiOutputRegionModel.
 */
public class WmiOutputImportAction extends WmiXMLBlockImportAction
{
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiOutputRegionModel(document);
    }
        
    /**
     * Empty override: none of the output element's attributes are applied to the new model.
     */
    public void processAttributes(WmiImportParser parser, Attributes atts, WmiModel model)
        throws WmiNoReadAccessException,
               WmiNoWriteAccessException
    {
    }

}
