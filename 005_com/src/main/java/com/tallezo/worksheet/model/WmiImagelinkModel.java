/*
 * Represents an imagelink element whose height, width and position are held in a
 * WmiImagelinkAttributeSet. isVisible returns false unconditionally, so it never counts as
 * visible, whatever its children.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiImagelinkModel extends WmiAbstractArrayCompositeModel
{

    public WmiImagelinkModel(WmiMathDocumentModel document)
    {
        super(document);
    }
    
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiImagelinkAttributeSet();
    }
    
    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.IMAGELINK;
    }
    
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return false;
    }

}
