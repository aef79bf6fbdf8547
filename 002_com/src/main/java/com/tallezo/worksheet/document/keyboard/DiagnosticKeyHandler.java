package com.tallezo.worksheet.document.keyboard;

import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.KeyEvent;

/**
 * Diagnostic key handler (F8); it does not process any key events.
 *
 */
public class DiagnosticKeyHandler extends KeyHandler {

    public static final int DIAGNOSTIC_KEY = KeyEvent.VK_F8;

    @Override
    protected boolean processKey(WorksheetPane pane, KeyEvent ev) {
        // F8 is never handled here, so the event always falls through to the default bindings.
        return false;
    }    
        
    // prints the layout box path of the caret's current box
    private void printBoxPath(EquationCaret caret){
        LayoutBox box = caret.getDotBox();
        // Path indices are relative to the caret's root box, which is not printed itself.
        int[] path  = BoxUtils.getBoxPath(caret.getRootBox(), box);
        System.out.print("Layout Box Path (root implicit): {");
        // A path of 0, 2, 1 prints as {0,2,1}; an empty path prints {}.
        for (int i=0;i<path.length;i++){
            System.out.print(path[i]);
            if (i < path.length - 1){
                System.out.print(",");
            }
        }
        System.out.println("}");
    }
}
