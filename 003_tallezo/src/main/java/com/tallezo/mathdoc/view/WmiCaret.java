/*
 * Draws and manages the blinking text caret: a line in coordinates relative to a scrollable
 * container view, plus the view, model node and offset it points at. updateMarkerPosition resolves
 * a model node and offset to a view, moving across adjacent text siblings when the offset runs
 * past a node's end, and hands the view-relative offset to that view's setPositionMarker.
 * updateView then records the view, model and offset and pushes the model position to the document
 * root, while updateCaretBounds sets the rectangle that is drawn. paint flips the blink state at
 * most once per blinkRate and schedules a repaint on one shared Timer; show restarts the blink
 * phase.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.ViewScrollUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.TextNode;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.TimerTask;

import javax.swing.UIManager;

/**
 * The caret implementation for <code>WmiTextView</code> and it's 
 * <code>WmiView</code> subclasses.
 */
public class WmiCaret implements WmiPositionMarker {
    
    /**
     * Shared by all carets; read from the look and feel on the first construction, with 600 ms
     * used when it reports 0.
     */
    private static int blinkRate = -1; // Set the first time
    
    protected WmiMathDocumentView documentView;
    // The container the caret bounds are relative to
    protected WmiScrollableContainerView containerView;
    
    /**
     * Caret end points in pixels relative to containerView; the line runs from (right, top) to
     * (left, bottom).
     */
    private int left = 0, right = 0, top = 0, bottom = 0;
    private boolean visible = false;
    private boolean blinkOn = true;
    private WmiPositionedView view = null;
    private ModelNode model = null;
    private int offset = 0;
    /**
     * Time in milliseconds after which the next paint flips blinkOn.
     */
    private long nextBlinkTime = 0;
    
    /**
     * One timer thread is shared by all carets. java.util.Timer rejects scheduling with
     * IllegalStateException once cancelled, so resetTimer must run after cancelTimer before any
     * show or visible paint.
     */
    private static java.util.Timer blinkTimer = new java.util.Timer();

    /**
     * Constructs a caret for the given document view.
     */
    public WmiCaret(WmiMathDocumentView  documentView) {
        this.documentView = documentView;
        this.containerView = this.documentView;
        if (blinkRate == -1) {
            blinkRate = UIManager.getInt("TextPane.caretBlinkRate");
            if (blinkRate == 0) {
                blinkRate = 600; // default value
            }
        }
    }

    /**
     * Resets the caret blink timer
     */
    public static void resetTimer(){
        blinkTimer = new java.util.Timer();
    }

    /**
     * Cancels the caret blink timer
     */
    public static void cancelTimer(){
        blinkTimer.cancel();
    }
    
    /**
     * Repaints the area covered by the caret.
     */
    protected void repaint() {
        // Nothing is repainted until bounds are set, since bottom stays 0 from construction.
        if (containerView != null && this.bottom > 0) {
            Point absOffset = WmiViewUtil.offsetForContainer(containerView);
            Point containerOffset = containerView.getContainerOffset();

            // Container-relative bounds are moved to document coordinates by adding the
            // container's absolute offset and its own container offset; the extra pixel covers
            // both end points, so left 10 and right 10 give width 1.
            int x = this.left + absOffset.x + containerOffset.x;
            int y = this.top + absOffset.y + containerOffset.y;
            int width = this.right - this.left + 1;
            int height = this.bottom - this.top + 1;
            this.documentView.repaint(x, y, width, height);
        }
    }
    
    /**
     * Sets the location of the caret relative to the given container view.
     */
    public void updateCaretBounds(WmiScrollableContainerView view, int left, int top, int right, int bottom) {
        boolean oldVisible = this.visible;
        // Hiding first repaints the old area, and showing afterwards repaints the new one, so no
        // stale caret is left on screen.
        if (oldVisible) {
            this.hide();
        }            
        // A null container means the bounds are relative to the document view itself.
        this.containerView = (view != null) ? view : this.documentView;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        if (oldVisible) {
            this.show();
        }
    }
    
    protected void drawCaret(Graphics g) {
        // Draw the new caret position
        Color oldColor = g.getColor();
        g.setColor(Color.BLACK);
        
        Point absOffset = WmiViewUtil.offsetForContainer(containerView);
        g.drawLine(this.getRight() + absOffset.x, this.getTop() + absOffset.y, this.getLeft() + absOffset.x, this.getBottom() + absOffset.y);
        g.setColor(oldColor);        
    }
    
    protected int getBottom() {
        return this.bottom;
    }
    
    protected int getLeft() {
        return this.left;
    }
    
    protected int getRight() {
        return this.right;
    }
    
    protected int getTop() {
        return this.top;
    }
    

    public void updateView(WmiPositionedView posView, int offset) throws NoReadAccessException {
        ModelNode oldModel = null;
        int oldOffset = this.offset;
        if (this.view != null) {
            oldModel = view.getModel();
        }
        this.view = posView;
        this.model = view != null ? view.getModel() : null;
        // An offset of -1 means the end of the view: the child count for a composite, the
        // traversable count for a traversable view, else 0; a composite with 3 children gives
        // offset 3.
        if (offset == -1) {
            // Assume this is set to the view's end...
            if (this.view instanceof WmiCompositeView) {
                offset = ((WmiCompositeView)this.view).getChildCount();
            } else if (this.view instanceof WmiTraversableView) {
                offset = ((WmiTraversableView)this.view).getTraversableCount();
            } else {
                offset = 0;
            }
        } 
        this.offset = offset;

        if (posView != null) {
            ModelNode model = posView.getModel();
            // The model position is pushed only when the model or the offset differs from the
            // previous call.
            if (model != null && (model != oldModel || this.offset != oldOffset)) {
                DocumentModel doc = model.getDocument();

                // descend to the first or last leaf depending on the offset
                while (model instanceof CompositeModel) {
                    // Offset 0 descends through first children and any other offset through last
                    // children, stopping at a leaf or an empty composite; that node's position is
                    // then given to the root element.
                    CompositeModel compositeModel = (CompositeModel)model;
                    int childCount = compositeModel.getChildCount();
                    if (childCount > 0) {
                        if (this.offset == 0) {
                            model = compositeModel.getChild(0);
                        } else {
                            model = compositeModel.getChild(childCount - 1);
                        }
                    } else
                        break;
                }
                ModelPosition position = model.getPosition();
                doc.getRootElement().updatePosition(position); // Update the model first.
            }
        }

        // Bring the container view to the front...
        WmiScrollableContainerView containerView = WmiViewUtil.findEnclosingContainer(this.view);
        // The enclosing container becomes the document's active container so the caret's container
        // is the one in front.
        if (containerView != null) {
            if (this.documentView != null) {
                this.documentView.setActiveContainer(containerView);
            }
        }
        documentView.notifyMarkerPositionChanged();
    }

    public Rectangle getBounds() {
        Point absOffset = WmiViewUtil.offsetForContainer(containerView);
        // Unlike repaint, these bounds add only the container's absolute offset, and width and
        // height are right minus left and bottom minus top.
        return new Rectangle(left  + absOffset.x, top + absOffset.y, right - left, bottom - top);
    }
    
    public WmiViewPath getViewPath() {
        WmiViewPath path = null;
        if (visible && this.view != null) {
            path = new WmiViewPath(this.view);
            // A positive offset in a composite view is recorded as -1, the end of the view,
            // instead of a child index.
            if (this.offset > 0 && view instanceof WmiCompositeView) {
                // We build up the path a little differently when
                // virtual position is at the end.
                path.push(-1);
            } else {
                path.push(this.offset);
            }
        }
        return path;
    }

    public ModelPosition getModelPosition(){
        ModelPosition position = null;
        if (view != null && model != null) {
            int offset = this.offset;
            // Text views keep offsets relative to their start in the model, so the start is added
            // back; a view starting at 20 with caret offset 3 gives model offset 23.
            if (view instanceof WmiTextView) {
                offset += ((WmiTextView)view).getStartOffset();
            }
            position = new ModelPosition(model, offset);
        }
        return position;
    }

    public void hide() {
        this.blinkOn = false;
        this.visible = false;
        this.documentView.setFocusedView(null);
        this.repaint();
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void paint(Graphics g) {
        if (this.visible) {
            if (this.blinkOn){
                // Draw the new caret position
                drawCaret(g);
            }
            // Enable the timer to make the caret blink
            long now = System.currentTimeMillis();
            // The blink state flips only once the previous period has passed, so frequent paints
            // do not make the caret flicker faster than blinkRate.
            if (nextBlinkTime < now) {
                this.blinkOn = !this.blinkOn;
                nextBlinkTime = now + blinkRate;
            }
            // Each visible paint schedules another repaint after blinkRate, and that repaint
            // causes the next paint, which keeps the blink going.
            blinkTimer.schedule(new TimerTask() {
                public void run() {
                     WmiCaret.this.repaint();
                }
            }, blinkRate);
        }
    }

    public void scrollVisible() {
        // Scrolling uses the container-relative rectangle directly, one pixel larger each way to
        // include the line's end points.
        ViewScrollUtil.scrollRectToVisible(containerView, new Rectangle(
            left, top, right - left + 1, bottom - top + 1
        ));
    }

    public void scrollToTop() {
        ViewScrollUtil.scrollRectToTop(containerView, new Rectangle(
            left, top, right - left + 1, bottom - top + 1
        ));
    }

    /**
     * Updates the position of the caret to the model node and offset specified.
     * This method will traverse across model nodes and update the position.  The
     * view node that the position resolves to is stored, along with the offset
     * within the view.
     *
     * @param node  the model node of the new marker position
     * @param offset  the offset within the model of the new marker position
     * @throws NoReadAccessException if unable to get read access from the WmiModel tree
     */
    public void updateMarkerPosition(ModelNode node, int offset) throws NoReadAccessException {
        this.offset = offset;

        if (node instanceof TextNode) {
            int len = ((TextNode)node).getLength();
            // A negative offset in a text node means its end.
            if (offset < 0) {
                this.offset = len ;
            }

            // While the offset is past this node's end, it moves into the next sibling if that is
            // a text node, subtracting this node's length; offset 7 over lengths 5 and 4 lands at
            // 2 in the second node. Otherwise the offset is clamped to the length, which ends the
            // loop.
            while (this.offset > len) {

                CompositeModel parent = node.getParent();
                int parentIndex = -1;
                if (parent != null) {
                    parentIndex = parent.indexOf(node);
                }
                if ((parentIndex >= 0) && (parentIndex < parent.getChildCount() - 1)) {
                    ModelNode nextNode = parent.getChild(parentIndex + 1);
                    if (nextNode instanceof TextNode) {
                        this.offset -= len;
                        node = nextNode;
                        len = ((TextNode)node).getLength();
                    } else {
                        this.offset = len;
                    }
                } else {
                    this.offset = len;
                }
            }
        }

        // Now find out which view has the offset...
        WmiView targetView = WmiViewUtil.modelToView(this.documentView, node, this.offset);
        if (targetView instanceof WmiPositionedView) {
            if (targetView instanceof WmiTextView) {
                // The model offset becomes relative to the text view's start; a negative offset
                // here can only come from a non-text node and puts the caret at the view's end.
                if (this.offset >= 0) {
                    this.offset -= ((WmiTextView)targetView).getStartOffset();
                } else {
                    this.offset = ((WmiTextView)targetView).getLength();
                }
            }
            ((WmiPositionedView)targetView).setPositionMarker(this.offset);
            
        } else {
            // When no positioned view holds the offset, the document's position marker is cleared.
            this.documentView.setPositionMarker(null);
        }
    }

    /**
     * Tries to maintain the same position in the document as before.
     */
    public void resync() throws NoReadAccessException {
        if (this.view != null && this.model != null) {
            // The model offset is rebuilt from the view offset and resolved again, because the
            // views may have changed since it was stored.
            int offset = this.offset;
            if (this.view instanceof WmiTextView) {
                offset += ((WmiTextView)this.view).getStartOffset();
            }
            this.updateMarkerPosition(this.model, offset);
        } else {
            this.view = null;
            this.model = null;
        }
        this.show();
    }

    public void show() {
        // The tree lock is taken before the timer's lock; keeping this order with other code that
        // holds both avoids deadlock.
        synchronized(this.documentView.getTreeLock()) {
            synchronized(blinkTimer) {
                this.blinkOn = true;
                this.visible = true;
                if (this.view != null) {
                    this.documentView.setFocusedView(this.view);
                }
                this.repaint();

                long now = System.currentTimeMillis();
                // The blink phase restarts so the caret stays on for a full blinkRate after being
                // shown.
                nextBlinkTime = now + blinkRate;
                // Enable the timer to make the caret blink
                blinkTimer.schedule(new TimerTask() {
                    public void run() {
                         WmiCaret.this.repaint();
                    }
                }, blinkRate);
            }
        }
    }

    public WmiPositionedView getView() {
        return this.view;
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isReadOnly() throws NoReadAccessException {
        boolean isReadOnly = false;

        if (this.documentView != null && model != null) {
            // The document view's model is cast to the document model that decides whether the
            // caret's model may be edited.
            DocumentModel doc = (DocumentModel) this.documentView.getModel();
            isReadOnly = !doc.canEditElement(model);
        }

        return isReadOnly;
    }
}
