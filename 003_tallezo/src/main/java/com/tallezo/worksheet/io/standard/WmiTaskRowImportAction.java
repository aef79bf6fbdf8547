/*
 * Import action for task rows. Each element is created as a task placeholder group. Its attributes
 * go either to the task definition's metadata handling or to the standard block attribute
 * handling.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.help.task.TaskPlaceholderGroup;

import org.xml.sax.Attributes;

public class WmiTaskRowImportAction extends WmiXMLBlockImportAction {

	@Override
	public ModelNode createElement(DocumentModel creator) {
		return new TaskPlaceholderGroup(creator);
	}

	@Override
	public void applyAttributes(ImportSession importSession,
			Attributes attributes, ModelNode element)
	throws NoReadAccessException, NoWriteAccessException {
		try {
			// The choice depends only on whether the first attribute's name is tag_id. Any
			// exception from either path is shown in a dialog rather than rethrown, so the import
			// continues.
			if(attributes.getQName(0).equals("tag_id")) {
				TaskDefinition.applyMetadata(attributes, element);
			} else {
				super.applyAttributes(importSession, attributes, element);
			}
		} catch(Exception e) {
			ExceptionDialog.report(e);
		}
	}

}
