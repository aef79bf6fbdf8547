/*
 * Supplies the manager that metatag categories are imported into. It is the worksheet's task
 * manager when the document is a WmiWorksheetModel that has one, otherwise the manager chosen by
 * WmiXMLMetatagCategoryImportAction.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.io.xml.WmiXMLMetatagCategoryImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Task Equivalent of WmiMetatagCategoryImportAction
 */
public class WmiTaskMetatagCategoryImportAction extends WmiXMLMetatagCategoryImportAction {

    protected WmiMetadataManager getMetadataManager(WmiMathDocumentModel document) {

        WmiMetadataManager manager = null;

        if (document instanceof WmiWorksheetModel) {
            manager = ((WmiWorksheetModel) document).getTaskManager();
        }

        // Covers a null task manager as well as a document of another type.
        if (manager == null) {
            manager = super.getMetadataManager(document);
        }

        return manager;
    }

}
