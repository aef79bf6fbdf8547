package com.tallezo.mathdoc.controller.navigation;

public class WmiSelectWordRight extends WmiMoveWordRight {


    /**
     * Moves like WmiMoveWordRight, but the caret drags the selection along.
     */
    public WmiSelectWordRight() {
        super("select.word.right");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
}
