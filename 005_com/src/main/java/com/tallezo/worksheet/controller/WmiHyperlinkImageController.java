/*
 * Handles mouse input for images and other content inside hyperlinks, with one inner listener
 * serving as both the mouse and the motion listener. Left clicks on a hyperlink model open the
 * link. Presses and drags drive the document selection and then reach the container view. Entering
 * shows a hover popup with the link target, and leaving removes it. Moving over hyperlink content
 * switches the document cursor. Most handlers consume the event they act on, so other listeners do
 * not process it again.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiHyperlinkImageModel;
import com.tallezo.worksheet.model.WmiHyperlinkModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * WmiHyperlinkImageController is responsible for handling mouse events for image-like content
 * within hyperlinks.
 */
public class WmiHyperlinkImageController extends WmiWorksheetContainerController
{
    /**
     * Returned by both getters, so button and motion events reach one object and share its popup
     * state.
     */
    protected WmiHyperlinkImageMouseListener mouseListener;

    public WmiHyperlinkImageController()
    {
        this.mouseListener = new WmiHyperlinkImageMouseListener();
    }

    public MouseListener getMouseListener()
    {
        return this.mouseListener;
    }

    public MouseMotionListener getMouseMotionListener()
    {
        return this.mouseListener;
    }

    protected class WmiHyperlinkImageMouseListener extends WmiMouseInputAdapter
    {

        /**
         * Popup this listener last received from createPopupFromEvent, or null when none is being
         * shown.
         */
        private WmiHyperlinkInfoPopup linkPopup = null;

        /**
         * Closes the shared popup only when this listener opened one, so a listener that never
         * showed a popup does not hide a popup shown from another view.
         */
        private void killPopup()
        {
            if (this.linkPopup != null) {
                WmiHyperlinkInfoPopup.killPopup();
                this.linkPopup = null;
            }
        }

        public void mouseClicked(final MouseEvent e)
        {
            // Only button 1 follows the link, but the click is consumed for any button.
            if (e.getButton() == MouseEvent.BUTTON1) {
                final WmiModel modelForView = ((WmiView)e.getSource()).getModel();

                if (modelForView instanceof WmiHyperlinkModel) {
                    WmiHyperlinkController.processHyperlink((WmiHyperlinkModel)modelForView, e);
                }
            }
            e.consume();
        }

        public void mousePressed(final MouseEvent e)
        {
            final Object source = e.getSource();
            if(source instanceof WmiContainerView){
                WmiContainerView containerView = (WmiContainerView)source;

		        // A popup-trigger press becomes a context-menu request to the document view
		        // instead of touching the selection.
		        if(e.isPopupTrigger()){
                    ((WmiView)containerView).getDocumentView().notifyPopupRequest((WmiView)containerView, e);
                }
                else if(containerView instanceof WmiPositionedView){
                    final WmiMathDocumentView documentView = ((WmiPositionedView)containerView).getDocumentView();
                    documentView.getMouseListener().setMouseDragView((WmiView)containerView);
                    final WmiSelection selection = documentView.getSelection();
                    if(selection != null){
                        final WmiSelection.SelectionType containment = selection.contains((WmiView)containerView);
                        final boolean caretPlacingEvent = WmiMouseInputAdapter.isCaretPlacingEvent(e);
                        // An existing selection is kept only when it fully contains this view and
                        // the press is not caret placing. A partial overlap or a caret-placing
                        // press clears it.
                        if (containment != WmiSelection.SelectionType.Full || caretPlacingEvent) {
                            documentView.setSelection(null);
                        }
                    }
                }
                // Runs for popup-trigger and ordinary presses alike: the marker is reset to 0
                // before the container view gets the press.
                containerView.setPositionMarker(0);
                containerView.onMousePressed(e);
                e.consume();
            }
        }

        public void mouseReleased(final MouseEvent e)
        {
            final Object source = e.getSource();
            // The popup trigger is checked on release as well as on press, because AWT platforms
            // differ in which of the two reports it.
            if(e.isPopupTrigger() ){
                if(source instanceof WmiView){
                    ((WmiView)source).getDocumentView().notifyPopupRequest((WmiView)source, e);
                    e.consume();
                }
            }
            else if (source instanceof WmiContainerView){
                ((WmiContainerView)source).onMouseReleased(e);
                e.consume();
            }
        }

        public void mouseEntered(final MouseEvent e)
        {
            killPopup();
            // A null result, for example when hyperlinks are disabled, simply shows nothing.
            linkPopup = WmiHyperlinkInfoPopup.createPopupFromEvent(e);
            if (linkPopup != null) {
                linkPopup.setVisible(true);
            }
            super.mouseEntered(e);
        }


        public void mouseExited(final MouseEvent e)
        {
            final Object source = e.getSource();

            // For container views, leaving is handled like a release, so a press is finished even
            // when the mouse leaves before the button comes up.
            if (source instanceof WmiContainerView) {
                ((WmiContainerView)source).onMouseReleased(e);
                e.consume();
            }
            
            killPopup();
            super.mouseExited(e);
        }


        public void mouseMoved(final MouseEvent e)
        {
            final Object source = e.getSource();
            
            // Image views get every move first, even when the hyperlink branch below then consumes
            // the event.
            if(source instanceof WmiImageView){
                ((WmiImageView)source).onMouseMoved(e);
            }
            
            if (source instanceof WmiView && !e.isConsumed()) {
                final WmiView view = (WmiView)source;
                final WmiModel modelForView = view.getModel();
                // Only hyperlink image and hyperlink wrapper models change the cursor, and the
                // event is consumed even when no document view is found.
                if ((modelForView instanceof WmiHyperlinkImageModel) || (modelForView instanceof WmiHyperlinkWrapperModel)) {
                    final WmiWorksheetView docView = (WmiWorksheetView)view.getDocumentView();
                    if (docView != null) {
                        docView.selectCursor(3);
                    }
                    e.consume();
                }
            }
        }
        
        public void mouseDragged(final MouseEvent e){
            final Object source = e.getSource();
            if(source instanceof WmiContainerView){
                final WmiContainerView containerView = (WmiContainerView) source;
                // While a selection exists, the drag extends it to a position in this view's
                // model, at offset 0, or at a text view's start offset. With no selection, the
                // drag goes to the container view.
                final WmiSelection selection = ((WmiView) source).getDocumentView().getSelection();
                if(selection != null){
                    final WmiView view = (WmiView) source;
                    int offset = 0;
                    if(view instanceof WmiTextView){
                        offset = ((WmiTextView)view).getStartOffset();
                    }
                    selection.updateSelection(new WmiModelPosition(view.getModel(), offset));
                    selection.repaintDirtyRegions();
                }
                else{
                    containerView.onMouseDragged(e);
                }
                // Consumed in both branches, so no other listener also extends the selection.
                e.consume();
                
            }
        }

    }

}
