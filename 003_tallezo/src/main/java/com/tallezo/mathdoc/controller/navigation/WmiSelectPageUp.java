package com.tallezo.mathdoc.controller.navigation;

/**
 * Extends the selection by a Page Up amount.
 *
 */
public class WmiSelectPageUp extends WmiMovePageUp {

    /**
     * Moves like WmiMovePageUp, but the caret drags the selection along.
     */
    public WmiSelectPageUp() {
        super("select.page.up");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
}
