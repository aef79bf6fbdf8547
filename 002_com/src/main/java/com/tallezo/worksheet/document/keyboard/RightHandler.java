package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.KeyEvent;

/**
 * Handles right navigation.
 *
 */
public class RightHandler extends AbstractNavigationHandler {

    @Override
    protected boolean processKey(WorksheetPane pane, KeyEvent ev) {
        // An active autocompletion popup takes Right Arrow: the completion is inserted and the
        // event consumed instead of moving the caret.
        if (pane.getAutoCompletePopup() != null) {
            // If an autocompletion action is active, we should insert the completion instead of moving the caret.
            pane.insertAutoCompletion();
            ev.consume();
            return true;
        }
        return super.processKey(pane, ev);
    }

    @Override
    protected boolean doNavigation(WorksheetPane pane, boolean selection) {
        boolean processed = false;

        // The same direction code goes to getNextPosition and updatePosition so that both agree.
        int newDot = this.getNextPosition(pane, 2);
        updatePosition(pane, newDot, 2, selection);
        processed = true;
        
        return processed;
    }

    @Override
    protected int getEquationMovementDirection() {
        return 1;
    }

}
