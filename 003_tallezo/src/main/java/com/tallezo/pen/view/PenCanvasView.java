/*
 * Canvas view that draws the base canvas, then greys it out and paints inline controls on top
 * whenever any exist. Hit testing returns only stroke or floating-container children. It tracks
 * whether it holds the document's position marker and writes resize requests back to the model's
 * width and height attributes. Inline controls sit in a list created on first use. Their bounds
 * are copied from the view's bounds during layout, and any offset change forces that copy again on
 * the next layout. isViewMarked caches the marked state and switches control visibility only when
 * it recomputes that state.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;
import com.tallezo.pen.controller.inline.InlineControl;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Base view for Pen canvas views.
 * 
 */
public class PenCanvasView extends G2DAbstractCanvasView implements PenInlineControlContainerView {

    /**
     * False until layoutInlineControls has copied the view's bounds into every control, and reset
     * to false by either offset setter, so layoutView lays the controls out again only after the
     * view has moved.
     */
    private boolean inlineControlsLaidOut = false;
    /**
     * Raw list of InlineControl objects; it stays null until getInlineControlList first runs, and
     * getInlineControlCount reports zero while it is null.
     */
    private java.util.List inlineControlList;

    public PenCanvasView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /************************ Canvas/Plot Drawing *********************************/

    protected void drawCanvas(Graphics g, WmiRenderPath path, Rectangle bounds) {
        // The base canvas is painted first so that the grey wash and the controls land on top of
        // it.
        super.drawCanvas(g, path, bounds);
        // inline controls
        if (this.getInlineControlCount() > 0) {
            Graphics2D g2d = (Graphics2D) g;
            Composite alpha = g2d.getComposite();
            // Paint a full-sized semi-transparent grey box
            g2d.setColor(Color.LIGHT_GRAY);
            // Light grey at 40% opacity over the width by height area from the origin lightens the
            // canvas to show that controls are active.
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));
            g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
            // Restoring the saved composite keeps the controls, and anything painted after this
            // view, from also being drawn at 40% opacity.
            g2d.setComposite(alpha);

            // Now paint the inline controls
            for (int i = 0; i < this.getInlineControlCount(); i++) {
                InlineControl control = getInlineControl(i);
                if (control != null && control.isVisible()) {
                    // Controls get the render path's offsets rather than this view's own offsets,
                    // plus the clip bounds.
                    control.paint(g, path.getHorizontalOffset(), path.getVerticalOffset(), bounds);
                }
            }
        }
    }

    public void setHorizontalOffset(int horizontalOffset) {
        super.setHorizontalOffset(horizontalOffset);
        // The controls' bounds come from getBounds, so moving the view leaves them stale until the
        // next layout.
        this.inlineControlsLaidOut = false;
    }

    public void setVerticalOffset(int verticalOffset) {
        super.setVerticalOffset(verticalOffset);
        this.inlineControlsLaidOut = false;
    }

    /************** Pen canvas view unique code ********************/
    public WmiCompositeView getCompositeLayer(int layer) {
        // Layer index is the child index; getNearestChildView treats child 2 as the top layer and
        // child 0 as the bottom.
        return (WmiCompositeView) getChild(layer);
    }
    
    public WmiPositionedView getChildView(Point location) {
        WmiPositionedView view = super.getChildView(location);
        return checkForEmptyChild(view);
    }

    public WmiPositionedView getNearestChildView(Point location) {
        WmiPositionedView view = null;
        WmiViewPosition nearestPosition = null;
        // Search the layers from the top down until a stroke is found
        nearestPosition = WmiViewUtil.findNearestView((WmiPositionedView) getCompositeLayer(2), location);
        if (nearestPosition == null || !(nearestPosition.getView() instanceof PenStrokeView)) {
            nearestPosition = WmiViewUtil.findNearestView((WmiPositionedView) getCompositeLayer(1), location);
        }
        if (nearestPosition == null || !(nearestPosition.getView() instanceof PenStrokeView)) {
            nearestPosition = WmiViewUtil.findNearestView((WmiPositionedView) getCompositeLayer(0), location);
        }
        if (nearestPosition != null) {
            view = nearestPosition.getView();
        }
        return checkForEmptyChild(view);
    }

    /**
     * Anything other than a stroke view or a floating container view, null included, becomes null,
     * so a hit on the bare canvas or on another kind of child reports no child.
     */
    private WmiPositionedView checkForEmptyChild(WmiPositionedView view) {
        WmiPositionedView result = view;
        if (!(view instanceof PenStrokeView) && !(view instanceof PenFloatingContainerView)) {
            result = null;
        }
        return result;
    }

    public boolean isViewMarked() {
        // markState: -1 not yet determined, 0 unmarked, 2 marked
        if (this.markState == -1) {
            // Computed only while markState is -1, so the marker lookup and the visibility change
            // below run once per reset, not on every paint.
            this.markState = 0;

            PenDocumentView model = (PenDocumentView) this.getDocumentView();
            // A null document view leaves the state at 0 (unmarked); otherwise the hierarchical
            // marker decides whether this canvas is the active view.
            if (model != null && model.getPenPositionMarker().isViewActive(this)) {
                this.markState = 2;
            }
            // If we're unmarked, shut down the visible controls.
            if (markState == 0) {
                // Controls are hidden or shown only at this recompute, so a control added
                // afterwards keeps its own visibility until the state is determined again.
                this.setControlVisibility(false);
            } else {
                this.setControlVisibility(true);
            }
        }
        // Maps the stored 2 to true and 0 to false.
        return this.markState > 0;
    }
    
    public Cursor getDefaultCursor() {
        return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }

    // ********************** Inline Controls ************************

    private java.util.List getInlineControlList() {
        // create the inline control list only as needed
        if (this.inlineControlList == null) {
            this.inlineControlList = new ArrayList();
        }
        return this.inlineControlList;
    }

    /**
     * Add the given control to the plot canvas
     * 
     * @param control
     *            The control to add
     */
    public void addInlineControl(InlineControl control) {
        this.getInlineControlList().add(control);
        // The control is told its container so that it can refer back to this canvas.
        control.setContainerView(this);
    }

    public void removeInlineControl(InlineControl control) {
        this.getInlineControlList().remove(control);
        // dispose is called even when the control was not in the list and remove changed nothing.
        control.dispose();
    }

    public void removeAllInlineControls() {
        java.util.List list = getInlineControlList();

        for (int i = 0; i < list.size(); i++) {
            InlineControl control = (InlineControl) list.get(i);
            // Every control is disposed in place and the list is cleared once afterwards, which
            // avoids the index shifting that removing inside the loop would cause.
            control.dispose();
        }
        list.clear();
    }

    public void removeAllInlineControlsOfClass(Class type) {
        java.util.List list = getInlineControlList();

        // The index advances only when a control is kept, because remove(i) shifts later entries
        // down. For example, removing class A from [A1, B, A2]: i=0 removes A1 giving [B, A2], B
        // is kept so i becomes 1, then A2 is removed, leaving [B].
        for (int i = 0; i < list.size();) {
            InlineControl control = (InlineControl) list.get(i);
            if (type.isInstance(control)) {
                list.remove(i);
                control.dispose();
            } else {
                i++;
            }
        }
    }

    /**
     * @return The number of inline controls displayed on the plot canvas
     */
    public int getInlineControlCount() {
        // Checking the field directly avoids creating the list just to count it.
        if (this.inlineControlList == null) {
            return 0;
        }
        return this.getInlineControlList().size();
    }

    /**
     * Obtains an inline control given the specified index
     * 
     * @param index
     *            The index of the control to lookup
     * @return The requested control
     */
    public InlineControl getInlineControl(int index) {
        return (InlineControl) this.getInlineControlList().get(index);
    }

    public void setControlVisibility(boolean visible) {
        for (int i = 0; i < this.getInlineControlCount(); i++) {
            InlineControl control = getInlineControl(i);
            control.setVisible(visible);
        }
    }

    public void layoutView() throws NoReadAccessException {
        // A valid layout also skips the inline control layout below.
        if (this.isLayoutValid()) {
            return;
        }
        Object widthValue = this.getModel().getAttributes().getValue("width");

        if (widthValue != null && widthValue.equals("auto")) {
            // A width of "auto" takes the document's break width before the base layout reads
            // this.width.
            this.width = this.getDocumentView().getBreakWidth();
        }
        super.layoutView();

        if (!this.inlineControlsLaidOut) {
            this.layoutInlineControls();
            this.inlineControlsLaidOut = true;
        }
    }

    protected void layoutInlineControls() {
        for (int i = 0; i < this.getInlineControlCount(); i++) {
            // Each control is given the whole view's bounds, not a region of its own.
            this.getInlineControl(i).setBounds(this.getBounds());
        }
        this.inlineControlsLaidOut = true;
    }

    public void setPositionMarker(int relOffset) {
        WmiMathDocumentView documentView = this.getDocumentView();

        // Pen documents use a hierarchical position marker
        if (documentView instanceof PenDocumentView) {
            PenDocumentView penDoc = (PenDocumentView) documentView;
            PenHierarchalMarker hier = penDoc.getPenPositionMarker();
            // A marker is created only when there is none or the hierarchy no longer holds it;
            // otherwise the call does nothing, and on this path relOffset is never used.
            if (this.boundsMarker == null || !hier.containsMarker(this.boundsMarker)) {
                this.boundsMarker = this.createMarker(documentView);
                this.boundsMarker.updateView(this);

                WmiPositionedView currentView = hier.getView();
                // The previously marked canvas drops its reference, so its next setPositionMarker
                // call builds a fresh marker instead of reusing one the hierarchy may no longer
                // contain.
                if (currentView instanceof PenCanvasView && currentView != this) {
                    // if we currently have a marker, remove the previous one
                    ((PenCanvasView) currentView).unsetMarker();
                }

                // On a pen document this pushes the marker onto the hierarchical marker rather
                // than replacing it.
                documentView.setPositionMarker(this.boundsMarker);
                documentView.repaint();
            }
        } else {
            // Documents that are not pen documents keep the base class's marker handling, which
            // receives relOffset.
            super.setPositionMarker(relOffset);
        }
    }

    private void unsetMarker() {
        this.boundsMarker = null;
    }
    
    protected WmiBoundsMarker createMarker(WmiMathDocumentView documentView) {
        return new PenBoundsMarker(documentView, false);
    }
    
    /**
     * A Number attribute is truncated by intValue (250.7 gives 250), a width of "auto" resolves to
     * the document's break width, and anything else, a missing attribute included, gives 0.
     */
    protected int getModelDimensionForResizer(Object sizeAttr) throws NoReadAccessException {
        int dimension = 0;
        Object value = this.getModel().getAttributes().getValue(sizeAttr);
        if (value instanceof Number) {
            dimension = ((Number) value).intValue();
        } else if (sizeAttr == "width" && value != null && value.equals("auto")) {
            dimension = this.getDocumentView().getBreakWidth();
        }
        return dimension;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView#resizeModel(int, int, boolean)
     */
    public void resizeModel(int newWidth, int  newHeight, boolean applyEdit) {
        // A dimension of -2 is left unchanged
        if (newHeight == -2 && newWidth == -2) {
            // When both dimensions are -2, nothing changes and no lock is taken.
            return;
        }
        ModelNode model = this.getModel();
        try {
            // Both attributes and the optional edit are applied under one write lock, and the
            // finally block releases it whether or not an access exception occurs.
            ModelLock.acquireWrite(model, true);
            if (newWidth != -2) {
                model.setAttribute("width", new Integer(newWidth));
            }
            if (newHeight != -2) {
                model.setAttribute("height", new Integer(newHeight));
            }
            if (applyEdit) {
                // The edit is applied only when applyEdit is true, so a caller can set the
                // attributes now and apply the edit later.
                model.getOwner().applyEdit(this.getResizeUpdateName());
            }
        } catch (NoWriteAccessException exception) {
            // Access failures are shown through the exception dialog and not rethrown, so the
            // caller cannot tell whether the resize happened.
            ExceptionDialog.report(exception);
        } catch (NoUpdateAccessException exception){
            ExceptionDialog.report(exception);
        } finally {
            ModelLock.releaseWrite(model);
        }
    }
}
