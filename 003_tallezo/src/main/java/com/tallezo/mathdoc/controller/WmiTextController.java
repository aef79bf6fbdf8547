package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTraversableView;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Controller for a text view.
 */
public class WmiTextController implements InputListenerProvider {

    private TextViewMouseHandler mouseHandler;
    private KeyListener keyHandler;
    
    public WmiTextController() {
        super();
        
        this.mouseHandler = null;
        this.keyHandler = null;
        
        // Both factory methods are called from the constructor. Subclass overrides run before the
        // subclass's own fields are set.
        this.keyHandler = this.createKeyHandler();
        this.mouseHandler = this.createMouseHandler();
    }

    protected KeyListener createKeyHandler() {
        return new KeyInputHandler();
    }

	protected TextViewMouseHandler createMouseHandler() {
		return new TextViewMouseHandler();
	}

	public KeyListener getKeyListener() {
        // Provide a customized key listener for handling raw key events.
        return this.keyHandler;
    }
    public MouseListener getMouseListener() {
        // Provide a customized mouse listener
        return this.mouseHandler;
    }

    public MouseMotionListener getMouseMotionListener() {
        // Provide a customized mouse motion listener.
        return this.mouseHandler;
    }
    
    /**
     * utility function used in a number of places to
     * move the caret to an explicit location. Ensuring
     * that selections are empty and synchronising the view
     * caret.  
     * 
     * @param location the view to move the caret to
     * @param position the caret offset
     */
    public static void moveMarkerTo(WmiTraversableView location, int position) throws NoReadAccessException {
        // If the view is not inside a document view, nothing happens.
        WmiMathDocumentView parentView = location.getDocumentView();
        
        if (parentView != null) {
            WmiEditController controller = parentView.getViewFactory();
            if (controller != null) {
                // The caret is moved through the view factory, when there is one, before the
                // selection is checked.
                controller.moveCaret(location, position);
            }
            
            DocumentModel docModel = (DocumentModel) parentView.getModel();
            try {
                // The read lock guards the selection read and is released in finally.
                ModelLock.acquireRead(docModel, true);
                WmiSelection selection = parentView.getSelection();
                WmiHighlightPainter selectionHighlight = null;
                if(selection != null)
                    selectionHighlight = selection.getSelectionHighlighter();                
                // The selection is cleared and the position marker set when there is no highlight
                // or the highlight is at most 1 pixel wide. A wider selection is left in place, and
                // the marker is then not set.
                if(selectionHighlight == null || selectionHighlight.getBounds().width <= 1) {
                    parentView.setSelection(null);
                    location.setPositionMarker(position);
                }
            }finally {
                ModelLock.releaseRead(docModel);
            }
        }
    }
    
    public MouseWheelListener getMouseWheelListener() {
        // Don't bother to handle the mouse wheel.
        return null;
    }
}
