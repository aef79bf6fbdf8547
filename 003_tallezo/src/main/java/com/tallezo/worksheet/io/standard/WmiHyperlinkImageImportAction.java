/*
 * Imports the image inside a hyperlink as a ValueSection and, when its element ends, makes sure it
 * holds a drawing child by appending a ShapeNode if no child has type DRAWING_ROOT.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.worksheet.model.ValueSection;

/**
 * Handles the WFF block expression between a hyperlink element. 
 */
public class WmiHyperlinkImageImportAction extends WmiImageImportAction {

	/**
	 * Set by createElement and read by endAction, so an instance tracks one open element at a
	 * time.
	 */
	private ValueSection linkImageModel = null;
	
	public ModelNode createElement(DocumentModel createTree) {
		linkImageModel = new ValueSection(createTree);
		return linkImageModel;
	}

	public void endAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {

		if (linkImageModel != null) {
			boolean hasDrawingNode = false;
			
			for (int i = 0; i < linkImageModel.getChildCount(); i++) {
				if (linkImageModel.getChild(i) != null) {
					if (linkImageModel.getChild(i).getType() == ModelType.DRAWING_ROOT) {
						hasDrawingNode = true;
					}
				}
			}
			
			if (!hasDrawingNode) {
				// no drawing child yet: append a shape node
                ShapeNode shape = new ShapeNode(linkImageModel.getDocument());

				linkImageModel.appendChild(shape);
			}
		}
		
		linkImageModel = null;
		// Since createElement is overridden, the parent's own image field stays null, so its
		// endAction skips its drawing check and just runs the base end handling.
		super.endAction(g, context);
	}

}
