package com.tallezo.worksheet.document.keyboard;

import com.tallezo.util.RuntimePlatform;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * Move to the end of the current line (row).
 *
 */
public class EndHandler extends HomeEndHandler {
    
    @Override
    protected int getNextPosition(JTextComponent comp, int caretPos) throws BadLocationException {
        /*
         * in Win/Unix, 'end' moves caret to end of line, in Mac, it's 
         * end of doc.
         */
        return RuntimePlatform.isMac() ? comp.getDocument().getLength() : AbstractNavigationHandler.getRowEnd(comp, caretPos);
    }

}
