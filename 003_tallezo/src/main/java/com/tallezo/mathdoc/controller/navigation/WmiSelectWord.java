/*
 * Selects the word at the caret, or the whole view when the caret sits in math content or a
 * container view. execute wraps the position marker's view and offset in a cursor position and
 * beeps when moveCaret reports failure. moveCaret scans the text view's string for separator
 * characters to find the word bounds and builds start and end view paths. It then asks the view
 * factory to create the selection and checks the resulting highlight under a document read lock.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.util.StringTools;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiSelectWord extends WmiNavigationCommand {

    /**
     * Creates the select word action.
     */
    public WmiSelectWord() {
        super("select.word");
    }


    public void execute(ActionEvent e) throws NoReadAccessException {
        WmiView view = getViewFromEvent(e);
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            WmiPositionMarker marker = docView.getPositionMarker();

            if (marker != null) {
                WmiPositionedView posView = marker.getView();
                int offset = marker.getOffset();

                // moveCaret returns false for views that are neither text, container nor math
                // views, and that triggers the beep.
                if (!moveCaret(new CursorPosition(posView, offset, isExtendingSelection()))) {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
        }

    }

    public boolean moveCaret(CursorPosition pos) throws NoReadAccessException {
        boolean success = true;
        WmiView view = pos.getView();

        ModelNode mathNode = MathTreeUtils.findFirstWithAttribute(view.getModel(), ModelType.MATH);
        // If a math node is found under the view's model, or the view is a container view, the
        // whole view is selected instead of a word.
        if (mathNode != null || view instanceof WmiContainerView) {
            pos.selectView(view);
        } else {

            int steps = 0;
            int offset = -1;
            int start = -1;

            if (view instanceof WmiTextView) {
                WmiTextView target = (WmiTextView)view;
                String text = target.getText();
                // The scan starts from getOffset2 of the cursor position; with empty text, start
                // and end both stay at that offset.
                start = pos.getOffset2();
                int end = start;
                int length = text.length();
                steps = 0;

                if (length > 0) {
                    // Scan to start of word
                    for (steps = start; steps >= 0 && steps < length; steps--) {
                        if (StringTools.isSeparatorChar(text.charAt(steps))) {
                            // word start detected
                            steps++;
                            break;
                        }
                    }
                    // steps below zero means there is no separator left of the caret, so the word
                    // starts at 0. steps equal to length means the caret was at the end of the
                    // text and the first loop never ran.
                    if (steps < 0) {
                        start = 0;
                    } else if (steps == length) {
                        // We've moved to the right of a separator character,
                        // scan left to the start of the word
                        for (steps = start - 1; steps >= 0; steps--) {
                            if (StringTools.isSeparatorChar(text.charAt(steps))) {
                                steps++;
                                break;
                            }
                        }
                        if (steps < 0) {
                            start = 0;
                        } else {
                            start = steps;
                        }
                    } else {
                        start = steps;
                    }

                    // Scan to end of word
                    for (steps = start; steps < length; steps++) {
                        if (StringTools.isSeparatorChar(text.charAt(steps))) {
                            // word end detected, stopping at
                            // the separator character
                            break;
                        }
                    }
                    end = steps;
                }

                // build view paths for the word's start and end offsets and
                // select the characters between them.
                WmiViewPath startPath = new WmiViewPath(view);
                if (start >= 0) {
                    startPath.push(start);
                }
                WmiViewPath endPath = new WmiViewPath(view);
                if (end >= 0) {
                    endPath.push(end);
                }

                WmiMathDocumentView docView = view.getDocumentView();
                WmiEditController viewFactory = docView != null ? docView.getViewFactory() : null;
                // No selection is created when the document view or its view factory is missing.
                if (viewFactory != null) {
                    viewFactory.createSelection(startPath, endPath);
                }
                DocumentModel docModel = (DocumentModel) docView.getModel();
                boolean locked = false;
                try {
                    // The highlight bounds are read under the document read lock, which is
                    // released in finally when it was obtained.
                    locked = ModelLock.acquireRead(docModel, true);
                    WmiHighlightPainter highlighter = locked ? docView.getSelection().getSelectionHighlighter() : null;
                    if (highlighter != null) {
                        Rectangle bounds = highlighter.getBounds();
                        // A missing highlight, or one at most one pixel wide, is replaced by a
                        // plain caret at the word start.
                        if (bounds == null || bounds.width <= 1) {
                            docView.setSelection(null);
                            ((WmiPositionedView)view).setPositionMarker(start);
                        }
                    }
                } finally {
                    if (locked) {
                        ModelLock.releaseRead(docModel);
                    }
                }

            } else {
                // Views that are not text views cannot be scanned for words, so the command
                // reports failure.
                success = false;
            }
        }

        return success;
    }

    /**
     * Returns <code>true</code> if this action extends
     * the selection.
     */
    public boolean isExtendingSelection() {
        // Always true, so execute builds its cursor position in selection-extending mode.
        return true;
    }
}
