package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * This class implements a listener to process metadata tables read from an XML
 * stream
 */
public class WmiXMLMetadataTableImportAction implements ImportActionListener {
    /**
     * session must not be null; it is dereferenced without a check.
     */
    public void beginAction(ImportSession session, Object handlerData)
        throws NoReadAccessException, NoWriteAccessException {
        // Clearing makes an imported table replace the document's metadata instead of merging into
        // it.
        DocumentModel model = session.getModelTree();
        
        if (model != null) {
            // Clear any pre-existing metadata entries
            //
            model.getMetadata().clear();
        }
    }

    public void endAction(ImportSession session, Object handlerData)
        throws NoReadAccessException, NoWriteAccessException {
        // Do nothing
    }
}
