/*
 * Handles mouse input for the MathML editor view. A plain click snaps the caret to the nearest
 * view and notifies the editor. Popup menus are requested on press on Mac and on release
 * elsewhere. The popupActive flag records an open popup, so a later non-trigger event closes it
 * and a click while it is open leaves the caret in place.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.MouseEvent;

public class WmiMathMLEditorMouseListener extends WmiMathDocumentMouseListener
{
	private boolean popupActive = false;

	public WmiMathMLEditorMouseListener(WmiMathDocumentView docView)
    {
        super(docView);
    }

    public void mouseClicked(MouseEvent me)
    {
        // Snap the cursor to the nearest view on a plain click
        if (!me.isConsumed()) {
            // Popup triggers, shift-clicks and clicks while a popup is open do not move the caret.
            if (!isPopupTrigger(me) && ! me.isShiftDown() && !popupActive) {
                WmiMathDocumentMouseListener.snapToNearestView(me);
            }
        }
        Object source = me.getSource();
        if( source instanceof WmiMathMLEditorDocumentView ){
        	((WmiMathMLEditorDocumentView)source).notifyMouseClick();

        }
    }
    
    public void mousePressed(MouseEvent me) {
    	// AWT reports popup triggers on press on Mac but on release on other platforms, so each
    	// handler acts on one platform only.
    	if (RuntimePlatform.isMac()){
    		handlePopup(me);
    	}
    }
    
    public void mouseReleased(MouseEvent me) {
    	if (!RuntimePlatform.isMac()){
    		handlePopup(me);
    	}
    }
    
    private void handlePopup(MouseEvent me){
        WmiView view = (WmiView) me.getSource();
		if (isPopupTrigger(me)){
    		// An open menu is closed before the new request, so only one popup shows at a time.
    		if (popupActive){
    			if (view.getDocumentView() instanceof WmiMathMLEditorDocumentView)
    				((WmiMathMLEditorDocumentView)view.getDocumentView()).popdownMenu();
    		}
    		view.getDocumentView().notifyPopupRequest(view, me);
    		popupActive = true;
    	} else {
    		if (view.getDocumentView() instanceof WmiMathMLEditorDocumentView)
    			((WmiMathMLEditorDocumentView)view.getDocumentView()).popdownMenu();
    		popupActive = false;
    	}
    }	
	
}
