/*
 * Creates metadata tag entries during import and chooses the registry each entry goes into.
 * createEntry collects the id, category and name attributes, resolving each through the session.
 * It uses the worksheet's annotation registry for the Annotations category and
 * getMetadataController otherwise, which prefers the worksheet's task metadata over the
 * superclass's registry.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLMetadataTagImportAction;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.worksheet.model.WorksheetModel;

import org.xml.sax.Attributes;

public class WmiTaskMetadataTagImportAction extends WmiXMLMetadataTagImportAction {

	/**
	 * Falls back to the superclass both for non-worksheet models and when the worksheet has no
	 * task metadata.
	 */
	protected MetatagRegistry getMetadataController(DocumentModel model) {
		MetatagRegistry controller = null;
		if (model instanceof WorksheetModel) {
			WorksheetModel worksheet = (WorksheetModel)model;
			controller = worksheet.getTaskMetadata();
		}
		if (controller == null) {
			controller = super.getMetadataController(model);
		}
		return controller;
	}

	protected Metatag createEntry(ImportSession session, DocumentModel model, Attributes atts) {
		String id = null;
		String category = null;
		String name = null;
		// Other attribute keys are ignored; every kept value passes through
		// session.resolveResource before use.
		for (int cnt = 0; cnt < atts.getLength(); cnt++) {
			String key = atts.getQName(cnt);
			if (key.equals("id")) {
				id = session.resolveResource(atts.getValue(cnt));
			}
			if (key.equals("category")) {
				category = session.resolveResource(atts.getValue(cnt));
			}		
			else if (key.equals("name")) {
				name = session.resolveResource(atts.getValue(cnt));
			}			
		}

		LabeledNode entry = null;
		MetatagRegistry controller = null;
		// Annotation entries are kept in their own registry
		if (model instanceof WorksheetModel) {
			WorksheetModel worksheet = (WorksheetModel)model;
			if ("Annotations".equals(category)) {
				controller = worksheet.getAnnotationRegistry();
			}
		}
		// Reached for every other category, for non-worksheet models, and when the worksheet
		// returns no annotation registry.
		if (controller == null) {
			controller = this.getMetadataController(model);
		}
		// An entry is made only when all three values are present; otherwise null is returned.
		// Example: category Annotations with an id and a name on a worksheet creates the entry in
		// the annotation registry.
		if ((id != null) && (category != null) && (name != null)) {
			entry = controller.createNode(id, category, name);
		}

		return entry;	
	}
}
