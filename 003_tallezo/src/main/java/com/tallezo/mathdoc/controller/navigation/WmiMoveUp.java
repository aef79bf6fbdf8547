package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * Moves the caret up one line.
 */
public class WmiMoveUp extends WmiNavigationCommand {

    public WmiMoveUp() {
        super("move.up");
    }
    
    protected WmiMoveUp(String name) {
        super(name);
    }

    /**
     * Moves the caret position up one line.
     * 
     * @param caretPosition the caret position
     * @return true if the caret position has been moved 
     * @throws NoReadAccessException if the document cannot be read
     * @see com.tallezo.mathdoc.controller.navigation.WmiNavigationCommand#moveCaret(com.tallezo.mathdoc.controller.navigation.CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        // -1 means up; WmiMoveDown passes 1.
        return caretPosition.moveVertically(-1);
    }

    /**
     * Returns false, like WmiMoveDown, so vertical moves do not save a new horizontal position.
     */
    protected boolean shouldSaveHorizontalPosition() {
        return false;
    }
    
}
