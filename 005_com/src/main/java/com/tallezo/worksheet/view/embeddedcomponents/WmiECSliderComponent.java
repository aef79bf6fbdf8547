/*
 * JSlider for an embedded component that keeps its owning view and hands mouse events to its
 * listeners itself instead of calling the superclass handlers. Popup triggers become popup
 * requests on the owning document view; other right clicks, and control-clicks on the Mac, reach
 * no listener. Resize adapters run before the other listeners, and the slider UI's track listener
 * is skipped while the enclosing WmiECPanel reports a resize, so dragging a resize handle does not
 * also move the thumb.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECResizeMouseAdapter;

import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

public class WmiECSliderComponent extends JSlider {

	private static final long serialVersionUID = 1L;
	
	/**
	 * View that receives popup requests; when it is null, popup triggers are dropped.
	 */
	protected WmiView containerView = null;

    public WmiECSliderComponent(WmiView view) {
        
        containerView = view;
    }
    
    
    /**
     * False whenever the parent is not a WmiECPanel, including when the slider has no parent.
     */
    public boolean isResizing() {
        
        boolean isResizing = false;
        Container parent = getParent();
        if( parent instanceof WmiEmbeddedComponentView.WmiECPanel) {
            
            isResizing = ((WmiEmbeddedComponentView.WmiECPanel)parent).isResizing();
        }
        return isResizing;
    }
    /**
     * 
     *  Dispatches mouse motion events to the listeners directly, so that
     *  the slider's track listener can be skipped while the enclosing
     *  panel is being resized.
     * 
     *
     */
    protected void processMouseMotionEvent(MouseEvent e) {
        
        MouseMotionListener listeners[] = this.getMouseMotionListeners();
        for (int i = 0; i < listeners.length; i++) {
            
            // skip the track listener while the panel is being resized
            if ((listeners[i] instanceof BasicSliderUI.TrackListener) && this.isResizing()) {
                continue;
            }

            // Only moved and dragged events are forwarded; any other motion event ID reaches no
            // listener.
            switch (e.getID()) {
            case MouseEvent.MOUSE_MOVED:
                listeners[i].mouseMoved(e);
                break;
            case MouseEvent.MOUSE_DRAGGED:
                listeners[i].mouseDragged(e);
                break;
            }
        }
    }
    
    
    protected void processMouseEvent(MouseEvent e) {
        
        // Popup triggers end handling here even when no view or document view is available, so no
        // listener ever sees them.
        if (WmiMouseInputAdapter.isPopupTrigger(e)) {
            if (this.containerView != null) {
                WmiMathDocumentView docView = containerView.getDocumentView();
                if (docView != null) {
                    docView.notifyPopupRequest(containerView, e);
                    e.consume();
                }
            }
            return;
        } 

        int mask = e.getModifiers();
        boolean isPopup = false;
        if (RuntimePlatform.isMac()) {
            // On the Mac a control-click or a third-button click counts; elsewhere only the
            // third-button modifier mask does.
            isPopup = ((mask & InputEvent.CTRL_MASK) != 0 || e.getButton() == MouseEvent.BUTTON3);
        } else {
            isPopup = (mask & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK;
        }
        
        // skip context menu clicks (right button, or control-click on the Mac)
        if (isPopup) {
            return;
        }
        // resize listeners are invoked before all other listeners
        MouseListener listeners[] = this.getMouseListeners();
        // add(0, ...) puts each resize adapter at the front, so they run first in reverse
        // registration order: [A, R1, B, R2] becomes [R2, R1, A, B].
        List sortedListeners = new ArrayList();
        for (int j = 0; j < listeners.length; j++) {
            if (listeners[j] instanceof WmiECResizeMouseAdapter) {
                sortedListeners.add(0, listeners[j]);
            } else {
                sortedListeners.add(listeners[j]);
            }
            
        }
        Iterator iter = sortedListeners.iterator();
        while (iter.hasNext()) {
            
            MouseListener listener = (MouseListener)iter.next();
            

            // skip the track listener while the panel is being resized
            if ((listener instanceof BasicSliderUI.TrackListener) && this.isResizing()) {
                continue;
            }

            
            switch (e.getID()) {
            case MouseEvent.MOUSE_CLICKED:
                listener.mouseClicked(e);
                break;
            case MouseEvent.MOUSE_ENTERED:
                listener.mouseEntered(e);
                break;
            case MouseEvent.MOUSE_EXITED:
                listener.mouseExited(e);
                break;
            case MouseEvent.MOUSE_PRESSED:
                // Each listener checks consumption, so a press consumed by an earlier listener,
                // such as a resize adapter, is not given to the listeners after it.
                if (!e.isConsumed()) {
                    listener.mousePressed(e);
                }
                break;
            case MouseEvent.MOUSE_RELEASED:
                listener.mouseReleased(e);
                break;
            }
        }
        
    }
}
