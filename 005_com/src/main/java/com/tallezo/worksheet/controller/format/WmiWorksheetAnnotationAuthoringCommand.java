package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiAnnotationRowModel;

/**
 * <p>
 * This class serves as the common superclass of the Annotation authoring
 * commands. Currently, this class is to basically keep the technique of
 * changing endpoints in annotations consistent.
 * </p>
 * 
 */
public abstract class WmiWorksheetAnnotationAuthoringCommand extends WmiWorksheetAuthoringCommand {
	
	/**
	 * Create a new annotation-based authoring command.
	 * 
	 * @param actionID the name of the action that this will perform. This can also be
	 *     a resource key.
	 */
	public WmiWorksheetAnnotationAuthoringCommand(String actionID) {
		super(actionID);
	}

	/**
	 * Inline metatags get an inline annotation wrapper and all others get a row wrapper. The paths
	 * and container are passed through unchanged.
	 */
	@Override
	protected WmiMetatagWrapperModel createMetatagWrapperModel(boolean metatagInline, WmiMathDocumentModel document, 
			WmiModelPath startPath, WmiModelPath endPath, WmiMetadataContainer container) 
					throws WmiNoReadAccessException, WmiNoWriteAccessException, 
						WmiModelIndexOutOfBoundsException {
		WmiMetatagWrapperModel wrapper;
		if (metatagInline) {
			wrapper = WmiAnnotationInlineModel.createAnnotationWrapper(document, startPath, endPath, container);
		} else {
			wrapper = WmiAnnotationRowModel.createAnnotationWrapper(document, startPath, endPath, container);				
		}
		return wrapper;
	}
	
	/**
	 * Every annotation command shares this true value; the base class returns false.
	 */
	@Override
	protected boolean ignoreMathEndpoints() {
		return true;
	}

}
