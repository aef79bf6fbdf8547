/*
 * Imports an image element in three steps. createModel builds the image model and remembers it,
 * and processAttributes copies the listed attributes and loads the referenced attachment's bytes
 * into the model's "image" attribute. endAction then gives the remembered model a drawing root
 * child if it lacks one. The remembered model is state shared between createModel and endAction,
 * and it is cleared after use, so an endAction with no new createModel changes nothing.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.worksheet.model.WmiImageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Parser support for import of images.
 * Include processing of referenced attachments.
 */
public class WmiImageImportAction extends WmiXMLBlockImportAction {

	//Stores unique attributes for this class
	private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList(new String[]{
			"height",
			"width",
			"zoomable",
			"reference",
			"labelreference",
			"drawcaption",
			"captionalignment",
			"captionposition"
	}));

	/**
	 * Holds only the most recently created model, and is reset to null once endAction has handled
	 * it.
	 */
	private WmiImageModel lastCreatedModel = null;

	protected List<String> getRelevantAttributeKeys(){
		return UNIQUE_KEYS;
	}

	public void processAttributes(WmiImportParser parser, Attributes attributes, final WmiModel newModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		super.processAttributes(parser,attributes,newModel);

		// Only a binary attachment result is kept, as the "image" attribute. A string result is
		// dropped.
		ResultProcessor removeAttachmentProcessor = new ResultProcessor() {
			public void processResults(String data) {
				// do nothing
			}
			
			public void processResults(byte[] data) {
				WmiImageImportAction.setAttribute(newModel, "image", data);
			}
			
		};
		importFromAttachment(parser, newModel, "reference", removeAttachmentProcessor, false);
	}

	public WmiModel createModel(WmiMathDocumentModel document) {
		lastCreatedModel = new WmiImageModel(document);
		return lastCreatedModel;
	}

	public void endAction(WmiImportParser parser, Object data)
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if(lastCreatedModel != null){
			
			// add a drawing root to the image if it does not already have one
			boolean drawingRoot = false;
			// The loop scans every child rather than stopping at a match. One DRAWING_ROOT child
			// anywhere is enough to skip adding another.
			for(int i=0; i< lastCreatedModel.getChildCount();i++){
				if(lastCreatedModel.getChild(i) != null && lastCreatedModel.getChild(i).getTag() == WmiModelTag.DRAWING_ROOT){
					drawingRoot = true;
				}

			}
			if(!drawingRoot){
				G2DDefaultRootModel rootModel = new G2DDefaultRootModel(lastCreatedModel.getDocument());
				// The new root is appended as the last child, after any children parsed from the
				// element.
				lastCreatedModel.appendChild(rootModel);
			}
			lastCreatedModel = null;
		}
		super.endAction(parser, data);
	}

}
