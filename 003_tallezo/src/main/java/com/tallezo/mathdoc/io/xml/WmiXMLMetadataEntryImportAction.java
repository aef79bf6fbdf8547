package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.Metatag;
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
    private static Metatag currentEntry = null;
    
    protected void setCurrentEntry(Metatag e) {
        if ((currentEntry != null) && (e != null) && (currentEntry != e)) {
            // We are about to loose a reference to a model entry then...
        }
        
        currentEntry = e;
    }
    
    protected Metatag getCurrentEntry() {
        return currentEntry;
    }
    
    /**
     * Creates the model entry described by the given attributes.
     * This method must be implemented by concrete subclasses.
     */
    protected abstract Metatag createEntry(ImportSession session, DocumentModel tree, Attributes atts);
    
    public void beginAction(ImportSession session, Object handlerData) throws NoReadAccessException, NoWriteAccessException {
        // Without Attributes the previous current entry stays in place.
        if ((session != null) && (handlerData instanceof Attributes)) {
            Metatag entry = this.createEntry(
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
        setCurrentEntry((Metatag)null);
    }
    
    /**
     * Gets the metadata controller of the given document model
     */
    protected MetatagRegistry getMetadataController(DocumentModel documentModel) {
        // documentModel must not be null.
        return documentModel.getMetadata();
    }
}
