/*
 * Creates a TableColumnModel2 node for a table column element; getAttributeNames names weight and
 * separator as the attributes to read, and the remaining import steps are inherited.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TableColumnModel2;

public class WmiTableColumnImportAction extends WmiXMLBlockImportAction {

	private final static String[] attributeNames = {"weight", "separator"};
	
	
	protected String[] getAttributeNames() {
		return attributeNames;
	}
	public ModelNode createElement(DocumentModel root) {
		return new TableColumnModel2(root);
	}
}
