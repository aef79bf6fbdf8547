/*
 * Inserts a new execution group before the cursor's reference model. getInsertLocation returns 0
 * where the After commands return 1, and insertGroup forwards both that value and ELIGIBLE_TAGS to
 * performInsert.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Insert a new execution group BEFORE a position
 */
public class WmiWorksheetInsertExGroupBefore extends WmiWorksheetInsertExGroup {

    private static final long serialVersionUID = 0L;
    
    /**
     * Leaves out the task region and section title tags that the After command accepts, so
     * performInsert is offered only these five tags as eligible parents.
     */
    protected static final WmiModelTag[] ELIGIBLE_TAGS = {WmiWorksheetTag.EXECUTION_GROUP,
                                                          WmiWorksheetTag.CODEEDITOR_EXECGROUP,
                                                          WmiWorksheetTag.TEXT_FIELD,
                                                          WmiWorksheetTag.PARAGRAPH,
                                                          WmiWorksheetTag.SECTION};
    
    public static final String COMMAND_NAME = "Insert.ExecutionGroup.BeforeCursor"; 

    
    public WmiWorksheetInsertExGroupBefore() {
        super(COMMAND_NAME);
    }
    

    protected int getInsertLocation() {
        return 0;
    }

    /**
     * Inserts near the provided reference model
     */
    protected WmiModelTag[] getInsertReferenceTags() { return ELIGIBLE_TAGS; }
}
