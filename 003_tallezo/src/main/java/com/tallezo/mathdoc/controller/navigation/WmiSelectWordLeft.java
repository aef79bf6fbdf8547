package com.tallezo.mathdoc.controller.navigation;

public class WmiSelectWordLeft extends WmiMoveWordLeft {

    /**
     * Moves like WmiMoveWordLeft, but the caret drags the selection along.
     */
    public WmiSelectWordLeft() {
        super("select.word.left");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
}
