package com.tallezo.worksheet.command.insert;

import javax.swing.text.Element;

/**
 * A command for inserting a new execution group after the current selected
 * element.
 */
public class InsertGroupAfter extends InsertGroup {

    public InsertGroupAfter() {
        super("Insert.Execution Group.After Cursor", null);
    }

    /**
     * This method returns the correct insert type.
     */
    protected int getInsertType() {
        return INSERT_AFTER;
    }

    /*
     * This method inserts a new execution group after the given element.
     */
    public void insertGroupAfter(Element ref) {
        // Outside performInsert the no-argument getInsertString falls back to the active document;
        // this call also moves the caret.
        insertBlock(ref, INSERT_AFTER, getInsertString(), getPresentationName());
    }

}
