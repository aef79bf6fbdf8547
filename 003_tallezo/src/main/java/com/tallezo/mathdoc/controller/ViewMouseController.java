package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.MouseEvent;

/**
 * This controller provides basic mouse event behaviors that are common to most
 * element.
 */
public class ViewMouseController extends MouseInputHelper {
    /**
     * Forwards mouse clicks to container views and consumes them.
     *
     * @param e
     */
    public void mouseClicked(MouseEvent e) {
        // Clicks on container views are always consumed once the view has handled them.
        Object source = e.getSource();
        if (source instanceof WmiContainerView) {
            WmiContainerView containerView = (WmiContainerView) source;

            containerView.onMouseClicked(e);
            e.consume();
        }
    } // mouseClicked()


    public void mouseEntered(MouseEvent e) {
        // no global operation
    }// mouseEntered()


    public void mouseExited(MouseEvent e) {
        Object source = e.getSource();
        if (source instanceof WmiContainerView) {
            WmiContainerView containerView = (WmiContainerView) source;

            containerView.onMouseExited(e);
            e.consume();
        }
    } // mouseExited()


    public void mousePressed(MouseEvent e) {
        Object source = e.getSource();
        if (source instanceof WmiContainerView) {
            WmiContainerView containerView = (WmiContainerView) source;

            containerView.onMousePressed(e);
            // A primary button press that no view consumed records the pressed view and clears the
            // document selection.
            if (!e.isConsumed() && (containerView instanceof WmiPositionedView)) {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    WmiMathDocumentView docView = ((WmiPositionedView) containerView).getDocumentView();
                    docView.getMouseListener().setMouseDragView((WmiView) containerView);
                    docView.setSelection(null);
                }
            }

            // If nobody steps in, just set the position marker to the
            // beginning. This causes the position marker to immediately appear
            // where the view was just clicked.
            //
            // The event is consumed if and only if it is not a pop-up trigger,
            // allowing the press to trigger any pop-up menu.
            if (!e.isConsumed() && ViewEventUtil.isCaretPlacingEvent(e)) {
                // A position marker at offset 0 makes the caret appear at once in the clicked
                // view.
                containerView.setPositionMarker(0);
                if (!ViewEventUtil.isPopupTrigger(e)) {
                    e.consume();
                }
            }
        }
    } // mousePressed()


    // A popup trigger may come with the mouse release, so it is
    // checked here as well
    public void mouseReleased(MouseEvent e) {
        Object source = e.getSource();
        if (source instanceof WmiContainerView) {
            WmiContainerView containerView = (WmiContainerView) source;

            containerView.onMouseReleased(e);
        }

        // A popup trigger is handled only if no view consumed the release, and it is sent to the
        // document view.
        if (!e.isConsumed() && isPopupTrigger(e) && (source instanceof WmiView)) {
            ((WmiView) source).getDocumentView().notifyPopupRequest((WmiView) source, e);
            e.consume();
        }
    } // mouseReleased()


    public void mouseDragged(MouseEvent e) {
        Object source = e.getSource();

        if (source instanceof WmiContainerView) {
            WmiContainerView containerView = (WmiContainerView) source;

            containerView.onMouseDragged(e);
            // If the view did not consume the drag, the document selection is extended to the view
            // under the mouse.
            if (!e.isConsumed()) {
                WmiSelection selection = ((WmiView) source).getDocumentView().getSelection();

                // extend the current selection to the dragged view
                if (selection != null) {
                    selection.updateSelection(new WmiModelPosition(((WmiView) source).getModel(), 0));
                    selection.repaintDirtyRegions();
                }
            }
            // Drags on container views are consumed whether or not the view handled them.
            e.consume();
        }
    } // mouseDragged()


    public void mouseMoved(MouseEvent e) {
        Object source = e.getSource();

        if (source instanceof WmiContainerView) {
            WmiContainerView containerView = (WmiContainerView) source;

            // Mouse moves are forwarded but never consumed here.
            containerView.onMouseMoved(e);
        }
    } // mouseMoved()
}
