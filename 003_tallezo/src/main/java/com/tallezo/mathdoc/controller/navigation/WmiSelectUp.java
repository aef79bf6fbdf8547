package com.tallezo.mathdoc.controller.navigation;

public class WmiSelectUp extends WmiMoveUp {

    /**
     * Moves like WmiMoveUp, but the caret drags the selection along.
     */
    public WmiSelectUp() {
        super("select.up");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
}
