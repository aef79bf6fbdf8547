package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicImageAttributeSet;
import com.tallezo.worksheet.model.WmiImageModel;

/**
 * This class constructs a classic image model from the middle of the given classic image.
 * The import actions for components inside the classic image need to inject their results
 * into the document. The result of this import action is an image model, but not the image
 * model that is used in Maple 5.1.
 */
public class WmiClassicImageImportAction extends WmiClassicBlockImportAction {

    /**
     * Holds the image made by createModel until endAction. It is reset to null there so that a
     * later block does not reuse this image.
     */
    private WmiImageModel lastCreatedModel = null;
    
    /**
     * Creates a WmiImageModel.
     *
     * @param document
     *    The document that we are creating the image for
     */
    protected WmiModel createModel(WmiMathDocumentModel document) {
        lastCreatedModel = new WmiImageModel(document);
        return lastCreatedModel;
    }

    /**
     * Tries to create some image attributes and add the the imageModel
     *
     * @param importParser
     *   The WmiImportParser responsible for the import
     * @param nativeToken
     *   The token to convert into a model
     * @param model
     *   The model to add the attributes to
     *   
     * @see WmiClassicBlockImportAction#processAttributes
     */
    protected void processAttributes(
            WmiImportParser importParser,
            WmiNativeBranchToken nativeToken,
            WmiModel model )
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiClassicImageAttributeSet attrSet = new WmiClassicImageAttributeSet();
        try{
            attrSet.addAttributes(nativeToken);
        }catch(WmiClassicFileFormatException wmiFE){
            // The model is passed to the warning so the report can point at the image being built.
            importParser.reportObjectWarning(-1, nativeToken.getName(), nativeToken, model, wmiFE);
        }

        // Runs even after a format warning, using only the attributes parsed up to the failure.
        attrSet.updateModel(model);
    }
    
    
    /**
     * Makes sure the image created last has a drawing root before the block is closed.
     * 
     * @see WmiClassicBlockImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser parser, Object propertiesToken) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	
    	if (lastCreatedModel != null) {
    		boolean hasDrawingRoot = false;
            // Every child is checked, and any child tagged DRAWING_ROOT counts.
            for (int i=0; i<lastCreatedModel.getChildCount(); i++) {
                if ((lastCreatedModel.getChild(i) != null) && (lastCreatedModel.getChild(i).getTag() == WmiModelTag.DRAWING_ROOT)) {
                    hasDrawingRoot = true;
                }
            }
            // Every imported image ends up with a drawing root. A default one is added when the
            // file supplied none.
            if (!hasDrawingRoot){
                WmiModel defaultDrawingRoot = new G2DDefaultRootModel(lastCreatedModel.getDocument());
                lastCreatedModel.appendChild(defaultDrawingRoot);
            }
    		lastCreatedModel = null;
    	}
    	
    	// The drawing root is appended before the base class finishes the block, so it is in place
    	// when the image is closed.
    	super.endAction(parser, propertiesToken);
    	
    }
}
