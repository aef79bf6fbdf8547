/*
 * Inserts a new paragraph after a table using placement 1. It always targets TABLE, whatever
 * isAfterMarker decides. It is offered only where both the base check and InsertPositionChecker
 * allow it.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ModelType;

/**
 * Inserts a new paragraph after a table
 *
 */
public class WmiWorksheetInsertParagraphAfterTable extends WmiWorksheetInsertParagraph {
    
    protected static final ModelTag[] TABLE_TYPES = {
            ModelType.TABLE
    };
    
    /**
     * Constructs a new WmiWorksheetInsertParagraphAfterTable command.
     */
    public WmiWorksheetInsertParagraphAfterTable() {
        super("Insert.Paragraph.AfterTable");
    }
    
    protected int getPlacement() {
        return 1;
    }

    protected ModelTag[] getAllowedTypes(boolean isAfter) {
        return TABLE_TYPES;
    }

    public boolean isApplicableTo(WmiView view) {
        boolean inserting = false;
        if (super.isApplicableTo(view)) {
            // The position checker is consulted only when the base applicability check has already
            // passed.
            inserting = InsertPositionChecker.isInsertAllowed(view);
        }
        return inserting;
    }
}
