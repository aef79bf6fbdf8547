/*
 * Wraps a selected span of a worksheet in an inline annotation node whose metadata lives apart
 * from it: the wrapper keeps only a metatag id, and the annotation text is fetched on demand from
 * the worksheet's annotation manager by that id.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAnnotationAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiAnnotationInlineModel extends WmiMetatagWrapperModel
{

	/**
	 * Creates the wrapper in tempModel and gives it the selection container's id so getText can
	 * later find the matching metatag. It then hands the wrapper to the inherited populateWrapper
	 * with the active and inactive paths and returns that call's result.
	 */
	public static WmiMetatagWrapperModel createAnnotationWrapper(WmiMathDocumentModel tempModel, WmiModelPath activePath,
	        WmiModelPath inactivePath,
	        WmiMetadataContainer selectionContainer)
	        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
	{

		WmiAnnotationInlineModel annotationModel = new WmiAnnotationInlineModel(tempModel);
		annotationModel.setMetatagId(selectionContainer.getId());

		return populateWrapper(tempModel, activePath, inactivePath, selectionContainer, annotationModel);
	}


	/**
	 * Creates a new inline annotation wrapper model.
	 * 
	 * @param owner
	 *            WmiMathDocumentModel - this model's parent document
	 */
	public WmiAnnotationInlineModel(WmiMathDocumentModel owner)
	{
		super(owner);
	}

	public WmiModelTag getTag()
	{
		return WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER;
	}


	public String getText() throws WmiNoReadAccessException
	{
		String text = "";
		// Assumes the owning document is a WmiWorksheetModel; when no metatag exists under this
		// id, the empty string set above is returned.
		WmiMetatag metatag = ((WmiWorksheetModel) getDocument()).getAnnotationManager().findMetatag(getMetatagId());
		if (metatag != null)
		{
			text = metatag.getAttribute("annotationText");
		}

		return text;
	}

	public boolean isCrossBoundarySubselectable()
	{
		return true;
	}

	protected WmiAttributeSet createCompatibleAttributeSet()
	{
		return new WmiAnnotationAttributeSet();
	}

}
