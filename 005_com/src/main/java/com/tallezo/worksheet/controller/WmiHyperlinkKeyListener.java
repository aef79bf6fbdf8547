/*
 * Lets the Enter key open a hyperlink from text. An unconsumed Enter without Control or Shift on a
 * hyperlink text view goes to the hyperlink controller, and any event still unconsumed then gets
 * the normal worksheet text key handling.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;

import java.awt.event.KeyEvent;

public class WmiHyperlinkKeyListener extends WmiWorksheetTextKeyListener
{

    public void keyTyped(final KeyEvent e)
    {
        // Both the code and the character are compared, because a key-typed event carries
        // VK_UNDEFINED as its key code and holds the Enter only as its character.
        if(!e.isConsumed() && !e.isControlDown() && !e.isShiftDown() &&
            (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyChar() == KeyEvent.VK_ENTER)){
            final Object source = e.getSource();
            if(source instanceof WmiTextView){
                final WmiModel model = ((WmiTextView)source).getModel();
                if(model instanceof WmiHyperlinkTextModel){
                    WmiHyperlinkController.processHyperlink((WmiHyperlinkTextModel)model, e);
                }
            }
        }
        if(!e.isConsumed()){
            super.keyTyped(e);
        }
    }
}
