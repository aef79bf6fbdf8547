/*
 * Opens and closes collection of task metadata around a task element. beginAction takes the
 * worksheet's TaskDefinition, sets its name and description from the element's attributes and
 * starts collection. endAction ends collection on the same stored definition.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.model.WorksheetModel;

import org.xml.sax.Attributes;

public class WmiTaskImportAction implements ImportActionListener{
	/**
	 * Kept from beginAction for use in endAction; stays null until a beginAction finds a worksheet
	 * model.
	 */
	TaskDefinition task = null;
	
	public void beginAction(ImportSession session, Object info) {
		if (info instanceof Attributes) {
			DocumentModel documentModel = session.getModelTree();			
			if (documentModel instanceof WorksheetModel) {
				this.task = ((WorksheetModel)documentModel).getTaskMetadata();
				Attributes attrs = (Attributes)info;
				for (int c=0; c<attrs.getLength(); c++) {
					String attrName = attrs.getQName(c);
					String attrValue = attrs.getValue(c);
					if ("name".equals(attrName)) {
						this.task.setName(attrValue);
					} else if ("description".equals(attrName)) {
						this.task.setDescription(attrValue);
					}
				}
				// Collection starts only after name and description are set, and only for
				// worksheet models given an attribute list.
				this.task.beginCollection();
			}
		}
	}

	public void endAction(ImportSession session, Object info) {
		if (this.task != null) {
			this.task.endCollection();
		}	
	}
	
}
