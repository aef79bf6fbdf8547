package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * Moves the caret to the end of its paragraph.
 */
public class WmiMoveParagraphEnd extends WmiNavigationCommand {

    public WmiMoveParagraphEnd() {
        super("move.paragraph.end");
    }
    
    protected WmiMoveParagraphEnd(String name) {
        super(name);
    }

    /**
     * Moves the caret to the end of the paragraph.
     * 
     * @param caretPosition
     *            the current offset.
     * @return always true
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        caretPosition.moveToEnd();
        // Reports a move even if the caret was already at the end.
        return true;
    }
    
}
