package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The class that represents the dimensions and layout for enclosing a math expression in fences.
 */
public class WmiFencedView extends WmiMathInlineView implements WmiTraversableView
{
    private WmiMathOperatorView leftBracketView = null;
    private WmiMathOperatorView rightBracketView = null;
    private WmiMathOperatorView[] separatorViews = null;

    private boolean leftFenceSplit = false;
    private boolean rightFenceSplit = false;
    private boolean rightFenceInContent = false;

    /**
     * Creates a new FencedView.
     *
     * @param model The document model associated with this view.
     * @param documentView The document view containing this view.
     */
    public WmiFencedView(ModelNode model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * Computes the size and shape of the parent expression, fenced in the given
     * brackets.
     */
    public void layoutView() throws NoReadAccessException
    {
        if (!isLayoutValid()) {
            // The superclass lays out the children and sets the content size. The code below only
            // widens it and moves things relative to it.
            super.layoutView();

            // Create the new view objects for the group
            createFenceViews(this.getModel());

             // The offset used in laying out the next subexpression in the fenced group
            int nextOffset = 0;
            int heightAdjustDelta = 0;

            // Minimum spacing and combined widths used to lay out the left
            // and right brackets
            int leftFenceOffset = 0;
            int rightFenceOffset = 0;
            int leftFenceWeight = 0;

            // Place the left bracket
            if (this.leftBracketView != null) {

                WmiMathOperatorView bracket = this.leftBracketView;

                // Layout the left bracket
                bracket.layoutView();
                int bracketHeight = bracket.getHeight();

                if (bracketHeight > this.height) {
                    // The baseline is put at 80% of the bracket height. For example, a 50-pixel
                    // bracket over content with baseline 30 gives a new baseline of 40, so
                    // heightAdjustDelta is 10.
                    int newBaseline = Math.round(0.8f * (bracketHeight));
                    heightAdjustDelta = newBaseline - this.baseline;
                    this.baseline = newBaseline;
                    this.height = bracketHeight;

                }

                // Call layoutStretchView to align the bracket
                // with the baseline of the function
                if (bracket.layoutStretchView(this.height)) {
                    bracket.setBaseline(this.baseline);
                }

                // Set the offsets of the bracket
                nextOffset = bracket.getWidth();
                leftFenceWeight = nextOffset;
                // The minimum gap is 30% of the bracket width. For example, a 10-pixel bracket
                // gives 3.
                leftFenceOffset = Math.round(0.3f * nextOffset);
            }

            // Layout the contents of the group
            WmiPositionedView subExpr;
            int childCount = this.getChildCount();
            int i;
            for (i = 0; i < childCount; i++) {
                // Get the next child view (note that we are assuming those children
                // are already layedout)
                subExpr = (WmiPositionedView)this.getChild(i);

                // Update the subexpr horizontal offset
                subExpr.setHorizontalOffset(subExpr.getHorizontalOffset() + nextOffset);

                // If the baseline has been moved by the left bracket, the subexpr
                // needs to be shifted accordingly
                if (heightAdjustDelta != 0) {
                    // Children were laid out against the old baseline, so they move down by the
                    // same amount the baseline moved.
                    subExpr.setVerticalOffset(subExpr.getVerticalOffset() +
                                              heightAdjustDelta);
                }

                // Layout the separators
                if (this.separatorViews != null) {
                    // There are only childCount - 1 separators, so the last child has none after
                    // it.
                    if (i < separatorViews.length) {
                        // Place the separator that follows this subexpr
                        WmiPositionedView separator = this.separatorViews[i];
                        separator.layoutView();
                        separator.setHorizontalOffset(subExpr.getHorizontalOffset() + subExpr.getWidth());
                        // This aligns the separator's baseline with the baseline of the
                        // subexpression it follows.
                        separator.setVerticalOffset(subExpr.getVerticalOffset() + subExpr.getBaseline() - separator.getBaseline());

                        // Adjust the next offset of the last subexpr
                        nextOffset += separator.getWidth();
                    }
                }
            }

            // Place the right bracket
            if (this.rightBracketView != null) {
                // Layout the bracket
                this.rightBracketView.layoutView();
                // This uses this.height, which the left bracket may already have raised, so both
                // brackets stretch to the same height.
                if (this.rightBracketView.layoutStretchView(height)) {
                    this.rightBracketView.setBaseline(this.baseline);
                }

                // Compute the horizontal offset
                this.rightBracketView.setHorizontalOffset(this.width + nextOffset);
                rightFenceOffset= this.rightBracketView.getWidth();
                leftFenceWeight += rightFenceOffset;
                nextOffset += rightFenceOffset;
                // The larger of the two brackets decides the minimum gap. For example, a left
                // width of 10 and a right width of 20 give max(3, 6) = 6.
                if (0.3f * rightFenceOffset  > leftFenceOffset) {
                    leftFenceOffset =  Math.round(0.3f * (rightFenceOffset ));
                }
            }

            // Finally, update the width of the expression
            this.width += nextOffset;

            if (this.rightBracketView != null) {
                // Adjust the right bracket horizontal offset, if necessary
                if (this.width - leftFenceWeight < leftFenceOffset) {
                    this.width = leftFenceOffset + leftFenceWeight;
                    this.rightBracketView.setHorizontalOffset(this.width - rightFenceOffset);
                }
            }
        }
    }

    /**
     * Draw the view onto the screen, printer, etc. using the supplied graphics
     * context.
     *
     * @param g  the graphics context used to paint the view.
     * @param renderPath the cumulative render path from the root view to this view.
     * @param updateRegion the region which is being redrawn.
     */
    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle updateRegion)
    {
        super.draw(g, renderPath, updateRegion);
        // Bracket and separator offsets are relative to this view, so the render path is shifted
        // to this view's origin while they are drawn and restored afterwards.
        renderPath.push(this.horizontalOffset, this.verticalOffset);

        // Render each portion of the view, if it has been created.
        if (this.leftBracketView != null) {
            this.leftBracketView.draw(g, renderPath, updateRegion);
        }
        if (this.rightBracketView != null) {
            this.rightBracketView.draw(g, renderPath, updateRegion);
        }
        if (this.separatorViews != null) {
            for (int i = 0; i < this.separatorViews.length; i++) {
                this.separatorViews[i].draw(g, renderPath, updateRegion);
            }
        }
        renderPath.pop();
    }

    /**
     * Creates the fence portions of the view.  The position, offset, width,
     * height, etc. are not computed.  This method assumes that the main
     * portion of the view has already been created.
     */
    protected void createFenceViews(ModelNode model)
        throws NoReadAccessException
    {
        if (model instanceof FencedModel) {
            FencedModel fence = (FencedModel)model;
            // Create the operator views
            WmiMathOperatorModel leftOperatorModel = null;
            WmiMathOperatorModel rightOperatorModel = null;
            CompositeModel parent = null;
            int childCount = this.getChildCount();

            // A single child needs no separators, so separatorOffset is only looked up when there
            // are at least two.
            boolean addSeparators = (childCount > 1);
            int separatorOffset = 0;

            if (addSeparators) {
                //
                // We want to get the separator offset only if the separators exist.
                //
                // Find the group, and the offset of the fenced expression
                ModelNode startChild = this.getChild(0).getModel();
                parent = startChild.getGroup();

                if (parent instanceof ExpressionGroup) {
                    // This is the index of the first shown child within its group. A piece left by
                    // a split then reads the model separators that follow its own children, not
                    // the ones from the start of the group. It stays 0 when the group is not an
                    // ExpressionGroup.
                    separatorOffset = parent.indexOf(startChild);
                }
            }

            // Get the left operator
            if (!leftFenceSplit) {
                // A view that has been split keeps no opening fence.
                leftOperatorModel = (WmiMathOperatorModel)fence.getOpenOperator();
            } else {
                leftOperatorModel = null;
            }

            // Get the right operator
            if (!rightFenceSplit) {
                rightOperatorModel = (WmiMathOperatorModel)fence.getCloseOperator();
            } else if (rightFenceInContent) {
                // After a break at a delimiter, the separator that follows the last shown child
                // becomes the closing fence of this piece.
                rightOperatorModel = (WmiMathOperatorModel)fence.getSeparatorOperator(childCount - 1 + separatorOffset);
            } else {
                rightOperatorModel = null;
            }

            // Create the left bracket
            if (leftOperatorModel != null) {
                this.leftBracketView = new WmiMathOperatorView(leftOperatorModel, this.getDocumentView());
                this.leftBracketView.setParentView(this);
            } else {
                this.leftBracketView = null;
            }

            // Create the right bracket
            if (rightOperatorModel != null) {
                this.rightBracketView = new WmiMathOperatorView(rightOperatorModel, this.getDocumentView());
                this.rightBracketView.setParentView(this);
            } else {
                this.rightBracketView = null;
            }

            // Create the separators view objects
            if (addSeparators) {
                WmiMathOperatorModel separator;
                // One separator goes between each adjacent pair of children.
                this.separatorViews = new WmiMathOperatorView[childCount-1];
                for (int i = 0; i < childCount-1; i++) {
                    separator = (WmiMathOperatorModel)fence.getSeparatorOperator(i + separatorOffset);
                    this.separatorViews[i] = new WmiMathOperatorView(separator, this.getDocumentView());
                    this.separatorViews[i].setParentView(this);
                }
            } else {
                this.separatorViews = null;
            }
        }
    }

    /**
     * Retrieves the view for the left bracket
     *
     * @return The view of the left fence.
     */
    public WmiPositionedView getLeftBracket()
    {
        return this.leftBracketView;
    }

    /**
     * Retrieves the view for the right bracket
     *
     * @return The view of the right fence.
     */
    public WmiPositionedView getRightBracket()
    {
        return this.rightBracketView;
    }

    /**
     * Retrieves the view for one of the separators.  This separator is indexed
     * with respect to the visible separators, not the separators in the model.
     *
     * @return The view of the separator.
     */
    public WmiPositionedView getSeparator(int index)
    {
        WmiMathOperatorView separator = null;
        if (this.separatorViews != null) {
            // Indices at or past the number of separators return null.
            if (this.separatorViews.length > index) {
                separator = this.separatorViews[index];
            }
        }
        return separator;
    }

    /**
     * Sets the caret to a boundary position around this view
     * @param offset  the offset of the boundary position
     */
    public void setPositionMarker(int offset)
    {
        //
        // The caret is set on the root math view.
        //
        WmiMathCaret.setBoundaryCaret(this, offset);
    }

    /**
     * Retrieves the child view of this view which is nearest to the supplied
     * point.
     */
    public WmiPositionedView getNearestChildView(Point p)
    {
        return getNearestChildView(p, this.getNearestSearchRule());
    }

    /**
     * Retrieves the child view of this view which is nearest to the supplied
     * point.
     *
     * @param p                  The point to test
     * @param searchRule         A constant indicating which rule to use for
     *                           determining proximity.
     */
    protected WmiPositionedView getNearestChildView(Point p, int searchRule)
    {
        return super.getNearestChildView(p, searchRule);
    }

    /**
     * Returns the search rule used to find the nearest child view.  For the
     * fenced view, this is the full search rule, which takes into account
     * adjacent views, etc.  This is necessary, since the fenced view has bounds
     * which are used for selection, which may contain no child views.
     *
     * @return The full search rule constant.
     */
    public int getNearestSearchRule()
    {
        return 2;
    }

    /**
     * Returns a bitmask that indicates if we should traverse into the left side, right side, etc.
     * of this view, or not.
     *
     * @return a bitmask with the left boundary bit set if there is a left bracket and
     *          the right boundary bit set if there is a right bracket.
     */
    public int getTraversalType()
    {
        int traversalType = 0;
        if (leftBracketView != null) {
            traversalType = traversalType | 2;
        }
        if (rightBracketView != null) {
            traversalType = traversalType | 4;
        }
        return traversalType;
    }

    /**
     * Returns the offset of the position one step forward within the view
     */
    public int getOffset(Point p)
    {
        return 0;
    }

    /**
     * Returns the cardinality of the traversable elements (along one axis).  For
     * example, if we have two regions that we can traverse, this returns two.
     *
     * @return The number of traversable views in the space
     */
    public int getTraversableCount()
    {
        // The count is 2 whenever either bracket exists, even if only one is present.
        return (leftBracketView == null && rightBracketView == null) ? 0 : 2;
    }

    /**
     * Determines whether this view is repeatable.
     *
     * @return <code>true</code> if this view is repeatable; <code>false</code>
     * if not.
     */
    public boolean isRepeatable()
    {
        return false;
    }

    /**
     * <code>splitView()</code> calls the superclass implementation to split it's logical
     * content.  It then checks whether it needs to create a new set of bracket
     * views.
     */
    public WmiView splitView(int offset1, int offset2)
    {
        // First split the view
        WmiFencedView split = (WmiFencedView)super.splitView(offset1, offset2);
        // The returned piece gives up the model's close operator. It takes over any pending
        // rightFenceInContent, and this view's flag is cleared.
        split.rightFenceSplit = true;
        split.rightFenceInContent = this.rightFenceInContent;

        // Set the bracket properties
        this.leftFenceSplit = true;
        this.rightFenceInContent = false;

        // Mark the views as invalid
        this.markInvalid(1);
        split.markInvalid(1);

        // Return the split fence
        return split;
    }

    /**
     * This routine updates the positions of the dimensions of the view as
     * a result of a sibling or child being resized.  Since we want to have
     * complete control over the locations of the various parts of the
     * fence, this method returns without doing anything.
     */
    public void updateLayout()
    {
        //
        // Do Nothing.
        //
    }

    /**
     * Adds in the navigation links for this view
     */
    public void addNavigationLinks()
    {
        super.addNavigationLinks();

        // Add in the bracket connections
        if (this.leftBracketView != null) {

            this.leftBracketView.setNextView(this.getNextView(-4), 3);
        }
        if (this.rightBracketView != null) {
            this.rightBracketView.setNextView(this.getNextView(-3), 2);
        }
    }

    /**
     * This method updates the vertical dimensions of the view.
     */
    public void adjustVerticalLayout()
        throws NoReadAccessException
    {
        // Invalidating first is required, because layoutView does nothing while layout is still
        // valid.
        this.markInvalid(1);
        this.layoutView();
    }

    /**
     * Determines whether any linebreaking should be performed.  Deals with a special case for fences which start with a delimiter
     *
     *@param par the paragraph that owns this view (or an ancestor)
     *@param offset the offset of this view, in parent coordinates
     *@param limit the right-most extent allowed for this view
     *@param direction the direction to search for linebreaks
     */
    public int doImplicitLinebreak(WmiParagraphView par, int offset, int limit, int direction)
        throws NoReadAccessException
    {
        int result = 0;

        //
        // Check to see whether the end of this view is within the right limit
        //
        if (offset + this.getWidth() < limit && this.rightBracketView != null && this.leftBracketView == null) {
            //
            // This view has a close fence but no open fence.  Try to break after this view.
            //
            WmiCompositeView parent = this.getParentView();
            // If there is no parent, the index is -1 and no break is attempted here.
            int thisIndex = parent != null ? parent.indexOf(this) : -1;
            if (thisIndex >= 0) {
                par.split(parent, thisIndex + 1, 0);
                result = 2;
            }
        }

        if (result == 0) {
            result = super.doImplicitLinebreak(par, offset, limit, direction);
        }

        // If nothing else broke and the search direction is 2, the view is split at offset 0 so
        // the opened fence starts on the next line.
        if (result == 0 && direction == 2 && this.leftBracketView != null) {
            par.split(this, 0, 0);
            result = 2;
        }

        return result;
    }

    /**
     * Breaks at a delimiter.  If the fence has more than one child, the fence itself
     * is split at the given offset and the right fence is taken from the content.
     */
    protected int breakAtDelimiter(WmiParagraphView par, int destOffset) throws NoReadAccessException
    {
        int numChildren = this.getChildCount();
        if (numChildren > 1) {
            // This is set before splitting because splitView hands the flag to the new piece and
            // clears it here.
            this.rightFenceInContent = true;
            par.split(this, destOffset, 0);
            return 2;
        }
        return super.breakAtDelimiter(par, destOffset);
    }

    /**
     * Returns the child view at the supplied point.
     *
     * @param p the point to search at
     * @return the view containing the point (if any)
     */
    public WmiPositionedView getChildView(Point p)
    {
        WmiPositionedView child = null;

        // Points over either bracket return no child, so only the content between the brackets is
        // searched. A point exactly at the inner edge of a bracket counts as content.
        if ((leftBracketView == null || p.x >= leftBracketView.getWidth()) &&
            (rightBracketView == null || p.x <= getWidth() - rightBracketView.getWidth())) {
            child = super.getChildView(p);
        }
        return child;
    }
}
