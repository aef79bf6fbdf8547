package com.tallezo.worksheet.dialog.model;

import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;

/**
 * This paragraph model is used in the case where the insertion point offset 
 * is ambiguous within the content model.  This is sometimes the case when 
 * we are editing a sequence that we have no selected.  Most of the time, 
 * we should try to ensure that the selection is on a valid insertion point
 * before using a sequence selection.  If a sequence selection comes from something
 * like an annotation, then we may have no living 'path' to support its selection
 * 
 * Since the sequence was not located as a 'living' value within the worksheet, it is impossible
 * to determine which points on either side of the sequence are actually 'input points'.  For this
 * reason, we must ensure that we do not change the range of the sequence and should avoid 
 * guaranteeing any additional insertion points.
 */
public class WmiAmbiguousParagraphModel extends WmiParagraphModel {
	
	/**
	 * Paragraph whose neighbouring positions cannot be known to be input points.
	 */
	public WmiAmbiguousParagraphModel(WmiMathDocumentModel documentModel){
		super(documentModel);
	}

	public WmiAmbiguousParagraphModel(WmiMathDocumentModel documentModel, WmiModel[] modelArray) throws WmiInvalidModelInitializationException {
		super(documentModel, modelArray);
	}

	/**
	 * Deliberately empty. No insert points are added, so the sequence keeps exactly the range it
	 * was given.
	 */
	protected void guaranteeInsertPoints(){
		// do not insert input points within
	}
	
}
