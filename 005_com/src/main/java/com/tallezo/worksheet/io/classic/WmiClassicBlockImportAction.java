package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * The model created in beginAction is stored on the token, so endAction gets the same model back.
 * Its attributes are then processed after its children have been parsed.
 */
public abstract class WmiClassicBlockImportAction implements WmiImportAction {
	

	protected WmiClassicBlockImportAction() {
	}
	
	/**
	 * Must be overriden to create the appropriate model type for the given
	 * import action.
	 * 
	 * @param document
	 * @return
	 */
	protected abstract WmiModel createModel(WmiMathDocumentModel document);
	
	/**
	 * Called to process the attributes associated with the object. If additional
	 * post processing is required, that can be done here. 
	 * 
	 * @param parser
	 * @param branchToken
	 * @param currentModel
	 */
	protected abstract void processAttributes(WmiImportParser parser, WmiNativeBranchToken branchToken, WmiModel currentModel)
		throws WmiNoReadAccessException, WmiNoWriteAccessException;
	
    public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null && data instanceof WmiNativeElementBranchToken){
			WmiNativeElementBranchToken token = (WmiNativeElementBranchToken)data;
			WmiModel model = this.createModel(parser.getDocument());
			token.setElement(model);
			parser.openModel(model);
		}
	}
	
    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null) {
			WmiModel currentModel = null;
			// If data is not an element token, attributes are skipped and closeModel is called
			// with null.
			if (data instanceof WmiNativeElementBranchToken) {
				WmiNativeElementBranchToken token = (WmiNativeElementBranchToken)data;
				currentModel = token.getElement();
				// Attributes are applied before closeModel commits the model.
				this.processAttributes(parser, token, currentModel);
			}
			// commit the local changes
			parser.closeModel(currentModel);
		}
	}
}
