/*
 * Inserts a new execution group before a table. Location value 0 and TABLE as the only eligible
 * reference tag feed the inherited insertGroup.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiWorksheetInsertExGroupBeforeTable extends
    WmiWorksheetInsertExGroup
{

private static final long serialVersionUID = 0L;
    
protected static final WmiModelTag[] ELIGIBLE_TAGS = {WmiWorksheetTag.TABLE};
    
    public static final String COMMAND_NAME = "Insert.ExecutionGroup.BeforeTable"; 
    
    public WmiWorksheetInsertExGroupBeforeTable() {
        super(COMMAND_NAME);
    }
    
    protected int getInsertLocation() {
        return 0;
    }

    /**
     * Inserts near the provided reference model
     */
    protected WmiModelTag[] getInsertReferenceTags() { return ELIGIBLE_TAGS; }
    
    /**
     * Returns false without consulting enableInsertRelativeToTable when the inherited enablement
     * check fails. Otherwise that utility's answer decides.
     */
    public boolean isEnabled(WmiView v){
        boolean isEnabled = false;
        if (super.isEnabled(v)){
            isEnabled = WmiWorksheetInsertUtil.enableInsertRelativeToTable(v);
        }
        
        return isEnabled;
    }
}
