/*
 * Builds a metadata tag entry from the element's "id", "category" and "name" attributes, each
 * passed through session.resolveResource. The document's metadata registry creates the node, and
 * the base class stores it as the current entry.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;

import org.xml.sax.Attributes;

/**
 * This class is a callback to process metadata table entries (tags)
 * while a model is being read.
 * 
 */
public class WmiXMLMetadataTagImportAction extends WmiXMLMetadataEntryImportAction {
    protected Metatag createEntry(ImportSession session, DocumentModel tree, Attributes atts) {
        String id = null, category = null, name = null;
        for (int i = 0; i < atts.getLength(); i++) {
            String localName = atts.getQName(i);
            
            // This check is not part of the else-if chain below, so an attribute named "id" is
            // still tested against "category" and "name" without effect.
            if (localName.equals("id")) {
                id = session.resolveResource(atts.getValue(i));
            }

            if (localName.equals("category")) {
                category = session.resolveResource(atts.getValue(i));
            } else if (localName.equals("name")) {
                name = session.resolveResource(atts.getValue(i));
            }
        }
        
        LabeledNode labeledNode = null;
        // All three attributes must be present. If any is missing, null is returned and the
        // current entry is cleared.
        if ((id != null) && (category != null) && (name != null)) {
            labeledNode = this.getMetadataController(tree).createNode(id, category, name);
        }
        
        return labeledNode;
    }
}
