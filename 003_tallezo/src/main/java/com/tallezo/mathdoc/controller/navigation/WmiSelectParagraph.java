/*
 * Selects the whole paragraph that holds the caret. execute finds the view under the document's
 * position marker, climbs its parent views to the nearest paragraph view, and selects it through a
 * cursor position at offset 0.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiSelectParagraph extends WmiNavigationCommand {

    public WmiSelectParagraph() {
        super("select.paragraph");
    }

    public void execute(ActionEvent e) throws NoReadAccessException {
        WmiView view = getViewFromEvent(e);
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            WmiPositionMarker marker = docView.getPositionMarker();

            if (marker != null) {
                view = marker.getView();

                // Walk up to the enclosing paragraph view
                WmiParagraphView target = null;
                // Stops at the first paragraph view it meets, so the innermost enclosing paragraph
                // is chosen; if no ancestor is a paragraph view, nothing is selected.
                while (view != null) {
                    if (view instanceof WmiParagraphView) {
                        target = (WmiParagraphView)view;
                        break;
                    }
                    view = view.getParentView();
                }

                if (target != null) {
                    new CursorPosition(target, 0, true).selectView(target);
                }

            }
        }
    }

    /**
     * Always reports no caret move; this command does all of its work in execute.
     */
    public boolean moveCaret(CursorPosition pos) throws NoReadAccessException {
        return false;
    }
}
