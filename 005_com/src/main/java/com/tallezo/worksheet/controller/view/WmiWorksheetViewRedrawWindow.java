/*
 * Repaints the document view behind the invoking event, and beeps through the AWT toolkit when no
 * document view can be resolved.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetViewRedrawWindow extends WmiWorksheetViewCommand {

    
    private static final long serialVersionUID = 0L;

    
    public static final String COMMAND_NAME = "View.RedrawWindow";

    public WmiWorksheetViewRedrawWindow() {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView view = getDocumentView(event);
        if (view != null) {
            view.repaint();
        } else {
            // A beep is the only effect when there is no view to repaint.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Requires both an invoking view and a document view behind it, which is what doCommand needs
     * in order to repaint.
     */
    public boolean isEnabled(WmiView docview) {
        return (docview != null) && (docview.getDocumentView() != null);
    }
}
