/*
 * Extends text mouse handling for hyperlink text. Left clicks open the link, moving over hyperlink
 * content switches the cursor when the document has hyperlinks enabled, and entering or leaving
 * shows or removes the hover popup. getHyperlinkFromView, which the popup also uses, finds the
 * link target under a document read lock, from the view's model or its nearest hyperlink-wrapper
 * ancestor.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiTextMouseListener;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.MouseEvent;

public class WmiHyperlinkMouseListener extends WmiTextMouseListener
{

    /**
     * Popup this listener opened on entry, or null. Only a non-null value makes killPopup close
     * the shared popup.
     */
    private WmiHyperlinkInfoPopup linkPopup = null;


    public void mouseClicked(final MouseEvent e)
    {
        this.killPopup();
        // The superclass sees the click first, and the link opens only if it left the event
        // unconsumed.
        super.mouseClicked(e);
        if(!e.isConsumed() && e.getButton()== MouseEvent.BUTTON1)
        {
            final Object source = e.getSource();
            if(source instanceof WmiTextView){
                final WmiModel model = ((WmiView)source).getModel();
                if(model instanceof WmiHyperlinkTextModel){
                    WmiHyperlinkController.processHyperlink((WmiHyperlinkTextModel)model, e);
                }
            }
        }
    }


    public void mouseMoved(final MouseEvent e)
    {
        final Object source = e.getSource();
        if (source instanceof WmiView) {
            WmiView view = (WmiView) source;
            final WmiModel modelForView = view.getModel();
            if ((modelForView instanceof WmiHyperlinkTextModel) || (modelForView instanceof WmiHyperlinkWrapperModel)) {
                final WmiWorksheetView docView = (WmiWorksheetView) view.getDocumentView();
                if (docView != null && docView.getHyperlinksEnabled()) {
                    docView.selectCursor(3);
                }
                // Consumed over hyperlink content even when hyperlinks are disabled, so the
                // superclass move handling does not run there.
                e.consume();
            }
        }
        if (!e.isConsumed()) {
            super.mouseMoved(e);
        }
    }


    public void mouseEntered(final MouseEvent e)
    {
        this.killPopup();
        this.linkPopup = WmiHyperlinkInfoPopup.createPopupFromEvent(e);
        if (this.linkPopup != null) {
            this.linkPopup.setVisible(true);
        }
        super.mouseEntered(e);
    }


    public void mouseExited(final MouseEvent e)
    {
        this.killPopup();
        super.mouseExited(e);
    }
    
    private void killPopup(){
        if (this.linkPopup != null) {
            WmiHyperlinkInfoPopup.killPopup();
            this.linkPopup = null;
        }
    }


    public static String getHyperlinkFromView(WmiView view)
    {
        if (view == null) {
            return null;
        }
        WmiModel viewModel = view.getModel();
        // When there is no model or the read lock is not obtained, the method returns null at
        // once, before the finally block that unlocks.
        if ((viewModel == null) || !WmiModelLock.readLock(viewModel.getDocument(), false)) {
            return null;
        }

        String linkText = null;
        try {
            WmiHyperlinkWrapperModel wrapperModel;
            wrapperModel = ((viewModel instanceof WmiHyperlinkWrapperModel)? (WmiHyperlinkWrapperModel)viewModel : null);
            if (wrapperModel == null) {
                // A view inside a hyperlink, such as one of its text runs, finds the link through
                // the first ancestor tagged as a hyperlink wrapper.
                wrapperModel = (WmiHyperlinkWrapperModel)WmiModelSearcher.findFirstAncestor(viewModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER));
            }
            if (wrapperModel != null) {
                linkText = wrapperModel.getTarget().toString();
            }
        }
        catch (WmiNoReadAccessException e) {
        }
        finally {
            // Releases the read lock taken above on every path, including when read access fails
            // and linkText stays null.
            WmiModelLock.readUnlock(viewModel.getDocument());
        }
        return linkText;     
    }
}
