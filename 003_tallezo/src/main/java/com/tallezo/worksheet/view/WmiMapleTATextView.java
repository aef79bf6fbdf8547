/*
 * Shows a StyledGroup as two child views: a text view of the group's style at child 0 and an
 * inline view of its body at child 1. On every call it asks the owning worksheet model whether
 * assignment mode is on, and picks child 1 if it is and child 0 if not. Size, position, drawing,
 * layout and navigation are all forwarded to the chosen child. Traversal queries answer only while
 * the authoring text view is chosen; otherwise they return fixed empty values. The constructor has
 * to append the two children in this order, because the accessors read them back by index 0 and 1.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMapleTACompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.model.StyledGroup;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class WmiMapleTATextView extends WmiNonSplitableInlineView implements WmiMapleTACompositeView, WmiTraversableView {

    /**
     * Children are built only when the model is a StyledGroup; for any other model the constructor
     * appends nothing.
     */
    public WmiMapleTATextView(ModelNode model, WmiMathDocumentView parentView) {
        super(model, parentView);
        if (model instanceof StyledGroup) {
            StyledGroup styledGroup = (StyledGroup)model;
            try {
                // Child 0, the authoring view, renders the group's style and is updated before it
                // is appended.
                WmiTextView authorView = new WmiTextView(styledGroup.getStyle(), parentView);
                authorView.updateView();
                this.appendView(authorView);

                // Child 1, the assignment view, renders the group's body; it is appended second so
                // that index 1 refers to it.
                WmiInlineView resultView = new WmiInlineView(styledGroup.getBody(), parentView);
                resultView.updateView();
                this.appendView(resultView);
            }
            catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * The owner is cast to WorksheetModel to read the mode, and null is returned if that read
     * fails. Every method below calls this afresh, so switching the mode changes which child
     * answers without rebuilding this view.
     */
    public WmiGenericView getCurrentView() {
        WmiGenericView activeView = null;
        try {
            if (((WorksheetModel)this.getModel().getOwner()).isAssignmentMode()) {
                activeView = (WmiInlineView)this.getChild(1);
            }
            else {
                activeView = (WmiTextView)this.getChild(0);
            }
        }
        catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
        return activeView;
    }

    public WmiTextView getAuthoringView() {
        return (WmiTextView)this.getChild(0);
    }

    public WmiInlineView getAssignmentView() {
        return (WmiInlineView)this.getChild(1);
    }

    /**
     * Only the chosen child is laid out, and it is laid out before the superclass layout runs; the
     * hidden child keeps its old layout.
     */
    public void layoutView() throws NoReadAccessException {
        getCurrentView().layoutView();
        super.layoutView();
    }

    /**
     * Only the chosen child paints, and the superclass draw is never called.
     */
    public void draw(Graphics g, WmiRenderPath path, Rectangle region) {
        getCurrentView().draw(g, path, region);
    }

    /**
     * Both children are refreshed whatever the mode, so whichever one is shown after a mode switch
     * is current; the superclass update runs last.
     */
    public void updateView() throws NoReadAccessException {
        this.getChild(0).updateView();
        this.getChild(1).updateView();

        super.updateView();
    }

    /**
     * Each geometry getter and setter below forwards to the child chosen at call time, so a value
     * set in one mode stays on that child and is not seen after the mode changes.
     */
    public int getBaseline() {
        return getCurrentView().getBaseline();
    }

    public int getHeight() {
        return getCurrentView().getHeight();
    }

    public int getHorizontalOffset() {
        return getCurrentView().getHorizontalOffset();
    }

    public int getVerticalOffset() {
        return getCurrentView().getVerticalOffset();
    }

    public int getWidth() {
        return getCurrentView().getWidth();
    }

    public WmiPositionedView getViewForNavigation(int direction, Point pt) {
        return getCurrentView().getViewForNavigation(direction, pt);
    }

    public void addNavigationLinks() {
        getCurrentView().addNavigationLinks();
    }

    /**
     * Returns the chosen child itself for any point, without descending into it.
     */
    public WmiPositionedView getNearestChildView(Point p) {
        return getCurrentView();
    }

    public void setBaseline(int baseline) {
        getCurrentView().setBaseline(baseline);
    }

    public void setHeight(int height) {
        getCurrentView().setHeight(height);
    }

    public void setHorizontalOffset(int horizontalOffset) {
        getCurrentView().setHorizontalOffset(horizontalOffset);
    }

    public void setVerticalOffset(int verticalOffset) {
        getCurrentView().setVerticalOffset(verticalOffset);
    }

    public void setWidth(int width) {
        getCurrentView().setWidth(width);
    }

    /**
     * Traversal answers come from the authoring view only while it is the chosen child; in
     * assignment mode this returns null.
     */
    public WmiViewPath createViewPath(int viewIndex) {
        if (getCurrentView() == getAuthoringView()) {
            return getAuthoringView().createViewPath(viewIndex);
        }

        return null;
    }

    public int getOffset(Point p) {
        if (getCurrentView() == getAuthoringView()) {
            return getAuthoringView().getOffset(p);
        }
        return 0;
    }

    /**
     * Reads the inherited height field directly rather than getHeight(), which forwards to the
     * chosen child, and reports at most one child even though two are appended.
     */
    public int getChildCount() {
        // Report a single child whenever this view has any height.
        if (this.height > 0) {
            return 1;
        }
        return 0;
    }

    public int getTraversableCount() {
        if (getCurrentView() == getAuthoringView()) {
            return getAuthoringView().getTraversableCount();
        }
        return 0;
    }

    public int getTraversalType() {
        // In assignment mode the fixed type 8 is reported, the same value the variable view always
        // returns.
        return (getCurrentView() == getAuthoringView()) ? getAuthoringView().getTraversalType() : 8;
    }

    public boolean isRepeatable() {
        if (getCurrentView() == getAuthoringView()) {
            return getAuthoringView().isRepeatable();
        }
        return false;
    }

    /**
     * In assignment mode the marker is dropped with no effect.
     */
    public void setPositionMarker(int position) {
        if (getCurrentView() == getAuthoringView()) {
            getAuthoringView().setPositionMarker(position);
        }
    }

    /**
     * Each of the four fields calls getCurrentView separately, so the mode is looked up four times
     * per call.
     */
    public Rectangle getBounds() {
        return new Rectangle(
                getCurrentView().getHorizontalOffset(), getCurrentView().getVerticalOffset(),
                getCurrentView().getWidth(), getCurrentView().getHeight());
    }

}
