/*
 * Creates or reuses a metatag category, looked up by the "name" attribute of the element after
 * importParser.decode has decoded it.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatagCategory;

import org.xml.sax.Attributes;

/**
 * This class is a callback to create a new category in the metatag table
 * while a model is read from an XML stream
 * 
 */
public class WmiXMLMetatagCategoryImportAction extends WmiXMLMetadataEntryImportAction {
    /**
     * Returns null when the element has no "name" attribute.
     */
    protected WmiMetadataContainer createMetadataObject(WmiImportParser importParser, WmiMathDocumentModel document,
        Attributes atts) {
        String name = null;
        
        for (int i = 0; i < atts.getLength(); i++) {
            String localName = atts.getQName(i);
            
            if (localName.equals("name")) {
                name = importParser.decode(atts.getValue(i));
            }
        }
        
        WmiMetatagCategory category = null;
        if (name != null) {
            WmiMetadataManager manager = this.getMetadataManager(document);
            // An existing category with this name is reused, so repeated category elements with
            // the same name map to a single category.
            category = manager.findCategory(name);
            if (category == null) {
                category = manager.createCategory(name);
            }
        }
        
        return category;
    }
}
