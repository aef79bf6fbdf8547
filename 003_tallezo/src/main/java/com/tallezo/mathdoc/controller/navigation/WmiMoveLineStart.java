/*
 * Moves the caret to the start of its inline line by asking for the position nearest the inline
 * view's origin (0,0); the result is false when there is no inline view or setPositionNearest
 * reports no move.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiInlineView;

import java.awt.Point;

public class WmiMoveLineStart extends WmiNavigationCommand {

    public WmiMoveLineStart() {
        super("move.line.start");
    }
    
    protected WmiMoveLineStart(String name) {
        super(name);
    }

    /*
     * @see WmiNavigationCommand#moveCaret(CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        boolean moved = false;
        
        WmiInlineView parent = caretPosition.getInlineView();
        if (parent != null) {
            moved = caretPosition.setPositionNearest(parent, new Point(0, 0));
        }
        return moved;
    }

}
