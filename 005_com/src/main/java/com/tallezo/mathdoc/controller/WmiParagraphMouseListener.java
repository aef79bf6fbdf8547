/*
 * Handles mouse events over paragraph content. A mouse move over a view sets the text cursor on
 * its document view and consumes the event. Entering or leaving a view shows or hides metatag
 * wrapper decorators, but only when the document's metadata manager reports a decorator visibility
 * of 1. It does this by walking the view's model tree depth first under a read lock and then
 * repainting the document view. Drag, click and release do nothing here, and presses fall through
 * to the inherited popup-trigger handling.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Handles mouse events on parts of the content that is controlled by the paragraph controller.
 */
public class WmiParagraphMouseListener extends WmiMouseInputAdapter implements MouseListener, MouseMotionListener {
	
	public void mouseDragged(MouseEvent event) {
    }
	
    public void mouseMoved(MouseEvent event) {
		// An already consumed event is ignored, and the event is consumed only when a document
		// view was found.
		if(!event.isConsumed()) {
			Object source = event.getSource();
			WmiMathDocumentView documentView = null;
			if(source instanceof WmiView) {
				WmiView view = (WmiView)source;
				documentView = view.getDocumentView();
			}
			
			
			if(documentView != null) {
				Cursor stdCursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
				// The cursor is replaced only when it differs from the text cursor.
				if(documentView != null && !documentView.getCursor().equals(stdCursor)) {
					documentView.setCursor(stdCursor);
				}
				event.consume();
			}
		}
    }
	
	public void mouseClicked(MouseEvent event) {
    }
	
	public void mouseReleased(MouseEvent event) {
    }
	
	public void mouseEntered(MouseEvent event) {
    	this.processMetadataVisibility(event, true);
	}

	public void mouseExited(MouseEvent event) {
		this.processMetadataVisibility(event, false);
	}
	
    /**
     * Visitor that gives every matched model the same decorator setting. It casts each match, so
     * the matcher must yield only metatag wrapper models, and it returns 1 to keep the search
     * going.
     */
    protected class MetatagVisibilitySelector implements WmiSearchVisitor {

        private boolean selectorSetting;
        
        public MetatagVisibilitySelector(boolean newVisibilitySetting) {
            selectorSetting = newVisibilitySetting;
        }
        
        public int visitMatch(Object o) {
            ((WmiMetatagWrapperModel)o).setDecoratorVisible(selectorSetting);
            // continue the search
            return 1;
        }

    }
	
    protected void processMetadataVisibility(MouseEvent e, boolean newVisibility) {
    	boolean showMetadata = false;
    	
    	Object source = e.getSource();
		WmiMathDocumentView documentView = null;
		if(source instanceof WmiView) {
			WmiView view = (WmiView)source;
			documentView = view.getDocumentView();
		}
		
        WmiMathDocumentModel documentModel = null;
		if(documentView != null) {
			documentModel = (WmiMathDocumentModel)(documentView.getModel());
		}
		if(documentModel != null) {
			// Any value other than 1, or a missing view or model, leaves the decorators unchanged.
			int value = documentModel.getMetadataManager().getDecoratorVisibility(); 
        	showMetadata = value == 1;
		}
               
        if (showMetadata) {

			// The source must be a view here, because showMetadata can only be true after that
			// instanceof check.
			WmiView view = (WmiView)e.getSource();
			WmiModel topModel = view.getModel();

            MetatagVisibilitySelector selector = new MetatagVisibilitySelector(newVisibility);

            // If the read lock is not granted, nothing is visited or repainted. A failed search is
            // logged, the lock is still released, and the repaint still happens.
            if (WmiModelLock.readLock(topModel.getDocument(), false)) {
                try {
                    WmiModelSearcher.visitDepthFirst(topModel, WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER), selector);
                } catch(WmiNoReadAccessException exception) {
                	WmiErrorLog.log(exception);
                } finally {
                    WmiModelLock.readUnlock(topModel.getDocument());
                }

                documentView.repaint();
            }        
        }
    }
}
