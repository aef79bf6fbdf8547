package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * 
 * The WmiENBTableColumnSectionModel is a holder for ENB table columns.
 *
 */
public class WmiENBTableColumnSectionModel extends WmiENBModel {

    public WmiENBTableColumnSectionModel(WmiMathDocumentModel doc, WmiENBAttributeSet attribs) {
        super(doc,attribs);
    }

    /**
     * Return the tag for the model.
     * 
     * @return the model tag.
     */
    public WmiModelTag getTag() {
        // WmiENBTableModel finds its column section among its children by comparing this tag.
        return WmiModelTag.ENB_TABLE_COLUMN_SECTION;
    }
}
