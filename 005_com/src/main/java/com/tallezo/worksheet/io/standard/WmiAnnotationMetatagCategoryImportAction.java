/*
 * Sends imported metatag categories to the annotation manager of a worksheet document, so
 * categories are stored with the annotation tags instead of in the superclass's manager.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.io.xml.WmiXMLMetatagCategoryImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class WmiAnnotationMetatagCategoryImportAction extends WmiXMLMetatagCategoryImportAction
{

    protected WmiMetadataManager getMetadataManager(WmiMathDocumentModel document)
    {
        WmiMetadataManager mgr = null;
        if (document instanceof WmiWorksheetModel)
        {
            mgr = ((WmiWorksheetModel)document).getAnnotationManager();
        }

        // Falls back to the superclass manager when the document is not a worksheet or its
        // annotation manager is null.
        if (mgr == null)
            mgr = super.getMetadataManager(document);

        return mgr;
    }

}
