package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicImageLinkAttributeSet;
import com.tallezo.worksheet.model.WmiImagelinkModel;

/**
 * This class constructs an imagelink model object from the given classic 
 * image model data.
 */
public class WmiClassicImagelinkImportAction extends WmiClassicBlockImportAction {

    /**
     * Creates a WmiImagelinkModel.
     *
     * @param document
     *   The document that we are creating the image for
     */
     protected WmiModel createModel(WmiMathDocumentModel document) {

    	 	// Each call makes a new model for the given document; no state is kept in this action.
    	 	WmiModel imagelinkModel = new WmiImagelinkModel(document);
    	 	
    	 	return imagelinkModel;
     }


    /**
     * Tries to create imagelink attributes and add the the imagelinkModel
     *
     * @param importParser
     *   The WmiImportParser responsible for the import
     * @param nativeToken
     *   The token to use for finding our attributes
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

        WmiClassicImageLinkAttributeSet attrSet = new WmiClassicImageLinkAttributeSet();
        try{
            // A format error is downgraded to a warning below, so one bad imagelink does not stop
            // the import.
            attrSet.addAttributes(nativeToken);
        }catch(WmiClassicFileFormatException wmiFE){
            importParser.reportObjectWarning(-1, nativeToken.getName(), nativeToken, model, wmiFE);
        }

        // Applied even after a warning, with the attributes read so far.
        attrSet.updateModel(model);
    }
}
