/*
 * Registers task output variables from placeholder elements. beginAction reads the name and
 * description attributes of a worksheet's element and records them on the worksheet's
 * TaskDefinition; endAction does nothing.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.help.task.TaskOutputVariable;
import com.tallezo.worksheet.model.WorksheetModel;

import org.xml.sax.Attributes;

public class WmiTaskPlaceholderImportAction implements ImportActionListener{
	public void beginAction(ImportSession session, Object info) {
		if (info instanceof Attributes) {
			DocumentModel documentModel = session.getModelTree();			
			if (documentModel instanceof WorksheetModel) {
				TaskDefinition task = ((WorksheetModel)documentModel).getTaskMetadata();
				Attributes atts = (Attributes)info;
				String name = null;
				String description = null;
				for (int c=0; c<atts.getLength(); c++) {
					String attName = atts.getQName(c);
					String attValue = atts.getValue(c);
					if ("name".equals(attName)) {
						name = attValue;
					} else if ("description".equals(attName)) {
						description = attValue;
					}
				}
				// Without a name nothing is recorded, even if a description is given; with a name,
				// the variable comes from getOrCreateOutputVariable and a description is set on it
				// only when one is present.
				if (name != null) {
					TaskOutputVariable var = task.getOrCreateOutputVariable(name);
					if (description != null) {
						var.setDescription(description);
					}
				}
			}
		}
	}

	/**
	 * Empty: all work is done when the element begins.
	 */
	public void endAction(ImportSession session, Object info) {
	}	
}
