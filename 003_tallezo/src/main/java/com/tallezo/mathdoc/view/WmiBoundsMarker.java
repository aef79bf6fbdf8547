/*
 * Marks a whole positioned view with a rectangle in absolute document coordinates. updateView
 * stores the view, caches its size and absolute offset, and notifies the document view. paint
 * recomputes only the offset before outlining, so the size drawn is the one cached at the last
 * updateView. show and hide switch visibility and the document view's focused view, and
 * getViewPath returns a path only while visible.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.ViewScrollUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The marker implementation for an overall object.
 */

public abstract class WmiBoundsMarker implements WmiPositionMarker {
    
    protected WmiMathDocumentView documentView;
    private WmiPositionedView view = null;
    /**
     * Cached absolute rectangle of the marked view; updateView sets all four, and each visible
     * paint refreshes x and y.
     */
    protected int boundsX = 0, boundsY = 0, boundsHeight = 0, boundsWidth=0;
    private boolean visible = false;

    protected WmiBoundsMarker(WmiMathDocumentView documentView) {
        this.documentView = documentView;
    }

    
    public void drawBounds(Graphics g, int x, int y, int width, int height){
        // Width and height are reduced by one because drawRect covers width+1 by height+1 pixels;
        // a 10 by 5 view is outlined over pixels 0 to 9 and 0 to 4.
        g.drawRect(x, y, width - 1, height - 1);
    }    
    
    public void updateView(WmiPositionedView view) {
        // The view must be non-null: its size and offset are read immediately.
        this.view = view;
        boundsHeight = this.view.getHeight();
        boundsWidth = this.view.getWidth();
        Point offset = WmiViewUtil.getAbsoluteOffset(this.view);
        this.boundsX = offset.x;
        this.boundsY = offset.y;
        // Notify the interested parties that the marker position has changed
        documentView.notifyMarkerPositionChanged();
    }

    public Rectangle getBounds() {
        return new Rectangle(
            boundsX,
            boundsY,
            boundsWidth,
            boundsHeight
        );
    }
    
    public ModelPosition getModelPosition() {
        ModelPosition position = null;
        if (this.view != null) {
            ModelNode model = this.view.getModel();
            // The position is the view's model at getOffset(), which is 0 in this class.
            position = new ModelPosition(model, getOffset());
        }
        return position;
    }

    public WmiViewPath getViewPath() {
        WmiViewPath path = null;
        if (visible && this.view != null) {
            path = new WmiViewPath(view);
        }
        return path;
    }

    public void hide() {
        this.visible = false;
        if (this.view instanceof WmiContainerView) {
            ((WmiContainerView)this.view).setFocus(false);
        }
        // Focus is cleared before the area is repainted; the repaint rectangle is one pixel larger
        // each way than the cached bounds.
        documentView.setFocusedView(null);

        // Repaint the area covered by the bounds
        documentView.repaint(new Rectangle(boundsX, boundsY, boundsWidth + 1, boundsHeight + 1));
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isReadOnly() throws NoReadAccessException {
        boolean isReadOnly = false;

        if (this.view != null) {
            ModelNode model = this.view.getModel();
            if (model != null) {
                DocumentModel doc = model.getDocument();
                if (doc != null) {
                    // Read-only only when the owning document refuses edits to this model; a
                    // missing view, model or document counts as editable.
                    isReadOnly = !doc.canEditElement(model);
                }
            }
        }

        return isReadOnly;
    }

    public void paint(Graphics g) {
        if (this.visible && this.view != null && this.view.getModel() != null) {
            // update the x and y positions
            Point offset = WmiViewUtil.getAbsoluteOffset(this.view);
            boundsX = offset.x;
            boundsY = offset.y;
            
            Color oldColor = g.getColor();
            // The outline colour depends on the platform; the caller's colour is restored right
            // after drawing.
            g.setColor(RuntimePlatform.isMac() ? Color.GRAY : documentView.getColor(4));            
            drawBounds(g, boundsX, boundsY, boundsWidth, boundsHeight);
            g.setColor(oldColor);
        }
    }

    public void scrollVisible() {
        ViewScrollUtil.scrollRectToVisible(documentView, getBounds());
    }

    public void scrollToTop() {
        ViewScrollUtil.scrollRectToTop(documentView, getBounds());
    }

    public void show() {
        this.visible = true;
        if (this.view != null) {
            this.documentView.setFocusedView(this.view);
        }
    }

    public WmiPositionedView getView() {
        return this.view;
    }

    public int getOffset() {
        return 0;
    }

    public void resync() throws NoReadAccessException {
        
        if (this.view != null) {
            // The stored view can be stale after views are rebuilt, so the view now mapped to the
            // same model at offset 0 replaces it; if that lookup gives no positioned view the old
            // one is kept.
            ModelNode oldModel = this.view.getModel();
            if (oldModel != null) {
                // update the view to the view that owns the
                // model.
                WmiView targetView = WmiViewUtil.modelToView(view.getDocumentView(), oldModel, 0);
                if (targetView instanceof WmiPositionedView) {
                    this.view = (WmiPositionedView) targetView;
                }
            }
        }

        // The marker is shown afterwards even when there is no view.
        show();
    }

    /**
     * Does nothing for a bounds marker.
     *
     * @param node  the model node of the new marker position
     * @param offset  the offset within the model of the new marker position
     * @throws NoReadAccessException if unable to get read access from the WmiModel tree
     */
    public void updateMarkerPosition(ModelNode node, int offset) throws NoReadAccessException {

    }
    
}
