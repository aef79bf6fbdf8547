/*
 * At the start of a task metadata table, clears the pending state of the worksheet's task
 * metadata. It replaces the superclass's beginAction without calling it, and a null model tree is
 * skipped.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLMetadataTableImportAction;
import com.tallezo.worksheet.model.WorksheetModel;

public class WmiTaskMetadataTableImportAction extends WmiXMLMetadataTableImportAction {
	
	public void beginAction(ImportSession session, Object info) {
		WorksheetModel worksheet = (WorksheetModel)session.getModelTree();
		if (worksheet != null) {
			worksheet.getTaskMetadata().resetPending();	
		}
	}
	
}
