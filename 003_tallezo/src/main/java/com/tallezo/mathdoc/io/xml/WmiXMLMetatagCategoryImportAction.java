package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.AttributeMap2;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.NamedAttributeMap;

import org.xml.sax.Attributes;

/**
 * This class is a callback to create a new category in the metatag table
 * while a model is read from an XML stream
 * 
 */
public class WmiXMLMetatagCategoryImportAction extends WmiXMLMetadataEntryImportAction {
    /**
     * Reuses an existing category of the same name, so a repeated category element adds to that
     * category.
     */
    protected AttributeMap2 createEntry(ImportSession session, DocumentModel tree, Attributes atts) {
        String name = null;
        
        for (int i = 0; i < atts.getLength(); i++) {
            String localName = atts.getQName(i);
            
            if (localName.equals("name")) {
                name = session.resolveResource(atts.getValue(i));
            }
        }
        
        NamedAttributeMap category = null;
        // Without a name the category is skipped along with its nested attributes.
        if (name != null) {
            category = this.getMetadataController(tree).getOrCreateAttribute(name);
        }
        
        return category;
    }
}
