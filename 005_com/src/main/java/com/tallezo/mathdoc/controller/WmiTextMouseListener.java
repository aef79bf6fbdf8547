/*
 * Turns mouse input on text views into caret moves and selection changes. mousePressed and
 * mouseDragged both try for a read lock on the view's model, map the mouse point to a text offset
 * with view.getOffset, and then either set the view's position marker or extend the selection
 * through WmiTextController.updateSelection. Each releases the lock only if it was obtained.
 * mouseClicked sends left double and triple clicks to the "select.word" and "select.paragraph"
 * command proxies, using an ActionEvent whose source is the clicked view.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

public class WmiTextMouseListener extends WmiMouseInputAdapter {
    private static final String SELECT_PARAGRAPH = "select.paragraph";
    private static final String SELECT_WORD = "select.word";

    public WmiTextMouseListener() {
        super();
    }


    @Override
    public void mousePressed(MouseEvent e) {


        Point p = e.getPoint();
        Object source = e.getSource();
        if (source instanceof WmiTextView) {
            WmiTextView view = (WmiTextView) source;
            WmiModel model = view.getModel();
            int offset = 0;
            boolean wasLocked = false;

            try {
                // readLock returns whether the lock was taken; when it is false nothing is
                // changed, the event is not consumed, and the finally block skips the unlock.
                wasLocked = WmiModelLock.readLock(model, false);
                if (wasLocked) {

                    offset = view.getOffset(p);
                    WmiMathDocumentView mathDocView = view.getDocumentView();

                    // With Shift held, the clicked offset extends the selection instead of moving
                    // the position marker, and the existing selection is left in place.
                    if (e.isShiftDown()) {

                        // update caret position, and update selection
                        WmiTextController.updateSelection(view, offset);
                        e.consume();

                    } else {

                        WmiSelection selection = ((mathDocView != null) ? mathDocView.getSelection() : null);

                        // Update position marker
                        view.setPositionMarker(offset);

                        if (mathDocView != null && selection != null) {
                            // A left press always clears a visible selection. A popup-trigger
                            // press clears it only when the click falls outside it, so a context
                            // menu opened over selected text still sees that selection.
                            if (e.getButton() == MouseEvent.BUTTON1) {
                                // if still has a selection on screen, clear it to avoid highlighted selection problem
                                mathDocView.setSelection(null);
                                mathDocView.repaint();

                            } else if (isPopupTrigger(e) && !selection.contains(view, offset)) {
                                mathDocView.setSelection(null);
                                mathDocView.repaint();
                            }
                        }


                        // Popup-trigger presses are left unconsumed so that later listeners can
                        // still act on them.
                        if (!isPopupTrigger(e)) {
                            e.consume();
                        }
                    }

                    //Save off the last horizontal position so we can position the caret there
                    //if we move up or down.
                    if (mathDocView != null) {
                        mathDocView.saveLastHorizontalPosition();
                    }
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                if (wasLocked) {
                    WmiModelLock.readUnlock(model);
                }
            }
        }
    }


    @Override
    public void mouseClicked(MouseEvent e) {
        // guarantee that it is a (left) mouse click
        if (e.getButton() == MouseEvent.BUTTON1) {
            int clicks = e.getClickCount();
            // Only exactly 2 or 3 left clicks are handled; a click count of 1 or 4 falls through
            // without being consumed.
            if (clicks == 2) {
                Object source = e.getSource();
                if (source instanceof WmiTextView) {
                    selectWord((WmiTextView) source);
                }
                e.consume();
            } else if (clicks == 3) {
                Object source = e.getSource();
                if (source instanceof WmiTextView) {
                    selectParagraph((WmiTextView) source);
                }
                e.consume();
            }
        }
    }


    @Override
    public void mouseDragged(MouseEvent e) {
        // Drags that report NOBUTTON are treated like left-button drags; drags with any other
        // button leave the selection unchanged and the event unconsumed.
        if (e.getButton() == MouseEvent.BUTTON1 || e.getButton() == MouseEvent.NOBUTTON) {
            Point p = e.getPoint();
            Object source = e.getSource();
            if (source instanceof WmiTextView) {
                WmiTextView view = (WmiTextView) source;
                WmiModel model = view.getModel();

                int offset = 0;
                boolean wasLocked = false;
                try {
                    wasLocked = WmiModelLock.readLock(model, false);
                    if (wasLocked) {

                        offset = view.getOffset(p);
                        WmiTextController.updateSelection(view, offset);

                    }
                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                } finally {
                    if (wasLocked) {
                        WmiModelLock.readUnlock(model);
                    }
                }
            }
            // Consumed even when the source is not a text view or the lock was not obtained, so
            // the drag stops here in either case.
            e.consume();
        }
    }


    private void selectParagraph(WmiTextView view) {
        // The proxy may be null, and then the triple click only ends up consumed by mouseClicked.
        WmiCommand command = WmiCommand.getCommandProxy(SELECT_PARAGRAPH);
        // The view is passed as the event source; the id is 0 and the command string is null.
        ActionEvent event = new ActionEvent(view, 0, null);
        if (command != null) {
            command.actionPerformed(event);
        }
    }


    private void selectWord(WmiTextView view) {
        WmiCommand command = WmiCommand.getCommandProxy(SELECT_WORD);
        ActionEvent event = new ActionEvent(view, 0, null);
        if (command != null) {
            command.actionPerformed(event);
        }
    }

}
