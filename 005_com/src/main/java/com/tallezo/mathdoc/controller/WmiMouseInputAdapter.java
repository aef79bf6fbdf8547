package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

/**
 * <p>
 * Mouse input adapter with common tests for popup triggers, caret placement
 * and highlight changes. A pressed popup trigger is forwarded to the
 * document view as a popup request.
 * </p>
 */

public class WmiMouseInputAdapter extends MouseInputAdapter {
	
	/**
	 * Invoked when a mouse button has been pressed on a component.
	 * May dispense <code>WmiMathDocumentView.notifyPopupRequest</code>
	 * request if the event is a popup trigger.
	 *
	 * @param aMouseEvent    the mouse event recognized by the caller.
	 */
    public void mousePressed(MouseEvent aMouseEvent) {
		
        // Only a press is checked here. On Windows and Unix, isPopupTrigger is true only for a
        // release, so this method forwards requests only on the Mac.
        if (isPopupTrigger(aMouseEvent)) {
        	
			Object source = aMouseEvent.getSource();
			// Only events from a WmiView that has a document view are forwarded; events from other
			// sources are ignored.
			WmiView view = (source instanceof WmiView)
                           ? (WmiView)source
						   : null;
			if (view != null) {
				WmiMathDocumentView eventView = view.getDocumentView();
				if (eventView != null) {
     				eventView.notifyPopupRequest(view, aMouseEvent);
				}
			}
		}
	}

	/**
	 * Determines if the mouse event will trigger a request for popup menu.
	 *
	 * @param aMouseEvent    the mouse event recognized by the caller.
	 */
	 public static boolean isPopupTrigger(MouseEvent aMouseEvent) {

	 	boolean returnValue = false;
	 	
	 	final int eventId = aMouseEvent.getID();
	 	// getModifiers carries the older mask bits, which is why CTRL_MASK and BUTTON3_MASK are
	 	// tested against it.
	 	final int modifier = aMouseEvent.getModifiers();

        if (RuntimePlatform. isMac()) {
            /* 
             * The OS X menu trigger is mouse down plus a control
             * key, or a mouse down of the third button.
             */
			if (eventId == MouseEvent.MOUSE_PRESSED) {
			    // A press with control held, or a press of the third button, counts as a trigger.
			    returnValue = ((modifier & MouseEvent.CTRL_MASK) != 0)
			                  || (aMouseEvent.getButton() == MouseEvent.BUTTON3);
			}
        } else {
            /* 
             *  PC and UNIX works the same.
             *  The popup trigger is the release of the third button.
             */
			if (eventId == MouseEvent.MOUSE_RELEASED) {
				
				// On release, the BUTTON3_MASK bit identifies the released button as the third
				// one.
				if ((modifier & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK) {
				    returnValue = true;
				}
			} 
        }         
		return returnValue;
	 }
	 
	 /**
	  * Returns the same as <code>isPopupTrigger</code>.
	  */
	 public static boolean isConditionalCaretPlacingEvent(MouseEvent aMouseEvent) {
		 
		 // Uses the same rule as isPopupTrigger, so exactly the popup triggers qualify.
		 return (isPopupTrigger(aMouseEvent));
	 }
	 /**
	  * <p>
	  * This function returns true if the mouse event should force cursor
	  * placement within the document model hierarchy.
	  * </p>
	  * 
	  * <p>
	  * On the Mac, only a press of the first button without shift places
	  * the cursor. On other platforms a press or a click of the first
	  * button without shift places the cursor.
	  * </p>
	  *
	  * @param aMouseEvent is the mouse event to be analyzed.
      *
      * @return true if the event prompts a cursor placement; otherwise false.
      */
	 public static boolean isCaretPlacingEvent(MouseEvent aMouseEvent) {
		 boolean returnValue = false;
		 if (RuntimePlatform.isMac()) {
			 returnValue = ( aMouseEvent.getID() == MouseEvent.MOUSE_PRESSED
		                    && !aMouseEvent.isShiftDown()
		                    && (aMouseEvent.getButton()
                                 == MouseEvent.BUTTON1));
		 } else {
			 // Unlike the Mac branch, a click also counts, so a press and the click that follows
			 // it can both return true for one button action.
			 returnValue = ((aMouseEvent.getID() == MouseEvent.MOUSE_PRESSED
                              || aMouseEvent.getID() == MouseEvent.MOUSE_CLICKED)
		                    && !aMouseEvent.isShiftDown()
		                    && (aMouseEvent.getButton()
                                 == MouseEvent.BUTTON1));
		 }       
		 return returnValue; 
	 }
	 
	 /**
      * <p>
     * This function returns true if the mouse event should force an highlight
     * (selection) to change within the document model hierarchy.
     * </p>
     * 
     * <p>
     * On the Mac, only a press of the first button with shift changes the
     * selection. On other platforms a press or a click of the first button
     * with shift changes the selection.
     *
     * @param aMouseEvent
	 *            is the mouse event to be analyzed.
	 *
	 * @return true if the event prompts a selection change; otherwise false.
     */
	 public static boolean isHighlightChangingEvent(MouseEvent aMouseEvent) {
		 boolean returnValue = false;
		 if (RuntimePlatform.isMac()) {
			 returnValue = ( aMouseEvent.getID() == MouseEvent.MOUSE_PRESSED
		                    && aMouseEvent.isShiftDown()
		                    && (aMouseEvent.getButton()
                                 == MouseEvent.BUTTON1));
		 } else {
			 // As with caret placement, a press and its following click can both return true here.
			 returnValue = ((aMouseEvent.getID() == MouseEvent.MOUSE_PRESSED
                              || aMouseEvent.getID() == MouseEvent.MOUSE_CLICKED)
		                    && aMouseEvent.isShiftDown()
		                    && (aMouseEvent.getButton()
                                 == MouseEvent.BUTTON1));
		 }       
		 return returnValue; 
	 }
}
