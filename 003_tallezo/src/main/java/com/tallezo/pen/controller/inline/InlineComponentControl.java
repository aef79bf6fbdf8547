package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * An inline control that uses a Swing Component
 *
 */
public abstract class InlineComponentControl implements InlineControl {

    protected PenInlineControlContainerView inlineView = null;
    protected WmiMathDocumentView documentView = null;
    protected JComponent swingComponent = null;
    protected InlineComponentControl parentControl = null;
    
    /**
     * Child classes are responsible for implementing this
     * @return the Swing component shown by this control
     */
    public abstract JComponent createComponent();
    
    public InlineComponentControl() {
    }
    
    /**
     * inlineView must be non-null. The component is created only when the container has bounds and
     * a document view. Otherwise swingComponent stays null, and setVisible, isVisible and
     * setViewOffset, which dereference it, cannot be used.
     */
    public void setContainerView(PenInlineControlContainerView inlineView) {
        this.inlineView = inlineView;
        
        this.documentView = inlineView.getDocumentView();
        
        Rectangle visibleRect = inlineView.getBounds();
        if (visibleRect != null && documentView != null) {
            swingComponent = createComponent();
            // The component carries its owning view under this key.
            swingComponent.putClientProperty("__WmiView__", inlineView);
            
            // An explicit cursor keeps the component from inheriting the cursor of the document
            // view it is added to.
            swingComponent.setCursor(Cursor.getDefaultCursor());
            
            // The component is added before its bounds are set, and the layout is revalidated
            // after both.
            documentView.add(swingComponent);
            setBounds(visibleRect);
            documentView.revalidate();
        }
    }
    
    /**
     * Removes the component from the document view and releases the views
     */
    public void dispose() {
        // With no document view nothing is removed. The view fields are cleared either way, so a
        // second call does nothing; swingComponent is kept.
        if (documentView != null) {
            documentView.remove(swingComponent);
            documentView.revalidate();
            documentView.repaint();
        }
        documentView = null;
        inlineView = null;
    }
    
    public PenInlineControlContainerView getContainerView() {
        return inlineView;
    }
    
    /**
     * A null provider makes the dispatcher skip this control, so input reaches the Swing
     * component's own listeners.
     */
    public InputListenerProvider getControlListener() {
        // Inline components just use their existing key and mouse listeners
        return null;
    }
    
    public void setVisible(boolean vis) {
        swingComponent.setVisible(vis);
    }
    
    public boolean isVisible() {
        return swingComponent.isVisible();
    }
    
    public void paint(Graphics g, int x, int y, Rectangle clip) {
    }
    
    /**
     * In order to handle 'fixing' swing components using client properties,
     * we pass in the view offset that was used on the sent in rectangle. The 
     * component is then responsible for integrating these two values.
     */
    protected void setViewOffset(int x, int y) {
        swingComponent.putClientProperty("__WmiViewOffset__", new Point(x, y));
    }

}
