/*
 * Menu command that repaints the document view behind an action event. When the event yields no
 * view it beeps instead.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetViewRedrawWindow extends WmiWorksheetViewCommand {

    public WmiWorksheetViewRedrawWindow() {
        super("View.RedrawWindow");
    }

    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = getViewFromEvent(e);
        if (view != null) {
            view.repaint();
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    /**
     * Reports the command as available only when the view is non-null and has a document view, so
     * a view without one disables it.
     */
    public boolean isAvailable(WmiView view) {
        WmiMathDocumentView documentView = null;
        if (view != null) {
            documentView  = view.getDocumentView();
        }
        return documentView != null;
    }

}
