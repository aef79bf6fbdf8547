/*
 * Supplies the keyboard and mouse listeners for text views, and offers static helpers that change
 * the document selection. updateSelection first lets the document's selection manager extend the
 * selection to a point. Then, under a read lock on the document model, it drops any selection
 * whose highlight is at most one pixel wide and places the position marker at that point instead.
 * resetSelection clears and repaints the selection of a view's document.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public class WmiTextController implements WmiController {
   
    private WmiTextMouseListener mouseListener = null;
    private KeyListener keyListener = null;
    
    public WmiTextController() {
        // Both listeners are built once, through protected factory methods that subclasses can
        // override, and the same instances are returned on every request.
        this.keyListener = createKeyListener();
        this.mouseListener = createMouseListener();
    }

    protected KeyListener createKeyListener() {
        return new WmiTextKeyListener();
    }
    
    protected WmiTextMouseListener createMouseListener() {
        return new WmiTextMouseListener();
    }
 
    
    @Override
    public KeyListener getKeyListener() {
        return this.keyListener;
    }
    
    @Override
    public MouseListener getMouseListener() {
        return this.mouseListener;
    }
    
    /**
     * This is the same object that getMouseListener returns, so one listener handles both clicks
     * and drags.
     */
    @Override
    public MouseMotionListener getMouseMotionListener() {
        return this.mouseListener;
    }
    
    @Override
    public MouseWheelListener getMouseWheelListener() {
    	// no action.
    	return null;
    }

    /**
     * The selection manager takes and releases its own read lock on the root model before this
     * method takes a second lock for the highlight check.
     */
    public static void updateSelection(WmiTraversableView caller, int point) throws WmiNoReadAccessException {

        WmiMathDocumentView doc = caller.getDocumentView();
        if( doc != null ) {
            WmiSelectionManager selectionManager = doc.getSelectionManager();
            if( selectionManager != null ) {
                selectionManager.updateSelection(caller, point);
            }

            // The cast requires the document view's model to be a WmiMathDocumentModel.
            WmiMathDocumentModel document = (WmiMathDocumentModel)doc.getModel();
            try{
                WmiModelLock.readLock(document, true);
            
                WmiSelection docSelection = doc.getSelection();
                WmiHighlightPainter painter = null;
                if (docSelection != null){
                    painter = docSelection.getSelectionHighlighter();
                }
                
                if (painter != null){
                    // If the selection is so small, then don't bother maintaining
                    // it -- instead clear the selection and set the position
                    // marker to the given point
                    
                    Rectangle bounds = painter.getBounds();
                    // A highlight 0 or 1 pixel wide counts as an empty selection, so the selection
                    // is cleared and the caret goes to point. A width of 2 keeps the selection.
                    if (bounds != null && bounds.width <= 1) {
                        doc.setSelection(null);
                        caller.setPositionMarker(point);
                    }
                }
            } finally{
                WmiModelLock.readUnlock(document);
            }
        }
    }

    /**
     * Locks the view's own model for reading, not the document view's model, then clears the
     * document selection and repaints it. The lock is released in finally.
     */
    public static void resetSelection(WmiView view) {
        WmiModel document = null;
        try {
            document = view.getModel();
            WmiModelLock.readLock(document, true);
            WmiMathDocumentView docview = view.getDocumentView();
            docview.setSelection(null);
            docview.repaint();
        }finally{
            WmiModelLock.readUnlock(document);
        }
    }
}
