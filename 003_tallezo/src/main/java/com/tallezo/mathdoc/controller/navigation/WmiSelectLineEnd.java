package com.tallezo.mathdoc.controller.navigation;

/**
 * Extends the selection to the end of the current line.
 *
 */
public class WmiSelectLineEnd extends WmiMoveLineEnd {

    /**
     * Moves like WmiMoveLineEnd, but the caret drags the selection along.
     */
    public WmiSelectLineEnd() {
        super("select.line.end");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
}
