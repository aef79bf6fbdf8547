package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.TextViewMouseHandler;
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

/**
 * The class is responsible for any mouse events that occur over hyperlinks.
 * 
 */
public class HyperlinkMouseController extends TextViewMouseHandler
{
	/**
	 * The tooltip to display information about the hyperlink.
	 */
	private HyperlinkTooltip popup = null;

	/**
	 * Determine the view associated with the event and pass it off to the
	 * hyperlink controller
	 * 
	 * @param e - the mouse event
	 */
	public void mouseClicked(MouseEvent e)
	{
		// the hyperlink tooltip should also disappear when the hyperlink is
		// clicked
		this.hidePopup();
		// The superclass runs first, and if it consumes the click the link is not followed.
		super.mouseClicked(e);
		
		// Only unconsumed left-button clicks on a text view whose model is a WmiHyperlinkTextModel
		// reach the hyperlink controller.
		if (!e.isConsumed() && e.getButton() == MouseEvent.BUTTON1)
		{
			Object source = e.getSource();
			
			if (source instanceof WmiTextView)
			{
				WmiView view = (WmiView)source;
				WmiModel model = view.getModel();
				if ( model instanceof WmiHyperlinkTextModel)
				{
					WmiHyperlinkTextModel elem = (WmiHyperlinkTextModel)model;
					WmiHyperlinkController.processHyperlink(elem, e);
				}
			}
		}
	}
	
	/**
	 * Set the cursor over hyperlinks.
	 *  
	 * @param e
	 */
	public void mouseMoved(MouseEvent e)
	{
		Object source = e.getSource();
		if (source instanceof WmiView) {
			WmiView view = (WmiView) source;
			WmiModel model = view.getModel();
			// For links the event is consumed whether or not hyperlinks are enabled, so the
			// superclass never sees moves over a link.
			if (model instanceof WmiHyperlinkTextModel || model instanceof WmiHyperlinkWrapperModel) {
				// This assumes the document view, when present, is a WmiWorksheetView.
				WmiWorksheetView worksheetView = (WmiWorksheetView) view.getDocumentView();
				if ( worksheetView != null ) {
					// worksheetView could be null if the model doesn't have a document view
					if (worksheetView.getHyperlinksEnabled()) {
						worksheetView.selectCursor(3);
					}
				}

				// Consume the event so it is not passed to the superclass handler
				e.consume();
			}
		}
		
		if ( !e.isConsumed() )
		{
			super.mouseMoved(e);
		}
	}
	
	/**
	 * When the mouse enters a hyperlink display the tooltip.
	 */
	public void mouseEntered(MouseEvent e)
	{
		if ( null != this.popup )
		{
			// dismiss a tooltip that is still showing
			this.hidePopup();
		}
		
		// try to create a new tooltip and display it
		this.popup = HyperlinkTooltip.createForEvent(e);
		// A null result shows nothing and leaves popup null until the next enter.
		if ( null != this.popup )
		{
			this.popup.setVisible(true);
		}
		
		// pass the mouseEntered() event on to the superclass handler
		super.mouseEntered(e);
	}
	
	/**
	 * When the mouse exits a hyperlink dismiss and dispose of the tooltip.
	 */
	public void mouseExited(MouseEvent e)
	{
		this.hidePopup();
		super.mouseExited(e);		
	}
	
	/**
	 * Hide the tooltip. 
	 */
	private void hidePopup()
	{
		// After the first call popup is null, so repeated calls do nothing.
		if ( null != this.popup )
		{
			this.popup.dismiss();
			this.popup = null;
		}
	}
	
	/**
	 * A convenience method for extracting the hyperlink from the given view. 
	 * @param view A view which may or may not be over a hyperlink.
	 * @return The underlying hyperlink's text if <code>view</code> is over a 
	 * hyperlink or null.
	 */
	public static String getHyperlinkText( WmiView view )
	{
		String result = null;
		if (view != null) {
			WmiModel model = view.getModel();
			// If the read lock is not acquired, nothing is read and null is returned. The finally
			// block only runs after a successful acquire.
			if (model != null && WmiModelLock.readLock(model.getDocument(), false)) {
				try {
					WmiHyperlinkWrapperModel referenceElement = null;
	
					// The model itself is used if it is a WmiHyperlinkWrapperModel, otherwise its nearest
					// ancestor tagged HYPERLINK, which the cast assumes is a WmiHyperlinkWrapperModel.
					if (model instanceof WmiHyperlinkWrapperModel) {
						referenceElement = (WmiHyperlinkWrapperModel) model;
					}
	
					if (referenceElement == null) {
						referenceElement = (WmiHyperlinkWrapperModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER));
					}
	
					if (referenceElement != null) {
						result = referenceElement.getTarget().toString();
					}
				} catch (WmiNoReadAccessException ex) {
					// leave the result null, because we don't have permission to read it...
				} finally {
					WmiModelLock.readUnlock(model.getDocument());
				}
			}
		}


		return result;
	}
}
