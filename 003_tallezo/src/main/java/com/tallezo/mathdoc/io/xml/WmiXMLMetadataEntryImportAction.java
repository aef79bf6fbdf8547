package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.AttributeMap2;
import com.tallezo.mathdoc.model.DocumentModel;

import org.xml.sax.Attributes;

/**
 * This abstract class is used to read model entries from the metadata table.
 * 
 */
public abstract class WmiXMLMetadataEntryImportAction implements ImportActionListener {

    /**
     * Static, so it is shared by every subclass instance and every import. One entry is open at a
     * time, and nested attribute actions find it here.
     */
    private static AttributeMap2 currentEntry = null;
    
    protected void setCurrentEntry(AttributeMap2 e) {
        if ((currentEntry != null) && (e != null) && (currentEntry != e)) {
            // We are about to loose a reference to a model entry then...
        }
        
        currentEntry = e;
    }
    
    protected AttributeMap2 getCurrentEntry() {
        return currentEntry;
    }
    
    /**
     * Creates the model entry described by the given attributes.
     * This method must be implemented by concrete subclasses.
     */
    protected abstract AttributeMap2 createEntry(ImportSession session, DocumentModel tree, Attributes atts);
    
    public void beginAction(ImportSession session, Object handlerData) throws NoReadAccessException, NoWriteAccessException {
        // Without Attributes the previous current entry stays in place.
        if ((session != null) && (handlerData instanceof Attributes)) {
            AttributeMap2 entry = this.createEntry(
                session, session.getModelTree(), (Attributes)handlerData);
            setCurrentEntry(entry);
        }
    }

    /**
     * Runs when the category or tag element closes. Attribute actions override this so they do not
     * clear it.
     */
    public void endAction(ImportSession session, Object handlerData) throws NoReadAccessException, NoWriteAccessException {
        // Forget about metadata entry
        setCurrentEntry((AttributeMap2)null);
    }
    
    /**
     * Gets the metadata controller of the given document model
     */
    protected MetatagRegistry getMetadataController(DocumentModel documentModel) {
        // documentModel must not be null.
        return documentModel.getMetadata();
    }
}
