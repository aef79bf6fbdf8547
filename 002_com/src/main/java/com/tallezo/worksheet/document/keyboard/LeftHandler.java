/*
 * Moves the caret left using direction code 3 for both position lookup and update, and always
 * reports the key as handled. For equation movement it reports direction -1.
 */
package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetPane;

import javax.swing.text.Caret;

/**
 * This class handles the move left key event and modifies the caret position.
 *
 */
public class LeftHandler extends AbstractNavigationHandler {

    @Override
    protected boolean doNavigation(WorksheetPane pane, boolean selection) {
        boolean processed = false;

        Caret caret = pane.getCaret();
        int dot = pane.getCaretPosition();
        
        if(!(caret instanceof EquationCaret) && caret.getDot() != caret.getMark() && !selection ) {
            // For a plain-text selection without Shift, the step is computed from mark+1 rather
            // than the caret. With mark 5 and dot 9 it starts from 6, and with mark 9 and dot 5 it
            // starts from 10.
            dot = caret.getMark() + 1;
        }
        
        int newDot = this.getNextPosition(pane, dot, 3);
        updatePosition(pane, newDot, 3, selection);
        processed = true;
        
        return processed;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.document.keyboard.AbstractNavigationHandler#getEquationMovementDirection()
     */
    @Override
    protected int getEquationMovementDirection() {
        return -1;
    }

}
