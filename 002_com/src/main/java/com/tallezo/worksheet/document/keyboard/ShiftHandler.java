package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.KeyEvent;

import javax.swing.text.Caret;

/**
 * This class handles shift key events to select or release selection
 * based on the event ID.
 *
 */
public class ShiftHandler extends KeyHandler {

    @Override
    protected boolean processKey(WorksheetPane pane, KeyEvent ev) {
        boolean consumed = false;

        int eventID = ev.getID();
        Caret caret = pane.getCaret();
        // Only an equation caret tracks Shift selection; other carets leave the event unprocessed.
        if (caret instanceof EquationCaret) {
            EquationCaret eqCaret = (EquationCaret)caret;
            // Pressing Shift marks where the selection starts; releasing it ends the selection.
            if (eventID == KeyEvent.KEY_PRESSED){
                eqCaret.markSelectionStart();
            }
            else if (eventID == KeyEvent.KEY_RELEASED){
                eqCaret.releaseSelection();
            }
            
            // report whether the event was already consumed
            consumed = ev.isConsumed();
        }
        
        return consumed;
    }

}
