/*
 * Shows the reader's right-click menus. When the clicked view sits inside a MathML editor-enabled
 * view, one MathML menu manager is created lazily and the event is handed to it. A fresh mouse
 * listener is attached to that editor's document view and registered with both embedded-component
 * listener classes. Otherwise this class builds and shows its own menu. The inner listener records
 * whether a popup is showing, and on any press or release that is not a popup trigger it closes
 * the MathML menu and detaches itself from all three places.
 */
package com.tallezo.worksheet.reader.context;

import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECMouseListener;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECRedispatchingMouseListener;

import java.awt.event.MouseEvent;

public class WmiReaderWorksheetContextManager extends
		WmiWorksheetContextManager {

	private static final String CONTEXT_RESOURCES = "com.tallezo.worksheet.reader.context.resources.Components";

	/**
	 * Null until the first MathML popup. It is then kept for later popups, although it was built
	 * for the first editor view found. Listeners are only created after it is set, so they never
	 * see it null.
	 */
	private WmiReaderMathMLContextMenuManager mgr;
	
	public WmiReaderWorksheetContextManager() {
		mgr = null;
	}

    protected String getContextResources() {
		return CONTEXT_RESOURCES;
	}

	protected boolean updateOperationsMenu(WmiMathModel mathCommand,
			WmiModel parent) {
		// Adds no operations: the result is true only when a contextual menu already exists, and
		// mathCommand and parent are not read.
		return activeContextualMenu != null;
	}

	
	public void popupRequestNotification(WmiView view, MouseEvent event) {
		// we need to do some setting of state first
		setContextForDocument(view);
		
		// Walks up from contextView to the nearest enclosing editor-enabled view, giving null when
		// there is none.
		WmiMathMLEditorButtonMenuEnabledView mmlView = (WmiMathMLEditorButtonMenuEnabledView) WmiViewUtil.findAncestorOfClass(contextView, WmiMathMLEditorButtonMenuEnabledView.class);
		
		// we only want to install the editor palette for certain views
		if (mmlView != null) {
			if (mgr == null) {
				mgr = new WmiReaderMathMLContextMenuManager(mmlView);
			}
			
			// A new listener is added on every MathML popup request and stays until a non-trigger
			// press or release makes it remove itself.
			WmiMathContainerContextMenuMouseListener listener = new WmiMathContainerContextMenuMouseListener(mmlView.getDocumentView());
			mmlView.getDocumentView().addMouseListener(listener);

            // The static setters let the embedded-component listeners reach this listener, so
            // handlePopup must clear them as well as the document view.
            WmiECMouseListener.setReaderMathContainerListener(listener);
            WmiECRedispatchingMouseListener.setReaderMathContainerListener(listener);
            
			// hot potato time! context manager, catch the MouseEvent!
			mgr.popupRequestNotification(view, event);
		} else {
			buildMenu();
			
			if (activeContextualMenu != null) {
				// Consumed so that listeners which test isConsumed leave this event alone.
				event.consume();
				popupMenu(activeContextualMenu, view, event);
			}
		}
	}

	private class WmiMathContainerContextMenuMouseListener
			extends WmiMathDocumentMouseListener {
        /**
         * True after a popup trigger and false after any other press or release; while true,
         * clicks do not snap to the nearest view.
         */
        private boolean popupActive = false;

        public WmiMathContainerContextMenuMouseListener(WmiMathDocumentView documentView) {
            super(documentView);
        }
        
        public void mouseClicked(MouseEvent event) {
            // Snapping needs an unconsumed, non-popup, non-shift click with no popup showing. The
            // active document view is updated for any click from a document view.
            if (!event.isConsumed() && !isPopupTrigger(event) && !event.isShiftDown()) {
                if (!popupActive) {
                	WmiMathDocumentMouseListener.snapToNearestView(event);
                }
            }
            
            Object source = event.getSource();
            if (source instanceof WmiMathDocumentView) {
                WmiMathDocumentView.setActiveDocumentView((WmiMathDocumentView) source);
            }
        }

        public void mousePressed(MouseEvent event) {
            // Popups are handled on press on the Mac and on release elsewhere, so handlePopup runs
            // once per click.
            if (RuntimePlatform.isMac()) {
                handlePopup(event);
            }
        }
        
        public void mouseReleased(MouseEvent event) {
            if (!RuntimePlatform.isMac()) {
                handlePopup(event);
            }
        }
        
        // common popup processing for mouse pressed and released
        private void handlePopup(MouseEvent event) {
        	// cast the event source to a view first
        	if (event.getSource() instanceof WmiView) {
        		WmiView view = (WmiView)event.getSource();
        		
        		if (isPopupTrigger(event)) {
        			// A second trigger while a menu is showing first closes that menu and detaches
        			// this listener before the new request goes out.
        			if (popupActive) {
        				mgr.popdownMenu();
        				view.getDocumentView().removeMouseListener(this);
        				WmiECMouseListener.removeReaderMathContainerListener();
        				WmiECRedispatchingMouseListener.removeReaderMathContainerListener();
        			}

        			// instruct the view to notify the mediator
        			view.getDocumentView().notifyPopupRequest(view, event);
        			// remember that the popup menu is showing so that a later
        			// click does not snap to the nearest view
        			popupActive = true;
        		} else {
        			// Any press or release that is not a trigger closes the menu and fully
        			// detaches this listener.
        			mgr.popdownMenu();
        			view.getDocumentView().removeMouseListener(this);
        			WmiECMouseListener.removeReaderMathContainerListener();
        			WmiECRedispatchingMouseListener.removeReaderMathContainerListener();
        			popupActive = false;
        		}
        	} else {
        		mgr.popdownMenu();
        		// With no view as the source, the inherited rootView's document view is used to
        		// detach.
        		rootView.getDocumentView().removeMouseListener(this);
        		WmiECMouseListener.removeReaderMathContainerListener();
        		WmiECRedispatchingMouseListener.removeReaderMathContainerListener();
        		popupActive = false;
        	}
        }
    }
}
