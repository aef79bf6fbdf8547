package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.ImageLinkModel;

/**
 * Import action that creates an image link model.
 */
public class WmiImagelinkImportAction extends WmiXMLBlockImportAction {
    
	/**
	 * Creates an ImageLinkModel
	 */
	public ModelNode createElement(DocumentModel createTree) {
	    // The base class handles attributes and content. Only the node type is specific here.
	    return new ImageLinkModel(createTree);
	}

}
