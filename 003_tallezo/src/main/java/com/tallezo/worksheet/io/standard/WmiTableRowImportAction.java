/*
 * Creates a ComponentModel node for a table row element; getAttributeNames names align and
 * separator as the attributes to read, and every other step comes from the block import
 * superclass.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ComponentModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;

public class WmiTableRowImportAction extends WmiXMLBlockImportAction {

	private final static String[] attributeNames = {"align", "separator"};
	
	
	protected String[] getAttributeNames() {
		return attributeNames;
	}
	public ModelNode createElement(DocumentModel root) {
		return new ComponentModel(root);
	}
}
