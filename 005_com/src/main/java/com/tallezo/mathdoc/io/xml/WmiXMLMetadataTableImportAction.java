package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * 
 * WmiXMLMetadataTableImportAction is a concrete class that implements the
 * contract defined by WmiImportAction. This class is used for parsing the
 * metadata table (metatags and annotations) defined within a document.
 *  
 */
public class WmiXMLMetadataTableImportAction implements WmiImportAction
{

    /**
     * Constructor
     * 
     */
    public WmiXMLMetadataTableImportAction()
    {
        super();
    }

    /**
     * @see WmiImportAction#beginAction(WmiImportParser, Object)
     */
    public void beginAction(WmiImportParser importParser, Object arg) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // The metadata manager will hold on to all of the metadata-related
        // tables (metatags and annotations).  Do some initialization now 
        // that we've found a metadata table in the document.
        
        WmiMathDocumentModel document = importParser.getDocument();
        // With no document, the table start is ignored and any existing metadata is left in place.
        if (document == null)
        {
            return;
        }
        // We will clear out any existing metadata objects because we are about to import
        // a new and complete metadata table.
        WmiMetadataManager manager = document.getMetadataManager();
        // Clearing happens at the opening tag of the table, before any metatag or annotation
        // entries inside it are begun. After import, the tables hold only the entries read from
        // this table. A document with no metadata table never reaches this point, so its existing
        // tables are kept.
        manager.clearAllTables();

        return;
    }

    /**
     * @see WmiImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser importParser, Object arg) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // currently do nothing.
        return;
    }
}
