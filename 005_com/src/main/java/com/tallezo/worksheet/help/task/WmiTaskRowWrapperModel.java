package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.Iterator;

/**
 * A task wrapper model used for rows.
 *
 */
public class WmiTaskRowWrapperModel extends WmiTaskInlineWrapperModel{

	/**
	 * Creates a new row wrapper for the content between startIndex and endIndex.
	 * 
	 * @param model the model to wrap
	 * @param startIndex the start index
	 * @param endIndex the end index
	 * @param definingTag a metatag definition
	 * @return A WmiMetatagWrapperModel that is the wrapper. 
	 * @throws WmiModelIndexOutOfBoundsException
	 */
	public static WmiMetatagWrapperModel createTaskWrapper(WmiMathDocumentModel model, WmiModelPath startIndex,
			                                                         WmiModelPath endIndex, WmiMetadataContainer definingTag) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException{
		// The wrapper gets "metadataname" and "metadatacategory" first. After that, every
		// attribute key of the defining tag is copied in, and each key is cast to String.
		WmiTaskInlineWrapperModel wrapper = new WmiTaskRowWrapperModel(model);
		wrapper.addAttribute("metadataname", definingTag.getName());
		wrapper.addAttribute("metadatacategory", ((WmiMetatag)definingTag).getCategory());
		Iterator<?> keys = definingTag.getAttributeKeySet().iterator();
		while(keys.hasNext()){
			Object key = keys.next();
			wrapper.addAttribute(key, definingTag.getAttribute((String)key));
		}
		// The wrapper is populated before the metatag is deleted, because populateWrapper still
		// receives definingTag.
		WmiMetatagWrapperModel w = WmiTaskInlineWrapperModel.populateWrapper(model, startIndex, endIndex, definingTag, wrapper);
		// remove the defining metatag from the task manager
		if(model instanceof WmiWorksheetModel){
			WmiWorksheetModel mathDoc = (WmiWorksheetModel)model;
			WmiTaskManager localTaskManager = mathDoc.getTaskManager();
			localTaskManager.deleteMetatag((WmiMetatag)definingTag);
		}
		return w;
	}

	/**
	 * Creates a WmiTaskRowWrapperModel for the given document.
	 *
	 * @param doc the WmiMathDocumentModel in which this wrapper will live
	 */
	public WmiTaskRowWrapperModel(WmiMathDocumentModel doc){
		super(doc);
	}

	/**
	 * {@inheritDoc}
	 */
	public WmiModelTag getTag(){
		// visitMatch treats this tag the same as TASKTAG_INLINE_WRAPPER, reading its category and
		// scanning its text.
		return WmiWorksheetTag.TASKTAG_ROW_WRAPPER;
	}

}
