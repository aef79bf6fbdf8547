package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * Moves the caret down one line.
 */
public class WmiMoveDown extends WmiNavigationCommand {

    public WmiMoveDown() {
        super("move.down");
    }
    
    protected WmiMoveDown(String name) {
        super(name);
    }

    /**
     * Moves the caret down one line.
     * 
     * @param caretPosition the caret position
     * @return true if the caret position has been moved
     * @throws NoReadAccessException if the document cannot be read
     * @see com.tallezo.mathdoc.controller.navigation.WmiNavigationCommand#moveCaret(com.tallezo.mathdoc.controller.navigation.CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        // 1 means down; WmiMoveUp passes -1.
        return caretPosition.moveVertically(1);
    }

    /**
     * Returns false, like WmiMoveUp, so vertical moves do not save a new horizontal position.
     */
    protected boolean shouldSaveHorizontalPosition() {
        return false;
    }
    
}
