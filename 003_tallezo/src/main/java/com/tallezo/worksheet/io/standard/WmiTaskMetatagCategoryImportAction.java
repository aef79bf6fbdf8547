/*
 * Supplies the registry used for imported metatag categories: the worksheet's task metadata when
 * the document is a worksheet and has one, else whatever the superclass's getMetadataController
 * returns.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.io.xml.WmiXMLMetatagCategoryImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.model.WorksheetModel;

public class WmiTaskMetatagCategoryImportAction extends WmiXMLMetatagCategoryImportAction{
	protected MetatagRegistry getMetadataController(DocumentModel documentModel) {
		MetatagRegistry controller = null;
		if (documentModel instanceof WorksheetModel) {
			WorksheetModel worksheet = (WorksheetModel)documentModel;
			controller = worksheet.getTaskMetadata();
		}
		if (controller == null) {
			controller = super.getMetadataController(documentModel);
		}
		return controller;
	}
}
