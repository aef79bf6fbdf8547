/*
 * Adds mouse, mouse-motion, wheel, focus, key and input-method handling to the document view by
 * creating listener objects and registering them on the component. The listeners are created only
 * when the constructor is asked to; otherwise the accessor and forwarding methods return null or
 * do nothing. Subclasses can supply their own mouse listener through createMouseListener or swap
 * listeners later with the replace methods. release unregisters listeners before the base class
 * releases the view.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiInputMethodRequestHandler;
import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.awt.Point;
import java.awt.im.InputMethodRequests;

/**
 * An extension of WmiMathDocumentView that adds user interaction to the document view.
 *
 */
public class WmiInteractiveDocumentView extends WmiMathDocumentView {

    private static final long serialVersionUID = 1L;
	private WmiMathDocumentMouseListener documentMouseListener = null;
    private WmiMathDocumentKeyListener documentKeyListener = null;
    private WmiInputMethodRequestHandler inputHandler = null;

    /**
     * Listeners are attached after the superclass constructor finishes; passing false leaves all
     * listener fields null.
     */
    public WmiInteractiveDocumentView(WmiMathDocumentModel model, WmiViewFactory viewFactory, WmiSelectionManager selectionManager, boolean addListeners) {
        super(model, viewFactory, selectionManager);
        if (addListeners) {
            createListeners();
        }
    }
    
    @Override
	public void release()
    {
        // Listeners are removed before their fields are nulled, since the removal calls need the
        // listener references.
        this.removeMouseListener(documentMouseListener);
        this.removeMouseMotionListener(documentMouseListener);
        this.removeKeyListener(documentKeyListener);
        this.removeInputMethodListener(inputHandler);
        
        documentMouseListener = null;
        documentKeyListener = null;
        inputHandler = null;
        super.release();
    }
    
    /**
     * Set the view that currently holds the text focus, as well as any 
     * key input.
     */
    public void setFocusedView(WmiView focusedView) {
        super.setFocusedView(focusedView);
        
        // The key listener is told about the new focus; this step is skipped when no listeners
        // were created.
        if (this.documentKeyListener != null) {
            this.documentKeyListener.setFocus(focusedView);
        }
    }
    
    private final void createListeners() {
        this.documentMouseListener = createMouseListener();
        addMouseListener(this.documentMouseListener);
        addMouseMotionListener(this.documentMouseListener);
        addMouseWheelListener(this.documentMouseListener);
        // The view registers itself as its own focus listener.
        addFocusListener(this);
        this.documentKeyListener = new WmiMathDocumentKeyListener(this);
        this.addKeyListener(this.documentKeyListener);
        // The same handler receives input method events and is returned by getInputMethodRequests.
        this.inputHandler = createInputMethodRequestHandler();
        this.addInputMethodListener(inputHandler);
    }
    
    protected WmiMathDocumentMouseListener createMouseListener() {
        return new WmiMathDocumentMouseListener(this);
    }
    
    /**
     * Unregisters the old key listener before storing the new one; passing null leaves no key
     * listener attached.
     */
    protected final void replaceKeyListener(WmiMathDocumentKeyListener newListener) {
        if (this.documentKeyListener != null) {
            this.removeKeyListener(this.documentKeyListener);
        }
        
        this.documentKeyListener = newListener;
        if (this.documentKeyListener != null) {
            this.addKeyListener(this.documentKeyListener);
        }
    }
    
    /**
     * Only the plain mouse listener registration is swapped; the mouse-motion and wheel
     * registrations made by createListeners stay on the previous listener.
     */
    protected final void replaceMouseListener(WmiMathDocumentMouseListener newListener) {
        if (this.documentMouseListener != null) {
            this.removeMouseListener(this.documentMouseListener);
        }
        
        this.documentMouseListener = newListener;
        if (this.documentMouseListener != null) {
            addMouseListener(this.documentMouseListener);
        }
    }
    
    /**
     * Returns null when no mouse listener exists; the drag and drop methods below follow the same
     * rule.
     */
    public Point getLastMousePoint() {
        Point mousePoint = null;
        if (this.documentMouseListener != null) {
             mousePoint = this.documentMouseListener.getLastMousePoint();
        }
        
        return mousePoint;
    }
    
    public WmiView getDragSourceView() {
        WmiView sourceView = null;
        if (this.documentMouseListener != null) {
             sourceView = this.documentMouseListener.getDragSourceView();
        }
        
        return sourceView;
    }
    
    public WmiView getDropTargetView() {
        WmiView targetView = null;
        if (this.documentMouseListener != null) {
            targetView = this.documentMouseListener.getDropTargetView();
        }
        
        return targetView;
    }
    
    public void notifyDragAndDropComplete(WmiModel draggedModel, Point mouseLocation) {
        if (this.documentMouseListener != null) {
             this.documentMouseListener.notifyDragAndDropComplete(draggedModel, mouseLocation);
        }
    }
    
    public WmiMathDocumentMouseListener getMouseListener() {
        return this.documentMouseListener;
    }
    
    public WmiMathDocumentKeyListener getKeyListener() {
        return this.documentKeyListener;
    }
    
    public InputMethodRequests getInputMethodRequests() {
        return inputHandler;
    }
}
