/*
 * Adds one name/value pair to the metadata entry currently being read, which is the entry held in
 * the static field of WmiXMLMetadataEntryImportAction. The element's "name" and "value" attributes
 * are each passed through session.resolveResource. A pair is added only when both a current entry
 * and a name are present.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.DocumentModel;

import org.xml.sax.Attributes;

/**
 * This class is a callback to insert an attribute into the current metadata entry
 * while a model is being read.
 *
 */
public class WmiXMLMetadataAttributeImportAction extends WmiXMLMetadataEntryImportAction {

    public void beginAction(ImportSession session, Object handlerData) throws NoReadAccessException, NoWriteAccessException {
        Metatag metatag = getCurrentEntry();
        
        if ((metatag != null) && (session != null)) {  
            if (handlerData instanceof Attributes) {
                Attributes attrs = (Attributes)handlerData;   
                String id = null;
                String attrValue = null;
                
                for (int i = 0; i < attrs.getLength(); i++) {
                    // Attributes are matched by qualified name, so a prefixed name does not match.
                    String localName = attrs.getQName(i);
                    
                    if (localName.equals("name")) {
                        id = session.resolveResource(attrs.getValue(i));
                    } else if (localName.equals("value")) {
                        attrValue = session.resolveResource(attrs.getValue(i));
                    }
                }

                // An element without a name is ignored. A missing value is still added, as null.
                if (id != null) {
                    metatag.addAttribute(id, attrValue);
                }
            }
        }
    }

    /**
     * Left empty on purpose. The base endAction would clear the shared current entry, and later
     * attribute elements of the same tag need it.
     */
    public void endAction(ImportSession session, Object handlerData) throws NoReadAccessException, NoWriteAccessException {
    }
 
    /**
     * beginAction is overridden here, so it never calls this method.
     */
    protected Metatag createEntry(ImportSession session, DocumentModel tree, Attributes atts) {
        return null;
    }
}
