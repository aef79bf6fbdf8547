/*
 * Routes mouse press and release on an embedded component to the document view's popup request,
 * then passes the same event to an optional delegate shared by every instance. A press from the
 * text area, or with any button other than the first, resets the view's position marker before the
 * popup check. Once a popup is requested the event is consumed, so a later check on it does
 * nothing.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECTextAreaView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.MouseEvent;

import javax.swing.JTextArea;

/**
 * This class listens for popup events and handles displaying the appropriate
 * context menu.
 * 
 */
public class EmbeddedComponentPopupListener extends MouseInputHelper {

	WmiEmbeddedComponentView view = null;
	
	private static ViewEventUtil globalDelegate = null;
	
	public EmbeddedComponentPopupListener(WmiEmbeddedComponentView view) {
		this.view = view;
	}

	public void mousePressed(MouseEvent e) {
        if( e.getSource() instanceof WmiECTextAreaView.ECTextArea || e.getButton() != MouseEvent.BUTTON1) {
            // Reset the postion marker to the first element
    		if (view != null) {
                view.setPositionMarker(0);
            }
        }
		handlePopup(e);
        
        // The delegate gets the event even when the popup request has already consumed it.
        if(globalDelegate != null){
            globalDelegate.mousePressed(e);
        }
	}

	public void mouseReleased(MouseEvent e) {
		handlePopup(e);
		if (globalDelegate != null) {
			globalDelegate.mouseReleased(e);
		}
	}
	
	/**
	 * Key part of mouse press/release handling.  This will trigger the popup
	 * menu.
	 */
	private void handlePopup(MouseEvent e) {
		if( isPopupTrigger(e) && !e.isConsumed() ) {
            if( view != null ) {
            	WmiMathDocumentView docView = view.getDocumentView();
                if( docView != null) {
                	if (e.getSource() instanceof JTextArea) {
	                    // Shifts the point by the text area's scroll offset: with the visible
	                    // rectangle at y=80, a click at y=100 is sent as y=20.
	                    int yViewCorrectionFactor = -((JTextArea)e.getSource()).getVisibleRect().y;
	                    e.translatePoint( 0 , yViewCorrectionFactor );
                	}
                    docView.notifyPopupRequest(view,e);
                    e.consume();
                }
            }
        }
	}
	
	/**
	 * Set or cleared once for all listeners, since the field is static.
	 */
	public static void setGlobalDelegate(ViewEventUtil viewUtil) {
		globalDelegate = viewUtil;
	}
	
	public static void clearGlobalDelegate() {
		globalDelegate = null;
	}
}
