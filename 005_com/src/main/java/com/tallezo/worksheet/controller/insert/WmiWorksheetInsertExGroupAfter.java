/*
 * Inserts a new execution group after the model at the cursor. The inherited doCommand and
 * insertGroup do the work; this class supplies only location value 1 and the tags a reference
 * model may carry. The protected constructor lets a subclass reuse this placement under its own
 * command name.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Insert a new execution group AFTER a position
 */
public class WmiWorksheetInsertExGroupAfter extends WmiWorksheetInsertExGroup {

    private static final long serialVersionUID = 0L;
    
    /**
     * insertGroup passes these to performInsert as the eligible parents. Unlike the Before
     * command's list, this one also admits task regions and section titles.
     */
    protected static final WmiModelTag[] ELIGIBLE_TAGS = {WmiWorksheetTag.TASK_REGION,
                                                          WmiWorksheetTag.EXECUTION_GROUP,
                                                          WmiWorksheetTag.CODEEDITOR_EXECGROUP,
                                                          WmiWorksheetTag.SECTION_TITLE,
                                                          WmiWorksheetTag.TEXT_FIELD,
                                                          WmiWorksheetTag.PARAGRAPH,
                                                          WmiWorksheetTag.SECTION};
    
    public static final String COMMAND_NAME_MINPUT = "Insert.ExecutionGroup.AfterCursor"; 
    
    protected WmiWorksheetInsertExGroupAfter(String cmdName) {
        super(cmdName);
    }
    
    /**
     * The public no-argument form registers the command under COMMAND_NAME_MINPUT.
     */
    public WmiWorksheetInsertExGroupAfter() {
        this(COMMAND_NAME_MINPUT);
    }
    
    
    /**
     * Yup, we need to insert this new group AFTER the reference model
     */
    protected int getInsertLocation() { return 1; }
    
    
    /**
     * Inserts near the provided reference model
     */
    protected WmiModelTag[] getInsertReferenceTags() { return ELIGIBLE_TAGS; }
}
