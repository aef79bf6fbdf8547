/*
 * Inserts a new execution group after a table. TABLE is the only eligible reference tag, and the
 * inherited insertGroup receives location value 1.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiWorksheetInsertExGroupAfterTable extends
    WmiWorksheetInsertExGroup
{

    private static final long serialVersionUID = 0L;
    protected static final WmiModelTag[] ELIGIBLE_TAGS = { WmiWorksheetTag.TABLE };
    public static final String COMMAND_NAME = "Insert.ExecutionGroup.AfterTable";


    public WmiWorksheetInsertExGroupAfterTable()
    {
        super(COMMAND_NAME);
    }


    /**
     * Yup, we need to insert this new group AFTER the reference model
     */
    protected int getInsertLocation()
    {
        return 1;
    }


    /**
     * Inserts near the provided reference model
     */
    protected WmiModelTag[] getInsertReferenceTags()
    {
        return ELIGIBLE_TAGS;
    }


    /**
     * Enabled only when the inherited check passes and enableInsertRelativeToTable agrees. If the
     * inherited check fails, the table check is never called.
     */
    public boolean isEnabled(WmiView v)
    {
        boolean isEnabled = false;
        if (super.isEnabled(v)){
            isEnabled = WmiWorksheetInsertUtil.enableInsertRelativeToTable(v);
        }
        
        return isEnabled;
    }

}
