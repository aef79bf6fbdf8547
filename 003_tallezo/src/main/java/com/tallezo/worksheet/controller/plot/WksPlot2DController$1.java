package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.KeyboardShortcutListener;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WksPlotView;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Passes key events to the key listener of the plot first; the default
 * shortcut handling only sees events that were not consumed.
 */
class WksPlot2DController$1 extends KeyboardShortcutListener {
    	
    	/* (non-Javadoc)
    	 * @see com.tallezo.mathdoc.controller.KeyboardShortcutListener#keyPressed(java.awt.event.KeyEvent)
    	 */
    	public void keyPressed(KeyEvent e) {
        	// The plot's listener goes first. If it consumes the event, the shortcut handling
        	// below never sees it.
        	KeyListener listener = findListener(e);
        	if (listener != null) {
        		listener.keyPressed(e);
        	}
        	// Only unconsumed events fall through to the default shortcuts.
        	if (!e.isConsumed()) {
        		super.keyPressed(e);
        	}
        }

    	/* (non-Javadoc)
    	 * @see com.tallezo.mathdoc.controller.KeyboardShortcutListener#keyReleased(java.awt.event.KeyEvent)
    	 */
    	public void keyReleased(KeyEvent e) {
    		KeyListener listener = findListener(e);
        	if (listener != null) {
        		listener.keyReleased(e);
        	}
        	if (!e.isConsumed()) {
        		super.keyReleased(e);
        	}
        }

    	/* (non-Javadoc)
    	 * @see com.tallezo.mathdoc.controller.KeyboardShortcutListener#keyTyped(java.awt.event.KeyEvent)
    	 */
    	public void keyTyped(KeyEvent e) {
    		KeyListener listener = findListener(e);
        	if (listener != null) {
        		listener.keyTyped(e);
        	}
        	if (!e.isConsumed()) {
        		super.keyTyped(e);
        	}
        }
    	
    	/**
	     * Finds the key listener of the plot that is the source of the event.
	     * 
	     * @param e the key event
	     * 
	     * @return the key listener, or <code>null</code> if there is none
	     */
    	private KeyListener findListener(KeyEvent e) {
    		KeyListener listener = null;
    		Object obj = e.getSource();
    		// Events from any source other than a WksPlotView get no plot listener and go straight
    		// to the shortcuts.
    		if (obj instanceof WksPlotView) {
    			WksPlotView pv = (WksPlotView)obj;
            	// Routing happens only in toolbar context 1. Any other context leaves the listener
            	// null.
            	if (pv.getCurrentToolbarContext() == 1) {
            		// The listener belongs to the first PLOT_CONTAINER descendant, not to the plot
            		// view itself.
            		WmiView view = WmiViewUtil.findFirstDescendantOfTag(pv, ModelType.PLOT_CONTAINER);
            		WmiMathDocumentView docView = pv.getDocumentView();
            		// A missing document view or listener provider gives null instead of an
            		// exception.
            		InputListenerProvider listeners = (docView == null ? null : docView.getViewFactory().getInputListenerProvider(view));
            		listener = (listeners == null ? null : listeners.getKeyListener());
            	}
    		}
    		return listener;
    	}
    	
}
