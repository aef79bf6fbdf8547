/*
 * Routes mouse events on document views to caret placement and context-menu handling. On Mac,
 * presses are checked for a popup trigger; elsewhere, releases are. A trigger asks the source's
 * document view for a popup and sets popupActive. Any other checked event closes the MathML
 * editor's menu and clears the flag, which mouseClicked reads before snapping the caret.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.MouseEvent;

/**
 * This handles opening and closing context menus.
 * 
 */
public class PopupMouseHandler extends ViewEventUtil
{

    /**
     * This is true from a popup request until the next press or release that is not a trigger, and
     * while it is true a click leaves the caret alone.
     */
    private boolean popupActive = false;

    public PopupMouseHandler(WmiMathDocumentView view)
    {
        super(view);
    }


    public void mouseClicked(MouseEvent e)
    {

        // The caret snaps only for an unconsumed, non-trigger click without Shift and with no
        // popup open.
        if ((e.isConsumed() == false) && 
        		(isPopupTrigger(e) == false) && 
        		(e.isShiftDown() == false) &&
        		(popupActive == false))
        {
        	ViewEventUtil.snapCaret(e);           
        }
        
        Object source = e.getSource();
        // MathML editor views are told of every click, even consumed or trigger clicks.
        if (source instanceof WmiMathMLEditorDocumentView)
        {
        	((WmiMathMLEditorDocumentView) source).notifyMouseClick();
        }
        
    }


    public void mousePressed(MouseEvent e)
    {
        if (RuntimePlatform.isMac())
        {
        	getViewForEvent(e);
            
        }
    }


    public void mouseReleased(MouseEvent e)
    {
        // OSX uses mouse pressed instead of released for the popup menu trigger.
        if (!RuntimePlatform.isMac())
        {
        	getViewForEvent(e);        	
        }
    }

    private void getViewForEvent(MouseEvent e){
    	
    	// The event source must be a WmiView, or the cast fails.
    	WmiView view = (WmiView) e.getSource();

    	if (isPopupTrigger(e))
        {
    		// An open MathML editor menu is closed before the new request is sent.
    		if(popupActive && (view.getDocumentView() instanceof WmiMathMLEditorDocumentView))
        	{	
    			((WmiMathMLEditorDocumentView) view.getDocumentView()).popdownMenu();
        	}
    		view.getDocumentView().notifyPopupRequest(view, e);
    		popupActive = true;
        }
    	else {
        	if(view.getDocumentView() instanceof WmiMathMLEditorDocumentView)
        	{	
        		((WmiMathMLEditorDocumentView) view.getDocumentView()).popdownMenu();
        	}
        	popupActive = false;
        }
    }

}
