package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatag;

import org.xml.sax.Attributes;

/**
 * 
 * WmiXMLMetadataTagImportAction is a concrete class that implements the contract
 * defined by WmiImportAction. This class is used for parsing of a metatag
 * defined in the metadata table of a worksheet.
 *  
 */
public class WmiXMLMetadataTagImportAction extends WmiXMLMetadataEntryImportAction
{

    /**
     * Constructor
     * 
     */
    public WmiXMLMetadataTagImportAction()
    {
        super();
    }

    /**
     * Creates a metatag from the id, category and name attributes, or returns
     * null if any of them is missing.
     */
    protected WmiMetadataContainer createMetadataObject(WmiImportParser importParser, WmiMathDocumentModel document,
        Attributes atts)
    {
        String id = null;
        String category = null;
        String name = null;
        
        // Attributes are matched by qualified name, and unknown names are ignored. If a name
        // repeats, the last value wins. Each value passes through importParser.decode before use.
        for (int i = 0; i < atts.getLength(); i++)
        {
            String qName = atts.getQName(i);
            if (qName.equals("id"))
            {
                // The metatag has an id associated with it. Find out what it is.
                id = importParser.decode(atts.getValue(i));
            }
            if (qName.equals("category"))
            {
                // The metatag has a category associated with it.  Again, find out what it is
                category = importParser.decode(atts.getValue(i));
            }
            else if (qName.equals("name"))
            {
                // The metatag has a name associated with it.  Again, find out what it is
                name = importParser.decode(atts.getValue(i));
            }
        }
        
        WmiMetatag metatagObject = null;
        // All three attributes are required. If any is missing, nothing is created and null is
        // returned, which makes the base class set the active metadata object to null.
        if(id != null && category != null && name != null)
        {
            // create the new metatag object
            metatagObject = this.getMetadataManager(document).createMetatag(id, category, name);
        }

        return metatagObject;
    }
}
