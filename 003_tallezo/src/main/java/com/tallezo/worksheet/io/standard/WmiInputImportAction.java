package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.ContentGroup;

import org.xml.sax.Attributes;

/**
 * Import action for input content.
 */
public class WmiInputImportAction extends WmiXMLBlockImportAction {

	/**
	 * Creates the content group for input content
	 */
	public ModelNode createElement(DocumentModel createTree) {
		// Input content becomes a ContentGroup. Because applyAttributes is empty, no attribute of
		// the element reaches the node, including those the base class would handle.
		return new ContentGroup(createTree);
	}
	
	/**
	 * Input attributes are ignored.
	 */
	public void applyAttributes(ImportSession g, Attributes attr, ModelNode elementNode)
        throws NoReadAccessException, NoWriteAccessException
    { /* do nothing */ }
}
