/*
 * Shows a MathOutput as a math identifier view of its input node at child 0 and a math inline view
 * of its output node at child 1. On every call it picks between them by the owning worksheet
 * model's assignment mode. Size, drawing, layout and navigation go to the chosen child. Offsets
 * always read as zero, and every traversal query returns a fixed empty answer whatever the mode.
 * The children are kept in fields as well, but the accessors read them back by child index.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.MathInlineModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMapleTACompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.math.WmiMathIdentifierView;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.worksheet.model.MathOutput;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class WmiMapleTAVariableView extends WmiNonSplitableInlineView implements WmiMapleTACompositeView, WmiTraversableView {
    /**
     * Set to child 0 by the constructor; stays null if the model is not a MathOutput or creating
     * it fails.
     */
    private WmiMathIdentifierView identifierView = null;
    /**
     * Set to child 1 by the constructor; stays null if the model is not a MathOutput or an earlier
     * step fails.
     */
    private WmiArrayCompositeView inlineView = null;

    public WmiMapleTAVariableView(ModelNode model, WmiMathDocumentView parentView) {
        super(model, parentView);
        // Children are built only for a MathOutput model.
        if (model instanceof MathOutput) {
            try {
                MathOutput mOutput = (MathOutput)model;

                // Create the identifier view from the input node
                identifierView = new WmiMathIdentifierView(mOutput.getInputNode(), parentView);
                identifierView.updateView();
                this.appendView(identifierView);

                // Create the inline view
                MathIdentifier inputIdentifier = (MathIdentifier)mOutput.getChild(0);
                MathInlineModel outputNode = mOutput.getOutputNode();
                // The output node becomes child 1, the view shown in assignment mode.
                inlineView = new WmiMathInlineView(outputNode, parentView);
                inlineView.updateView();
                this.appendView(inlineView);
            }
            catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * Picks child 1 in assignment mode and child 0 otherwise, returning null if reading the owner
     * fails; the assignment child is cast to WmiArrayCompositeView.
     */
    public WmiGenericView getCurrentView() {
        WmiGenericView activeView = null;
        try {
            if (((WorksheetModel)this.getModel().getOwner()).isAssignmentMode()) {
                activeView = (WmiArrayCompositeView)this.getChild(1);
            }
            else {
                activeView = (WmiMathIdentifierView)this.getChild(0);
            }
        }
        catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
        return activeView;
    }

    public WmiMathIdentifierView getAuthoringView() {
        return (WmiMathIdentifierView)this.getChild(0);
    }

    public WmiArrayCompositeView getAssignmentView() {
        return (WmiArrayCompositeView)this.getChild(1);
    }

    public void layoutView() throws NoReadAccessException {
        getCurrentView().layoutView();
        super.layoutView();
    }

    public void draw(Graphics g, WmiRenderPath path, Rectangle region) {
        getCurrentView().draw(g, path, region);
    }

    /**
     * Unlike the text view, neither the children nor the superclass are updated here.
     */
    public void updateView() throws NoReadAccessException {
        // Children are updated when they are created in the constructor.
    }

    public int getBaseline() {
        return getCurrentView().getBaseline();
    }

    public int getHeight() {
        return getCurrentView().getHeight();
    }

    /**
     * Both offsets are fixed at zero whatever the child holds, even though the offset setters
     * still forward to the child.
     */
    public int getHorizontalOffset() {
        return 0;
    }

    public int getVerticalOffset() {
        return 0;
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
     * Unlike the text view, this descends into the chosen child to find the nearest view.
     */
    public WmiPositionedView getNearestChildView(Point p) {
        return getCurrentView().getNearestChildView(p);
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

    public WmiViewPath createViewPath(int viewIndex) {
        // This view does not take part in the Maple TA view traversal.
        return null;
    }

    public int getOffset(Point p) {
        // This view does not take part in the Maple TA view traversal.
        return 0;
    }

    public int getTraversableCount() {
        // This view does not take part in the Maple TA view traversal.
        return 0;
    }

    public int getTraversalType() {
        // This view does not take part in the Maple TA view traversal.
        return 8;
    }

    public boolean isRepeatable() {
        // This view does not take part in the Maple TA view traversal.
        return false;
    }

    /**
     * Markers still reach the authoring view while it is chosen, even though the traversal counts
     * above are always zero.
     */
    public void setPositionMarker(int position) {
        if (getCurrentView() == this.getAuthoringView()) {
            this.getAuthoringView().setPositionMarker(position);
        }
    }

    /**
     * Uses the child's own offsets instead of the zero returned by this view's offset getters, so
     * a nonzero child offset gives bounds whose origin differs from those getters.
     */
    public Rectangle getBounds() {
        return new Rectangle(
                getCurrentView().getHorizontalOffset(), getCurrentView().getVerticalOffset(),
                getCurrentView().getWidth(), getCurrentView().getHeight());
    }

}
