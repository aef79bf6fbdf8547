/*
 * On the start of an element, reads the name and description attributes and registers them as an
 * input variable on the worksheet's task definition. Nothing happens unless the state is an
 * attribute list and the session's model is a worksheet. The end of an element does nothing.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.help.task.TaskInputVariable;
import com.tallezo.worksheet.model.WorksheetModel;

import org.xml.sax.Attributes;

/**
 * Applies variable metadata to the current document's {@link TaskDefinition}
 */
public class WmiTaskVariableImportAction implements ImportActionListener {

	@Override
	public void beginAction(ImportSession importSession, Object state) {
		if(state instanceof Attributes) {
			DocumentModel doc = importSession.getModelTree();
			if(doc instanceof WorksheetModel) {
				TaskDefinition def = ((WorksheetModel) doc).getTaskDefinition();
				String name = null;
				String desc = null;
				Attributes attrs = (Attributes) state;
				// Scans every attribute. If a name appears more than once, the last value wins.
				for (int i = 0; i < attrs.getLength(); i++) {
					String member = attrs.getQName(i);
					String value = attrs.getValue(i);
					if("name".equals(member)) {
						name = value;
					} else if("description".equals(member)) {
						desc = value;
					}
				}
				// Without a name nothing is recorded, even if a description is present. A missing
				// description leaves the variable's description unchanged.
				if(name != null) {
					TaskInputVariable inputVariable = def.getOrCreateInputVariable(name);
					if(desc != null) {
						inputVariable.setDescription(desc);
					}
				}
			}
		}
	}

	@Override
	public void endAction(ImportSession importTag, Object state) {
		
	}

}
