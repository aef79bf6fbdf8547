package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * 
 * The WmiENBTableRowSectionModel is a holder for ENB table rows.
 *
 */
public class WmiENBTableRowSectionModel extends WmiENBModel {

    public WmiENBTableRowSectionModel(WmiMathDocumentModel doc, WmiENBAttributeSet attribs) {
        super(doc,attribs);
    }

    /**
     * Return the tag for the model.
     * 
     * @return the model tag.
     */
    public WmiModelTag getTag() {
        // WmiENBTableModel finds this section by its tag. Rows passed to addRow are appended here.
        return WmiModelTag.ENB_TABLE_ROW_SECTION;
    }
}
