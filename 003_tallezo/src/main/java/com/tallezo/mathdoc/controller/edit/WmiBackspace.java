package com.tallezo.mathdoc.controller.edit;

/**
 * Deletes backwards from the current position.
 */
public class WmiBackspace extends WmiAbstractDelete {

    public WmiBackspace() {
        super("edit.backspace");
    }

    /**
     * Negative direction: removes the character before the caret, moving left.
     */
    protected int getDirection() {
        return -1;
    }
}
