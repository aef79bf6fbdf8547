/*
 * Row-level variant of the inline annotation wrapper: it inherits the metatag lookup, text
 * retrieval and attribute set, and differs only in its tag and its factory.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiAnnotationRowModel extends WmiAnnotationInlineModel
{

    /**
     * Static methods are hidden, not overridden, so calling createAnnotationWrapper through
     * WmiAnnotationInlineModel still builds an inline model; name this class to get a row wrapper.
     * The id is set before populateWrapper runs, as in the parent.
     */
    public static WmiMetatagWrapperModel createAnnotationWrapper(WmiMathDocumentModel tempModel, WmiModelPath activePath,
            WmiModelPath inactivePath,
            WmiMetadataContainer selectionContainer)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {

        WmiAnnotationRowModel annotationModel = new WmiAnnotationRowModel(tempModel);
        annotationModel.setMetatagId(selectionContainer.getId());

        return populateWrapper(tempModel, activePath, inactivePath, selectionContainer, annotationModel);
    }


    /**
     * Creates a new row annotation wrapper model.
     * 
     * @param owner
     *            WmiMathDocumentModel - this model's parent document
     */
    public WmiAnnotationRowModel(WmiMathDocumentModel owner)
    {
        super(owner);
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.ANNOTATION_ROW_WRAPPER;
    }
}
