/*
 * Registers a task variable with the worksheet's task manager when its element begins. It reads
 * the "name" and "description" attributes. Documents other than worksheets, and data that is not a
 * SAX attribute list, are ignored.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskVariable;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import org.xml.sax.Attributes;

public class WmiTaskVariableImportAction implements WmiImportAction {

	public void beginAction(WmiImportParser parser, Object data) {
		if (data instanceof Attributes) {
			WmiMathDocumentModel doc = parser.getDocument();
			if(doc instanceof WmiWorksheetModel) {
				WmiTaskManager manager = ((WmiWorksheetModel)doc).getTaskManager();
				Attributes attributes = (Attributes)data;
				
				String varName = null;
				String description = null;
				
				// Every attribute is scanned. If a name repeats, the last value wins.
				for(int i = 0; i < attributes.getLength(); i++) {
					String name = attributes.getQName(i);
					String value = attributes.getValue(i);
					
					if("name".equals(name)) {
						varName = value;
					} else if("description".equals(name)) {
						description = value;
					}
				}
				// Without a name nothing is registered, and a description on its own is dropped.
				if(varName != null) {
					WmiTaskVariable var = manager.visitTaskVariable(varName);
					if(description != null) {
						var.setTaskElementDescription(description);
					}
				}
			}
		}
	}

	/**
	 * All work happens in beginAction.
	 */
	public void endAction(WmiImportParser parser, Object data) {
		// do nothing
	}
	
}
