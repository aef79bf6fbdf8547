/*
 * Imports an image element as a Section and, at the element's end, guarantees it has a drawing
 * child: if no child has type DRAWING_ROOT a ShapeNode is appended before the base end handling.
 * The section is held in a field between createElement and endAction.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.worksheet.model.Section;

public class WmiImageImportAction extends WmiXMLBlockImportAction {

    /**
     * Returned by getAttributeNames for the base class.
     */
    private static final String[] imageAttributeNames = {
        "height",
        "width",
        "zoomable"
    };
    
    private Section imageModel = null;

	protected String[] getAttributeNames() {
		return WmiImageImportAction.imageAttributeNames;
	}

	public ModelNode createElement(DocumentModel createTree) {
        imageModel = new Section(createTree);
		return imageModel;
	}
	
	public void endAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {
	    if (imageModel != null) {
	        boolean hasDrawingNode = false;
	        
	        // Null children are skipped; one DRAWING_ROOT child anywhere suffices, and an empty
	        // section gets the shape.
	        for (int i = 0; i < imageModel.getChildCount(); i++) {
	            if (imageModel.getChild(i) != null) {
	                if (imageModel.getChild(i).getType() == ModelType.DRAWING_ROOT) {
	                    hasDrawingNode = true;
	                }
	            }
	        }
	        
	        if (!hasDrawingNode) {
	            // no drawing child yet: append a shape node
                ShapeNode shape = new ShapeNode(imageModel.getDocument());

	            imageModel.appendChild(shape);
	        }
    	    // After clearing, a second endAction without a new createElement skips the drawing
    	    // check.
    	    imageModel = null;

	    }
	    
        super.endAction(g, context);
	}	
}
