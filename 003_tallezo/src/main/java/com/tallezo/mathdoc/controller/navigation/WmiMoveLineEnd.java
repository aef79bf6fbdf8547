/*
 * Moves the caret to the end of its inline line by asking for the position nearest the point at
 * the inline view's full width and top edge; the result is false when there is no inline view or
 * setPositionNearest reports no move.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiInlineView;

import java.awt.Point;

public class WmiMoveLineEnd extends WmiNavigationCommand {

    public WmiMoveLineEnd() {
        super("move.line.end");
    }
    
    protected WmiMoveLineEnd(String name) {
        super(name);
    }

    /*
     * @see WmiNavigationCommand#moveCaret(CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        boolean moved = false;
        
        WmiInlineView parent = caretPosition.getInlineView();
        if (parent != null) {
            moved = caretPosition.setPositionNearest(parent, new Point(parent.getWidth(), 0));
        }
        
        return moved;
    }
    
}
