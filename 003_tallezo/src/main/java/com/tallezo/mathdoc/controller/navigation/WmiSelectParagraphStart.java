package com.tallezo.mathdoc.controller.navigation;

/**
 * Extends the selection to the start of the current paragraph.
 *
 */
public class WmiSelectParagraphStart extends WmiMoveParagraphStart {


    /**
     * Moves like WmiMoveParagraphStart, but the caret extends the selection instead of clearing
     * it.
     */
    public WmiSelectParagraphStart() {
        super("select.paragraph.start");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
}
