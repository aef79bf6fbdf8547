/*
 * Represents a page break in a worksheet document as a model that reports the PAGEBREAK tag and
 * always counts as visible. When the class is loaded, a static block registers that tag with the
 * delete handling for select-model-only tags.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiPagebreakModel extends WmiAbstractModel {
   
    static {
        // Runs once, at class initialization, before any page break model is built.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.PAGEBREAK);
    }
    
    public WmiPagebreakModel(WmiMathDocumentModel document)
    {
        super(document);
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.PAGEBREAK;
    }
    
    /**
     * Always true; no document read access is checked.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }
}
