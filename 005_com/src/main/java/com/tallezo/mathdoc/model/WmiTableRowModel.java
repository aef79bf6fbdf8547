package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * A table row. Its attribute set comes from createCompatibleAttributeSet, so rows get the align
 * and separator defaults.
 */
public class WmiTableRowModel extends WmiAbstractArrayCompositeModel {

    public WmiTableRowModel(WmiMathDocumentModel document) {
        super(document);
    }

    public WmiModelTag getTag() {
        return WmiModelTag.TABLE_ROW;
    }

    // Always visible in terms of the document
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Create the correct type of WmiTableRowAttributeSet for this model.
     * @return new WmiTableRowAttributeSet
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiTableRowAttributeSet();
    }
}
