/*
 * Creates a SpreadsheetOutputBuilder node for a table cell element; getAttributeNames names
 * columnspan and rowspan as the attributes to read, and all else is inherited.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.SpreadsheetOutputBuilder;


public class WmiTableCellImportAction extends WmiXMLBlockImportAction {

	private final static String[] attributeNames = {"columnspan", "rowspan"};
	
	
	protected String[] getAttributeNames() {
		return attributeNames;
	}
	public ModelNode createElement(DocumentModel root) {
		return new SpreadsheetOutputBuilder(root);
	}
}
