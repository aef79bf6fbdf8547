package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * Moves the caret to the start of its paragraph.
 */
public class WmiMoveParagraphStart extends WmiNavigationCommand {

    public WmiMoveParagraphStart() {
        super("move.paragraph.start");
    }
    
    protected WmiMoveParagraphStart(String name) {
        super(name);
    }

    /**
     * Moves the caret to the start of the paragraph.
     * 
     * @param caretPosition
     *            the current offset.
     * @return always true
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        caretPosition.moveToStart();
        // Reports a move even if the caret was already at the start.
        return true;
    }
    
}
