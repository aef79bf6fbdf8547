package com.tallezo.mathdoc.controller.navigation;

/**
 * Extends the selection to the start of the current line
 *
 */
public class WmiSelectLineStart extends WmiMoveLineStart {

    /**
     * Moves like WmiMoveLineStart, but the caret extends the selection instead of clearing it.
     */
    public WmiSelectLineStart() {
        super("select.line.start");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
}
