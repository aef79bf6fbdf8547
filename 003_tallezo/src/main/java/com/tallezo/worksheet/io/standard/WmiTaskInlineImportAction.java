/*
 * Imports inline task metadata as a TaskMetadataGroup node. applyAttributes picks between two ways
 * of applying the element's attributes and reports any exception through ExceptionDialog instead
 * of passing it to the caller.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.help.task.TaskMetadataGroup;

import org.xml.sax.Attributes;

public class WmiTaskInlineImportAction extends WmiXMLBlockImportAction {

	public ModelNode createElement(DocumentModel root) {
		return new TaskMetadataGroup(root);
	}

	public void applyAttributes(ImportSession session, Attributes attributes,
			ModelNode node) throws NoReadAccessException, NoWriteAccessException {
		try {
			// Only the first attribute decides: when its qualified name is tag_id,
			// TaskDefinition.applyMetadata handles the whole list; otherwise the normal superclass
			// handling runs.
			String tag_id = attributes.getQName(0);
			if (tag_id.equals("tag_id")) {
				TaskDefinition.applyMetadata(attributes, node);
			} else {
				super.applyAttributes(session, attributes, node);
			}
		} catch (Exception e) {
			ExceptionDialog.report(e);
		}
	}

}
