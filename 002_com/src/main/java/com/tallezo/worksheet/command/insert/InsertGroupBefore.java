package com.tallezo.worksheet.command.insert;

/**
 * A command for inserting a new execution group before the current selected
 * element.
 */
public class InsertGroupBefore extends InsertGroup {

    public InsertGroupBefore() {
        super("Insert.Execution Group.Before Cursor", null);
    }

    /**
     * This method sets the correct insert type.
     */
    protected int getInsertType() {
        // With INSERT_BEFORE, a section title reference is widened to its enclosing section.
        return INSERT_BEFORE;
    }

}
