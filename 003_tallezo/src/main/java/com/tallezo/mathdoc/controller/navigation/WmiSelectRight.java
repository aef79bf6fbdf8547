package com.tallezo.mathdoc.controller.navigation;

public class WmiSelectRight extends WmiMoveRight {


    /**
     * Moves like WmiMoveRight, but the caret drags the selection along.
     */
    public WmiSelectRight() {
        super("select.right");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        
        return true;
    }
}
