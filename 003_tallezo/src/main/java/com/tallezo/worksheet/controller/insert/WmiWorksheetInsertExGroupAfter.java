package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModelType;

/**
 * Inserts an execution group after the cursor.
 */
public class WmiWorksheetInsertExGroupAfter extends WmiWorksheetInsertExGroup {
    /**
     * PRESENTATION_BLOCK is not listed. insertGroup adds it only when the group starts with input.
     */
    protected static final ModelType[] supportedTypes = {
        WorksheetModelType.GROUP,
        WorksheetModelType.TITLE,
        WorksheetModelType.TEXT_FIELD,
        WorksheetModelType.PARAGRAPH,
        WorksheetModelType.SECTION
    };
    
    /**
     * Creates a new insert group command
     *
     * @param actionKey the command name
     */
    protected WmiWorksheetInsertExGroupAfter(String actionKey) {
        super(actionKey);
    }
    
    /**
     * Default command key for inserting after the cursor.
     */
    public WmiWorksheetInsertExGroupAfter() {
        this("Insert.ExecutionGroup.AfterCursor");
    }

    /**
     * Returns the point inside the parent object where the 
     * insertion occurs.
     * 
     * @return the insertion point.
     */
    protected int getInsertPosition() {
        // Passed to insertModelAt as the insert position; this command places groups after the
        // cursor.
        return 1;
    }
    
    /**
     * Returns the set of ModelTypes for which this command is valid.
     * 
     * @return the supported types.
     */
    protected ModelType[] getSupportedTypes() {
        return supportedTypes;
    }    
}
