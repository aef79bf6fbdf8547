/*
 * Builds task metatags while a worksheet is imported and sends each to the manager that should
 * hold it. getMetadataManager picks the worksheet's task manager. It falls back to the
 * superclass's manager when the document is not a WmiWorksheetModel or has no task manager.
 * createMetadataObject reads the decoded id, category and name from the tag and uses the
 * annotation manager for the "Annotations" category on a worksheet, otherwise getMetadataManager.
 * It creates a metatag only when all three values are present.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLMetadataTagImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import org.xml.sax.Attributes;

/**
 * Replaces metadata tag imports with task tags.  Where possible, we use the worksheet-specific metadata
 * managers.
 */
public class WmiTaskMetadataTagImportAction extends WmiXMLMetadataTagImportAction
{

    protected WmiMetadataManager getMetadataManager(WmiMathDocumentModel document)
    {

        WmiMetadataManager manager = null;

        if (document instanceof WmiWorksheetModel)
        {
            manager = ((WmiWorksheetModel) document).getTaskManager();
        }

        if (manager == null)
        {
            manager = super.getMetadataManager(document);
        }

        return manager;
    }

    protected WmiMetadataContainer createMetadataObject(WmiImportParser context, WmiMathDocumentModel doc, Attributes attributes)
    {
        String metatagCategory = null, metatagName = null, metatagId = null;

        for (int i = 0; i < attributes.getLength(); i++)
        {
            String key = attributes.getQName(i);
            // Each value goes through context.decode; if a key repeats, its last value wins.
            if (key.equals("id"))
            {
                metatagId = context.decode(attributes.getValue(i));
            }

            // known metadata tag attribute keys
            if (key.equals("category"))
            {
                metatagCategory = context.decode(attributes.getValue(i));
            }
            else if (key.equals("name"))
            {
                metatagName = context.decode(attributes.getValue(i));
            }
        }

        WmiMetatag metatag = null;

        WmiMetadataManager manager = null;
        if (doc instanceof WmiWorksheetModel)
        {
            WmiWorksheetModel worksheetModel = (WmiWorksheetModel)doc;
            // The category must be exactly "Annotations"; any other category, or a document that
            // is not a worksheet, falls through to the getMetadataManager lookup.
            if ("Annotations".equals(metatagCategory))
            {
                manager =  worksheetModel.getAnnotationManager();
            }
        }

        if (manager == null)
        {
            manager = getMetadataManager(doc);
        }

        // With id "t1", category "Annotations" and no name, no metatag is made and null is
        // returned.
        if (metatagId != null && metatagCategory != null && metatagName != null)
            metatag = manager.createMetatag(metatagId,
                    metatagCategory,
                    metatagName);

        return metatag;
    }
}
