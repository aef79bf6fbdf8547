/*
 * Represents an image element whose attributes are held in a WmiImageAttributeSet, the type
 * createCompatibleAttributeSet returns. The static block registers the IMAGE tag with
 * WmiAbstractDelete once, when the class loads, before any instance exists.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;

public class WmiImageModel extends WmiNumberedAbstractArrayCompositeModel {

	static
    {
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.IMAGE);
    }
	
    public WmiImageModel(WmiMathDocumentModel model) {
        super(model);
    }

    protected WmiAttributeSet createCompatibleAttributeSet() 
    {
        return new WmiImageAttributeSet();
    }

    public WmiModelTag getTag() 
    {
        return WmiWorksheetTag.IMAGE;
    }

    /**
     * With no document the image counts as visible; otherwise it is visible unless the document
     * reports it hidden.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        boolean isVisible = true;

        WmiMathDocumentModel model = getDocument();
        if (model != null) {
            isVisible = !model.isHidden(this);
        }

        return isVisible;
    }
}
