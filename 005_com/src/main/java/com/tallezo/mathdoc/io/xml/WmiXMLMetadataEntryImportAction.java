package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;

import org.xml.sax.Attributes;

/**
 * 
 * The WmiXMLMetadataEntryImportAction defines a common framework for import
 * actions related to metadata objects.
 *  
 */
public abstract class WmiXMLMetadataEntryImportAction implements WmiImportAction
{

    // This is the metadata object (metatag or annotation) which is currently
    // being imported. It is shared by all metadata entry import actions.
    private static WmiMetadataContainer currentContainer = null;
    /**
     * 
     * Constructor
     * 
     */
    public WmiXMLMetadataEntryImportAction()
    {
        super();
    }

    
    /**
     * Set the currently active metadata object in the import parser.
     * 
     * @param newObject
     *            - the metadata object which is currently being imported
     */
    protected void setActiveMetadataObject(WmiMetadataContainer newObject)
    {
        // Nesting of annotations and metatags is not supported.
        if(currentContainer != null && newObject != null && currentContainer != newObject)
        {
        }
        // The field is static, so every entry action reads and writes the same object. A new begin
        // replaces any earlier active object without complaint, and passing null clears it.
        currentContainer = newObject;
    }

    /**
     * Get the currently active metadata object in the import parser.
     * 
     * @return the metadata object which is currently being imported
     */
    protected WmiMetadataContainer getActiveMetadataObject()
    {
        // Returns null before the first entry, after an endAction, or when createMetadataObject
        // produced nothing, so callers must check for null.
        return currentContainer;
    }


    /**
     * 
     * This method is overridden by subclasses in order to create a new instance
     * of the metadata object.
     *  
     */
    protected abstract WmiMetadataContainer createMetadataObject(WmiImportParser importParser, WmiMathDocumentModel document, 
        Attributes atts);

    
    /**
     * @see WmiImportAction#beginAction(WmiImportParser, Object)
     */
    public void beginAction(WmiImportParser importParser, Object arg) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // arg should contain an Attributes object associated with the XML
        // block
        if (importParser != null && arg instanceof Attributes)
        {
            Attributes a = (Attributes) arg;

            // save away the metadata entry object which is currently being 
            // created
            WmiMetadataContainer metadataObject = this.createMetadataObject(importParser, importParser.getDocument(), a);
            // If createMetadataObject returns null, for example because a metatag lacks a required
            // attribute, the active object becomes null rather than keeping the previous one. A
            // null parser or a non-Attributes arg skips this, and the previous object stays
            // active.
            setActiveMetadataObject(metadataObject);
        }
        return;
    }

    /**
     * @see WmiImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser importParser, Object arg) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // clear the active annotation or metatag
        setActiveMetadataObject(null);
        return;
    }
    
    
    /**
     *
     * Parameters:
     *   document: the document which owns the metadata manager that will own this metadata object
     * 
     * Returns: the metadata manager.
     * 
     * Throws: none.
     * 
     */
    protected WmiMetadataManager getMetadataManager(WmiMathDocumentModel document)
    {
        // The document must not be null. beginAction passes importParser.getDocument() here
        // without checking it.
        return document.getMetadataManager();

    }

}
