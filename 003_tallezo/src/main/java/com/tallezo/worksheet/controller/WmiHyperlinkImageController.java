/*
 * Handles mouse input for hyperlink images and their containers through one MouseInputHelper,
 * returned as both the mouse and the mouse-motion listener. A left click on a text or image view
 * whose model is a ValueProvider goes to WmiHyperlinkController.handleClick. Presses, releases and
 * drags on container views are forwarded to those views and keep the document selection in step,
 * and popup triggers go to the document view. Entering and leaving manage a HyperlinkTooltip held
 * by the listener, and moving over a ValueSection or LinkModel switches the document cursor.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.ValueProvider;
import com.tallezo.worksheet.model.ValueSection;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Controller class for image hyperlinks
 * 
 */
public class WmiHyperlinkImageController extends WmiWorksheetContainerController {

    /**
     * The listener is an instance field, so each controller has its own tooltip state. Both
     * getters below return this same object.
     */
    protected MouseInputHelper listener = new MouseInputHelper() {
        private HyperlinkTooltip tooltip = null;

        // Nulls the field after dismissing, so repeated calls are harmless. It is also called on
        // entry, so an entry with no matching exit never leaves two tooltips live.
        private void dismissTooltip() {
            if (tooltip != null) {
                tooltip.dismiss();
                tooltip = null;
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
         */
        public void mouseClicked(MouseEvent event) {
            // Only the left button follows links. Every click is consumed, whatever its button or
            // source, so clicks stop here.
            if (event.getButton() == MouseEvent.BUTTON1) {
                Object src = event.getSource();
                WmiView view = null;
                if (src instanceof WmiTextView || src instanceof WmiImageView){ 
                    view = (WmiView) src;
                    ModelNode node = view.getModel();
                    if (node instanceof ValueProvider) {
                        WmiHyperlinkController.handleClick((ValueProvider) node, event);
                    }
                }
            }

            event.consume();
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
         */
        public void mousePressed(MouseEvent event) {
            Object src = event.getSource();
            // Non-container sources are ignored and left unconsumed.
            if (src instanceof WmiContainerView) {
                WmiContainerView v = (WmiContainerView) src;
                if (event.isPopupTrigger()) { 
                    ((WmiView)v).getDocumentView().notifyPopupRequest(((WmiView)v), event);
                } 
                else if (v instanceof WmiPositionedView) {
                    WmiMathDocumentView dv = ((WmiPositionedView) v).getDocumentView();
                    dv.getMouseListener().onViewPressed(((WmiView)v));

                    // We have to check if a click placed the caret outside the current selection.
                    // If it did, we have to clear the selection.
                    WmiSelection selection = dv.getSelection();
                    if (selection != null) {
                        // A contains result other than 2 clears the selection. A caret-placing
                        // press clears it even when the result is 2.
                        int selectionResult = selection.contains((WmiView) v);

                        if ((selectionResult != 2) || MouseInputHelper.isCaretPlacingEvent(event)) {
                            dv.setSelection(null);
                        }
                    }
                }

                // Set the position marker to start for mouse pressed
                v.setPositionMarker(0);
                v.onMousePressed(event);

                event.consume();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
         */
        public void mouseReleased(MouseEvent event) {
            Object src = event.getSource();
            // AWT reports popup triggers on press on some platforms and on release on others,
            // hence checks in both handlers. Here any WmiView source qualifies, not only
            // containers.
            if (event.isPopupTrigger()) {
                if (src instanceof WmiView) {
                    WmiView imageView = (WmiView) src;
                    ((WmiView)imageView).getDocumentView().notifyPopupRequest(imageView, event);
                    event.consume();
                }
            } 
            else if (src instanceof WmiContainerView) {
                WmiContainerView v = (WmiContainerView) src;
                v.onMouseReleased(event);
                event.consume();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
         */
        public void mouseEntered(MouseEvent event) {
            // createForEvent may return null, in which case no tooltip is shown until the next
            // entry.
            dismissTooltip();
            tooltip = HyperlinkTooltip.createForEvent(event);
            if (tooltip != null) {
                tooltip.setVisible(true);
            }

            super.mouseEntered(event);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
         */
        public void mouseExited(MouseEvent event) {
            Object src = event.getSource();
            if (src instanceof WmiContainerView) {
                WmiContainerView v = (WmiContainerView) src;
                // Leaving the view is forwarded as a release, so a press in progress on the
                // container ends when the pointer exits.
                v.onMouseReleased(event);
                event.consume();
            }

            dismissTooltip();

            super.mouseExited(event);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
         */
        public void mouseMoved(MouseEvent event) {
            Object src = event.getSource();

            // Image views handle the move first. If that handler consumes the event, the cursor
            // change below is skipped.
            if (src instanceof WmiImageView) {
                WmiImageView iv = (WmiImageView) src;
                iv.onMouseMoved(event);
            }

            if (src instanceof WmiView && !event.isConsumed()) {
                WmiView mathView = (WmiView) src;
                ModelNode mathModel = mathView.getModel();

                // the mouse was moved over a clickable region, so change the cursor
                if (mathModel instanceof ValueSection || mathModel instanceof LinkModel) {
                    WmiWorksheetView documentView = (WmiWorksheetView) ((WmiView) mathView).getDocumentView();
                    if (documentView != null) {
                        documentView.selectCursor(3);
                    }

                    event.consume();
                }
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
         */
        public void mouseDragged(MouseEvent event) {
            Object src = event.getSource();
            if (src instanceof WmiContainerView) {
                WmiContainerView v = (WmiContainerView) src;

                WmiSelection selection = ((WmiView) v).getDocumentView().getSelection();
                // With a selection present, the drag extends it to this view's path and repaints
                // only dirty regions. The view handles the drag itself only when there is no
                // selection.
                if (selection != null) {
                    selection.updateSelection(new WmiViewPath(((WmiView) v)));
                    selection.repaintDirtyRegions();
                }
                else {
                    v.onMouseDragged(event);
                }
                event.consume();
            }
        }
    };

    public MouseListener getMouseListener() {
        return listener;
    }

    public MouseMotionListener getMouseMotionListener() {
        return listener;
    }

}
