/*
 * Lays out and draws a resizable bordered box whose children are stacked top to bottom inside a
 * 10-pixel border, taking its position and size from the model's "x", "y", "width" and "height"
 * attributes. updateView copies those attributes into the view's fields. layoutView places the
 * children and, for an "auto" size, borrows the first child's size. draw keeps painting inside the
 * inner area. Calling setPositionMarker creates a resizer and pushes it onto the document's
 * hierarchal marker stack, after which mouse presses, drags and releases are handed to it. A drag
 * either writes new bounds back to the model and lays out the document again, or, when the size is
 * unchanged and the mouse is over another canvas, moves the view into that canvas.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.PenCanvasController;
import com.tallezo.pen.model.PenDocumentModel;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;

/**
 * A simple container for input regions. This container stacks its children
 * vertically inside a border. The container can be resized.
 * @deprecated 
 */
@Deprecated
public class PenFloatingContainerView extends WmiArrayCompositeView implements WmiContainerView {
    /**
     * Inset on every side: children start at (BORDER, BORDER), and the drawn area and the
     * line-break width lose 2 * BORDER, so a width of 200 leaves 180.
     */
    private final static int BORDER = 10;
    /**
     * Tags of the views that the document invalidates inside this container when a drag changes
     * its size.
     */
    private static WmiModelTag[] INVALIDATE_ON_RESIZE = {WmiModelTag.PARAGRAPH};
    /**
     * Reused on every draw and replaced there by its intersection with the clip.
     */
    private Rectangle bounds = new Rectangle();
    private PenFloatingContainerResizer resizer = null;
    /**
     * Canvas that held this view when the marker was set or the mouse was pressed; drags compare
     * against it to detect a move onto another canvas.
     */
    private PenCanvasView myCanvas = null;
    /**
     * Point of the last press that reached the resizer, passed on when the view moves to another
     * canvas.
     */
    private Point mouseLocInView = null;
    
    public PenFloatingContainerView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }
    
    /**
     * The inner area is the view's bounds shifted by the render offsets and shrunk by the border,
     * then cut by the clip. For example, x = 50 with offset 0 gives bounds.x = 60. Children never
     * paint over the border, and the old clip is restored afterwards.
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle clip) {
        Shape oldClip = g.getClip();
        bounds.x = this.x + rc.getHorizontalOffset() + BORDER;
        bounds.y = this.y + rc.getVerticalOffset() + BORDER;
        bounds.width = this.width - 2 * BORDER;
        bounds.height = this.height - 2 * BORDER;
        bounds = bounds.intersection(clip);
        g.setClip(bounds);
        super.draw(g, rc, bounds);
        g.setClip(oldClip);
    }

    public void updateView() throws WmiNoReadAccessException {
        WmiModel model = this.getModel();
        WmiAttributeSet attrs = model.getAttributesForRead();

        // A missing x or y falls back to 100.
        Integer attr = (Integer)attrs.getAttribute("x");
        this.x = attr != null ? attr.intValue() : 100;

        attr = (Integer)attrs.getAttribute("y");
        this.y = attr != null ? attr.intValue() : 100;

        Object width = attrs.getAttribute("width");
        if (width instanceof Number) {
            this.width = ((Number)width).intValue();
        }
        else if (width != null && width.equals("auto")) {
            this.width = -1;
        }
        
        Object height = attrs.getAttribute("height");
        if (height instanceof Number) {
            this.height = ((Number)height).intValue();
        }
        else if (height != null && height.equals("auto")) {
            this.height = -1;
        }
        
        updateResizerContentsSize();

        super.updateView();
    }

    public void layoutView() throws WmiNoReadAccessException {
        // Does nothing while the layout is valid or there are no children.
        if (!isLayoutValid() && getChildCount() != 0) {
            validateChildren();
            
            // If either dimension is auto, both are replaced by the first child's size, but only
            // when that child is positioned.
            if (width == -1 || height == -1) {
                WmiView child = children[0];
                if (child instanceof WmiPositionedView) {
                    width = ((WmiPositionedView)child).getWidth();
                    height = ((WmiPositionedView)child).getHeight();
                }
            }

            int x, y;
            x = BORDER;
            y = BORDER;
            // Each child sits below the ones before it. For example, heights 30 and 40 give
            // vertical offsets 10 and 40. Null slots are skipped.
            for (int it = 0; it < length; it++) {
                WmiPositionedView view = (WmiPositionedView)children[it];
                if (view != null) {
                    view.setVerticalOffset(y);
                    view.setHorizontalOffset(x);
                    y += view.getHeight();
                }
            }

            super.layoutView();
        }
        
    }
    
    public int getLinebreakWidth() {
        if (!isLayoutValid()) {
            // An auto width that has not been laid out yet reports no wrapping limit; otherwise
            // the inner width is returned.
            if (this.width == -1) {
                return Integer.MAX_VALUE;
            }
        }
        
        return width - 2 * BORDER;
    }

    public void onMouseClicked(MouseEvent mouseEvent) {
        // Nothing to do in this method
    }

    public void onMouseDragged(MouseEvent mouseEvent) {
        if (this.resizer != null) {
            PenDocumentView wmiDocView = (PenDocumentView)this.getDocumentView();
            PenDocumentModel wmiDocModel = (PenDocumentModel)wmiDocView.getModel();
            PenHierarchalPositionMarker marker = wmiDocView.getHierarchalPositionMarker();

            // Treat carets as dominant over the resizer, because you might drag from inside 
            // some content to resize selection
            boolean longMarker = marker.containsMarker(resizer);
            boolean isCaret = marker.getInnermostMarker() instanceof WmiCaret;
            if (!(longMarker && isCaret)) {
                boolean bounds_changed;
                PenCanvasView newCanvasView;
                
                try {
                    // The write lock covers the canvas lookup and the attribute writes and is
                    // always released in the finally block.
                    WmiModelLock.writeLock(wmiDocModel, true);

                    newCanvasView = PenCanvasController.getCanvasViewUnderMouse(wmiDocView);
                
                    Rectangle newBounds = this.resizer.getBoundsFromMouseDragged(mouseEvent.getX(), mouseEvent.getY());
                    // Equal width and height mean the drag only moves the box. Such a move over a
                    // different, non-null canvas changes the box's parent; every other drag writes
                    // the new bounds.
                    bounds_changed = width != newBounds.width || height != newBounds.height;
                    if (!bounds_changed && newCanvasView != myCanvas && newCanvasView != null) {
                        moveToNewCanvasView(newCanvasView);
                    }
                    else {
                        setViewportBounds(newBounds, bounds_changed);
                    }
                    
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    WmiModelLock.writeUnlock(wmiDocModel);
                }

                // Consumed even when a lock or access exception was logged.
                mouseEvent.consume();
            }
        }
        
    }

    public void onMouseExited(MouseEvent mouseEvent) {
        // Nothing to do in this method
    }

    public void onMouseMoved(MouseEvent mouseEvent) {
        Cursor cursor = null;
        
        if (this.resizer != null && this.resizer.isVisible()) {
            cursor = resizer.onMouseMoved(mouseEvent);
        }
        
        // Falls back to the move cursor when the resizer is hidden or offers no cursor.
        if (cursor == null) {
            cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
        }
        setCursor(cursor);
        mouseEvent.consume();        
    }

    public void onMousePressed(MouseEvent mouseEvent) {
        if (this.resizer != null && this.resizer.isVisible()) {
            resizer.onMousePressed(mouseEvent);
            mouseLocInView = mouseEvent.getPoint();
            // Records the enclosing canvas at press time so the next drag can tell whether the
            // mouse left it.
            myCanvas = (PenCanvasView)(WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchViewClass(PenCanvasView.class)));
            mouseEvent.consume();
        }
    }

    public void onMouseReleased(MouseEvent mouseEvent) {
        if (this.resizer != null && this.resizer.isVisible()) {
            this.resizer.onMouseReleased(mouseEvent);
            mouseEvent.consume();
        }
    }

    public void setFocus(boolean focused) {
        
    }
    
    /**
     * Writes all four bounds attributes to the model. When really is false, meaning a pure move,
     * the paragraph invalidation and the content-size update are skipped.
     */
    private void setViewportBounds(Rectangle bounds, boolean really) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel model = getModel();
        model.addAttribute("x", new Integer(bounds.x));
        model.addAttribute("y", new Integer(bounds.y));
        model.addAttribute("width", new Integer(bounds.width));
        model.addAttribute("height", new Integer(bounds.height));
        
        WmiMathDocumentView docView = this.getDocumentView();
        
        // Only invalidate the contained paragraphs when the size changed.
        if (really) {
            for (int it = 0; it < PenFloatingContainerView.INVALIDATE_ON_RESIZE.length; it++) {
                docView.invalidate(this, PenFloatingContainerView.INVALIDATE_ON_RESIZE[it]);
            }
        }
        
        // This view is invalidated before the document layout so that layoutView runs again for
        // it.
        this.invalidate(1);
        docView.layoutView();
        // Update the resizer only after laying out the document so the resizer will have the correct size
        this.resizer.updateView(this);
        
        if (really) {
            updateResizerContentsSize();
        }

    }
    
    private void updateResizerContentsSize() {
        // Pass the size of the first child to the resizer as its content size.
        if (this.resizer != null && this.getChildCount() > 0) {
            WmiPositionedView child = (WmiPositionedView)this.getChild(0);

            this.resizer.setContentSize(child.getWidth(), child.getHeight());
        }
    }

    private void moveToNewCanvasView(PenCanvasView newView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Move this view to the new canvas, then point our canvas member variable to it.
        PenCanvasController.moveViewToNewCanvas(getDocumentView(), mouseLocInView, this, myCanvas, newView, 0);
        // Updated after the move so that later drags compare against the canvas now holding the
        // view.
        myCanvas = newView;
    }

    public void setCursor(Cursor cursor)
    {
       // Does nothing when the view is not attached to a document; a null cursor becomes the
       // document's default cursor.
       WmiMathDocumentView docView = getDocumentView();
       if(docView != null)
       {
            if(cursor == null) 
                cursor = docView.getDefaultCursor();
            docView.setCursor(cursor);
       }
    }
    
    public void setPositionMarker(int type) {
        PenDocumentView docView = (PenDocumentView)this.getDocumentView();
        PenHierarchalPositionMarker marker = docView.getHierarchalPositionMarker();
        // A new resizer is built only when none exists or it is not already the innermost marker,
        // so repeated calls do not push duplicates onto the stack.
        if (this.resizer == null || !marker.isInnermostMarker(this.resizer)) {
            myCanvas = (PenCanvasView)(WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchViewClass(PenCanvasView.class)));
            this.resizer = new PenFloatingContainerResizer(docView, myCanvas);
            this.resizer.updateView(this);
            this.updateResizerContentsSize();
            // On PenDocumentView a non-null marker is pushed onto the hierarchal stack rather than
            // replacing it.
            docView.setPositionMarker(this.resizer);
            Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(this);
            // Repaints the view's area in document coordinates so the new resizer is drawn.
            docView.repaint(absoluteOffset.x, absoluteOffset.y, width, height);
        }
    }

}
