/*
 * On KEY_PRESSED, asks the subclass for a target offset from the current dot in the event's source
 * component. It then moves the caret there, extending the selection when Shift is held. Other
 * event types, and a BadLocationException, leave the event unconsumed.
 */
package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.KeyEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;

/**
 * Middle object to handle Home/End in a uniform way.  
 *
 */
public abstract class HomeEndHandler extends KeyHandler {

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.document.keyboard.KeyHandler#processKey(com.tallezo.worksheet.WorksheetPane, java.awt.event.KeyEvent)
     */
    @Override
    protected boolean processKey(WorksheetPane pane, KeyEvent ev) {
        boolean consumed = false;
        int eventType = ev.getID();
        Caret caret = pane.getCaret();
        
        if (eventType == KeyEvent.KEY_PRESSED){
            try{
                int dot = caret.getDot();
                // The event source is cast to JTextComponent. If getNextPosition throws, the caret
                // is left untouched and false is returned.
                int newDot = this.getNextPosition((JTextComponent)ev.getSource(), dot);
                
                if (ev.isShiftDown()){
                    // moveDot keeps the mark, so the selection runs from the mark to the new
                    // offset.
                    caret.moveDot(newDot);
                }
                else{
                    // setDot moves both dot and mark, which collapses any selection.
                    caret.setDot(newDot);
                }
                // Set only after the caret has actually moved.
                consumed = true;
            }
            catch(BadLocationException ble){
                // ignore
            }
        }
        return consumed;
    }
    
    /**
     * Returns an absolute document offset.
     */
    protected abstract int getNextPosition(JTextComponent comp, int caretPos) throws BadLocationException;
        
}
