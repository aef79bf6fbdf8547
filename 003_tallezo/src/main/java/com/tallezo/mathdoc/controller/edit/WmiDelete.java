package com.tallezo.mathdoc.controller.edit;

/**
 * Deletes forwards from the current position.
 */
public class WmiDelete extends WmiAbstractDelete {

    public WmiDelete() {
        super("edit.delete");
    }

    /**
     * Positive direction: removes the character after the caret, moving right.
     */
    protected int getDirection() {
        return 1;
    }
}
