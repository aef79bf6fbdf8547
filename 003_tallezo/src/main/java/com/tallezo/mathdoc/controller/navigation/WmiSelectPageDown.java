package com.tallezo.mathdoc.controller.navigation;

/**
 * Extends the selection by a Page Down amount.
 *
 */
public class WmiSelectPageDown extends WmiMovePageDown {

    /**
     * Moves like WmiMovePageDown, but the caret drags the selection along.
     */
    public WmiSelectPageDown() {
        super("select.page.down");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
    
}
