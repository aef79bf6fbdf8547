package com.tallezo.worksheet.document.keyboard;

import com.tallezo.util.RuntimePlatform;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * Move to the beginning of the current line (row).  This actually depends on the 
 * platform because of OS X's eccentricities.
 *
 */
public class HomeHandler extends HomeEndHandler {

    @Override
    protected int getNextPosition(JTextComponent comp, int caretPos) throws BadLocationException {

        /*
         * in Win/Unix, 'home' moves caret to beginning of line, in Mac, it's 
         * beginning of doc.
         */
        int newCaretPos = 0;
        // On Mac, Home goes to offset 0, the start of the document, not the start of the row.
        if (RuntimePlatform.isMac()){
            newCaretPos = 0;
        }
        else{
            newCaretPos = AbstractNavigationHandler.getRowStart(comp, caretPos);
        }
        return newCaretPos;
    }

}
