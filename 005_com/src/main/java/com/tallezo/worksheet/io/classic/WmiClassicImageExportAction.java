package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicImageAttributeSet;

import java.io.IOException;

/**
 * Generates Maple 5.1 compatible bitmap or image contents. If it detects an imagelink,
 * it generates imagemap contents instead.
 */
public class WmiClassicImageExportAction extends WmiClassicBlockExportAction {

    /**
     * Verifies that the current image model has an imagelink. If it does,
     * then this export action returns CLASSIC_IMAGEMAP.
     * 
     * @see WmiClassicBlockExportAction#getClassicTag(com.tallezo.mathdoc.model.WmiModel)
     */
    protected WmiModelTag getClassicTag(WmiModel model) throws WmiNoReadAccessException {

        // assume it's a bitmap until proven otherwise
        WmiModelTag imageType = WmiClassicWorksheetTag.CLASSIC_BITMAP;
        
        // A null model is reported as a bitmap.
        if (model != null){
	        // check if we have an imagelink under this image
	        WmiModel imagelinkModel = null;
	        // The imagelink may sit at any depth under the image; the first match anywhere turns
	        // the whole image into an imagemap.
	        imagelinkModel = WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(WmiClassicWorksheetTag.IMAGELINK));
	        	
	     	// if we have an imagelink, then it's an imagemap
	     	if (imagelinkModel != null){
	     		// Exporting as an imagemap lets the imagelink children be written inside it, since
	     		// processChildModels returns true for images.
	     		imageType = WmiClassicWorksheetTag.CLASSIC_IMAGEMAP;
	     	}
	    }
        
     	return imageType;

    }

    
    /**
     * Writes out the native attribute information for the image
     *
     * @param model
     *   The WmiModel which provides the attributes for the native token
     * @param formatter
     *   The formatter responsible for writing the native token
     *
     * @throws WmiNoReadAccessException
     *   Thrown if the model cannot be read from
     * @throws IOException
     *   Thrown if the write failed
     *
     * @see WmiClassicBlockExportAction#writeAttributes(WmiModel,WmiExportFormatter)
     */
    protected void writeAttributes(WmiModel model, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {

        if (formatter != null && model != null) {
            WmiAbstractClassicAttributeSet imageAttributes = translateAttributes(model);
            // The cast depends on translateAttributes returning a WmiClassicImageAttributeSet. An
            // override returning another set type would throw ClassCastException here.
            if (imageAttributes != null) {
                ((WmiClassicImageAttributeSet)imageAttributes).writeTokenAttributes(formatter);
            }
        }
    }


    /**
     *
     * This method translates Maple 5 format on to Maple 5.1 format. This method assumes
     * that the proper locks have been acquired before it is associated.
     *
     * @param model
     *    Model containing the information that we
     *    are going to translate into Maple 5.1 format
     *
     * @return
     *    An image token attribure set ontaining the information regarding what it is
     *    to be translated into
     *
     */
    protected WmiAbstractClassicAttributeSet translateAttributes(WmiModel model) throws WmiNoReadAccessException {
        // The set is always returned, even for a null model, so callers get an empty set rather
        // than null.
        WmiAbstractClassicAttributeSet attributeSet = new WmiClassicImageAttributeSet();

        if (model != null) {
            attributeSet.addAttributes(model);
        }

        return attributeSet;
    }


    /**
     * The child models are exported after the image header.
     * 
     * @return true 
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels() {
        // The children must be exported because the imagelink export action skips its own children
        // and relies on this image export.
        return true;
    }
}
