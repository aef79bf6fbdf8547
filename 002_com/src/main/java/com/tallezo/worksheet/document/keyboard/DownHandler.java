/*
 * Passes direction code 1 to getNextPosition and updatePosition to move the caret down, and always
 * reports the key as handled. For equation movement it reports direction 2 instead.
 */
package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.document.WorksheetPane;

/**
 * Handles downward navigation.
 *
 */
public class DownHandler extends AbstractNavigationHandler {
    @Override
    protected boolean doNavigation(WorksheetPane pane, boolean selection) {
        int newDot = this.getNextPosition(pane, 1);
        // The same direction code must reach both calls so that the computed position and the
        // update agree.
        updatePosition(pane, newDot, 1, selection);
        
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.document.keyboard.AbstractNavigationHandler#getEquationMovementDirection()
     */
    @Override
    protected int getEquationMovementDirection() {
        return 2;
    }

}
