package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * 
 * WmiXMLMetatagReferenceImportAction is a concrete subclass of 
 * WmiXMLBlockImportAction. It is the action executed when importing 
 * metatag references. A simple model wrapper class is created for each 
 * reference.
 *  
 */
public class WmiXMLMetatagReferenceImportAction extends WmiXMLBlockImportAction
{
    /**
     * Constructor
     * 
     */
    public WmiXMLMetatagReferenceImportAction()
    {
        super();
    }
    
    /**
     * Return an instance of the metatag wrapper model.
     *
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#
     * createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     *
     * @param document The current document that will contain this model 
     */
    public WmiModel createModel(WmiMathDocumentModel document) 
    {
        // A fresh wrapper bound to the importing document is made for each reference element. No
        // lookup of the referenced metatag happens here.
        return new WmiMetatagWrapperModel(document);
    }
}
