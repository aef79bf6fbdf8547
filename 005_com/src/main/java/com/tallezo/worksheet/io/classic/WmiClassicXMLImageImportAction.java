package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicImageAttributeSet;
import com.tallezo.worksheet.model.WmiImageModel;

import org.xml.sax.Attributes;

/**
 * Imports a bitmap element as an image model. Each image gets a drawing root child when it ends,
 * so it can be shown.
 */
public class WmiClassicXMLImageImportAction extends WmiXMLBlockImportAction
{
	/**
	 * Holds the model from createModel until endAction, which clears it. Only one image is tracked
	 * at a time.
	 */
	private WmiImageModel lastCreatedModel = null;
    
    
    public WmiModel createModel(WmiMathDocumentModel doc)
    {
    	lastCreatedModel = new WmiImageModel(doc);
    	
        return lastCreatedModel;
    }
    
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoWriteAccessException
    {
        WmiClassicImageAttributeSet attSet = new WmiClassicImageAttributeSet();
        attSet.addAttributes(attributes);
        attSet.updateModel(model);
    }


    /**
     * Close the current element. This method should perform necessary actions
     * to close the element, for example, unsetting any attributes that were
     * set by the attributes (or possibly anything else) that were
     * encountered.
     * 
     * @param parser
     * @param context the context data that occurred with <code>beginAction()</code>
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void endAction(WmiImportParser parser, Object context) 
    		throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	// Create a drawing root model. These do not get exported to the old classic format,
    	// but when we read the image back in from the classic format, we still need the
    	// drawing root children in order to show the image.
    	if (lastCreatedModel != null) {
    		boolean requiresDrawingRoot = true;

    		// If a drawing root child already exists, no new one is added, so an image never ends
    		// up with two.
    		for (int i = 0; i < lastCreatedModel.getChildCount(); i++) {
    			if (lastCreatedModel.getChild(i) != null) {
    				if (lastCreatedModel.getChild(i).getTag() == WmiModelTag.DRAWING_ROOT) {
    					requiresDrawingRoot = false;
    				}
    			}
    		}

    		if (requiresDrawingRoot) {
    			G2DDefaultRootModel modelWrapper = new G2DDefaultRootModel(lastCreatedModel.getDocument());

    			lastCreatedModel.appendChild(modelWrapper);
    		}

    		// Cleared so that a later endAction with no new createModel leaves this image alone.
    		lastCreatedModel = null;
    	}
    	
    	// The superclass runs only after the drawing root has been appended.
    	super.endAction(parser, context);
    }

}
