package com.tallezo.mathdoc.controller.navigation;

/**
 * Extends the selection to the end of the current paragraph.
 *
 */
public class WmiSelectParagraphEnd extends WmiMoveParagraphEnd {


    /**
     * Moves like WmiMoveParagraphEnd, but the caret extends the selection instead of clearing it.
     */
    public WmiSelectParagraphEnd() {
        super("select.paragraph.end");
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        return true;
    }
    
}
