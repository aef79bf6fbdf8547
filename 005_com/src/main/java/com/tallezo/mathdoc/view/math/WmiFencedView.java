package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The view representation of fence notation. Fence notation includes groupings such as parentheses, square brackets,
 * and absolute values.
 */
public class WmiFencedView extends WmiMathInlineView implements WmiTraversableView
{

    //
    // This constant specifies the minimum width of the fence contents
    // as a fraction of the widest bracket.
    //
    private static final float MINIMUM_WIDTH_SCALE_FACTOR = 0.30f;

    // For unit fences, only want to adjust leading bracket to the full height, and adust the baseline accordingly
    private static final float MIN_HEIGHT_BASELINE_ADJUST = 0.80f;

    // Constants for Unit fences
    public static final String LEFT_UNIT_FENCE = "\u27E6";
    public static final String RIGHT_UNIT_FENCE = "\u27E7";

    private WmiMathOperatorView leftView = null;
    private WmiMathOperatorView rightView = null;
    private WmiMathOperatorView sepViews[] = null;
    private boolean suppressLeft = false, suppressRight = false;
    private boolean showUnitBrackets = false; // unit brackets are hidden unless this is set

    // Indicates if a final separator needs to be added in front
    // of a split created by an implict line break
    private boolean addTrailingSeparator = false;
    
    /**
     * WmiFencedView constructor
     * 
     * @param model
     *            The fence notation model.
     * @param documentView
     *            The document view object for this view.
     */
    public WmiFencedView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * Computes the viewing size of the fenced notation.
     * 
     * @throws WmiNoReadAccessException
     *             If read access is denied from the model.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        // Layout is skipped while valid, so anything that changes the bracket or separator setup
        // must call markInvalid first.
        if (isLayoutValid()) {
            return;
        }
        super.layoutView();
        // Bracket and separator views are rebuilt on every layout pass, so suppress flags changed
        // by splitView take effect here.
        createFenceViews(getModel());
        int bracketWidth = 0;
        int minBracketWidth = 0;
        // After super.layoutView this.height is the children's height, which is the minimum height
        // the brackets stretch to.
        int maxBracketHeight = this.height;
        int heightAdjustment = 0;
        // combined width of the left and right brackets only
        int totalBracketWidth = 0;
        if (leftView != null) {
            leftView.layoutView();
            int leftHeight = leftView.getHeight();
            if (leftHeight > maxBracketHeight) {
                // A taller left bracket raises the baseline to 80% of its height. For example,
                // leftHeight 20 gives a baseline of 16; if the old baseline was 10, every child
                // moves down by heightAdjustment 6.
                int adjustedHeight = Math.round(leftHeight*MIN_HEIGHT_BASELINE_ADJUST);
                heightAdjustment = adjustedHeight - this.baseline;
                this.baseline = adjustedHeight;
                maxBracketHeight = leftHeight;
                this.height = leftHeight;
            }
            if (leftView.layoutStretchView(maxBracketHeight)) {
                // To keep the font baseline, need to set the official baseline.
                // stretchView doesn't touch the baseline, but center or left justifies
                // text in a stretched operator.
                leftView.setBaseline(this.baseline);
            }
            bracketWidth = leftView.getWidth();
            totalBracketWidth = bracketWidth;
            // Contents must be at least 30% as wide as the widest bracket. For example, a 10-wide
            // bracket gives a minimum of 3.
            minBracketWidth = Math.round(bracketWidth * MINIMUM_WIDTH_SCALE_FACTOR);
        }
        
        // Offset all the children of this view based on the left bracket and preceding separator widths.
        // Also check separators and add them
        int sepCount = 0;
        int numChildren = this.getChildCount();
        for (int childIndex = 0; childIndex < numChildren; childIndex++) {
            // From here on, bracketWidth is the left bracket plus all separators placed so far, so
            // each child shifts right by the total width to its left.
            WmiPositionedView view = (WmiPositionedView) this.getChild(childIndex);
            // Offset horizontally by the left bracket and the separators laid out so far
            view.setHorizontalOffset(view.getHorizontalOffset() + bracketWidth);
            // Offset vertically based on the left bracket and the original view's
            // height adjustment
            if (heightAdjustment != 0) {
                view.setVerticalOffset(view.getVerticalOffset() + heightAdjustment);
            }
            // sepViews holds numChildren - 1 entries, so the last child never gets a separator.
            // sepCount advances in step with childIndex.
            if (sepViews != null && childIndex < sepViews.length) { // Right now separator is refreshed even when the fence isn't (for example, if inline editing occurs inside the separator, none of the composite parents will mark Layout as invalid).
                WmiPositionedView sepView = (WmiPositionedView)sepViews[sepCount];
                sepView.layoutView();
                // Set location to just to the right of the current view
                sepView.setHorizontalOffset(view.getHorizontalOffset()+view.getWidth()); 
                // Set Vertical offset to line up baselines
                sepView.setVerticalOffset(view.getVerticalOffset()+view.getBaseline()-sepView.getBaseline());
                bracketWidth += sepView.getWidth();
                sepCount++;
            }
        }
        
        int rightWidth = 0;
        if (rightView != null) {
            rightView.layoutView();
            if (rightView.layoutStretchView(maxBracketHeight)) {
                // To keep the font baseline, need to set the official baseline.
                // stretchView doesn't touch the baseline, but center or left justifies
                // text in a stretched operator.
                rightView.setBaseline(this.baseline);
            }
            // this.width is still the children's width from super.layoutView. The right bracket
            // sits after the children, the left bracket and all separators.
            rightView.setHorizontalOffset(this.width + bracketWidth);
            rightWidth = rightView.getWidth();
            totalBracketWidth += rightWidth;
            bracketWidth += rightWidth;
            // Keeps the larger of the two 30% minimums, so the wider bracket sets the floor.
            if (MINIMUM_WIDTH_SCALE_FACTOR * rightWidth > minBracketWidth) {
                minBracketWidth = Math.round(MINIMUM_WIDTH_SCALE_FACTOR * rightWidth);
            }
        }
        // From this point this.width includes both brackets and all separators.
        this.width += bracketWidth;
        // Since the layout process is to stretch then layout,
        // revisit the right bracket to make sure it meets the minimum
        // width ratio.
        if (rightView != null) {
            // childWidth counts the children plus separators. For example, brackets 10 and 10 with
            // a minimum of 3 and childWidth 2 give width 23 and move the right bracket to offset
            // 13.
            int childWidth = this.width - totalBracketWidth;
            if (childWidth < minBracketWidth) {
                this.width = minBracketWidth + totalBracketWidth;
                rightView.setHorizontalOffset(this.width - rightWidth);
            }
        }

    }

    /**
     * Draws the fenced notation onto the document, beginning at offset (x, y).
     * 
     * @param g
     *            The graphics object to draw to.
     * @param rContext
     *            The rendering context to base the position off of.
     * @param allocation
     *            The view's allocation.
     */
    public void draw(Graphics g, WmiRenderContext rContext, Rectangle allocation)
    {
        super.draw(g, rContext, allocation);
        // Bracket and separator offsets are relative to this view, so they are drawn inside this
        // push; the pop below must always match it.
        rContext.push(this.x, this.y);

        if (leftView != null) {
            leftView.draw(g, rContext, allocation);
        }
        if (rightView != null) {
            rightView.draw(g, rContext, allocation);
        }
        if (sepViews != null) {
            for(int i=0;i<sepViews.length;i++){
                if (sepViews[i] != null){
                    sepViews[i].draw(g,rContext,allocation);
                }
            }
        }
        rContext.pop();
    }


    protected void createFenceViews(WmiModel model)
        throws WmiNoReadAccessException
    {
        // For other models the existing bracket and separator fields keep their previous values.
        if (!(model instanceof WmiMathFencedModel)) {
            return;
        }
        WmiMathFencedModel fencedModel = (WmiMathFencedModel) model;
        WmiMathOperatorModel separatorModel;
        boolean hasSeparators;
        WmiMathOperatorModel left;
        WmiMathOperatorModel right;
        int index;
        int numChildren = this.getChildCount();

        // Separators exist only between children, so a single child has none.
        hasSeparators = numChildren > 1;

        WmiModel modelForThisView;
        WmiCompositeModel parent;
        // determine the index of the first non-dummy model of first child view
        int dummyInsetOffset = 0;
        if (hasSeparators) {
            modelForThisView = this.getChild(0).getModel();
            parent = modelForThisView != null ? modelForThisView.getParent() : null;
            // The separator index is counted from the first child's position in its parent model,
            // not from 0. It is -1 when that model or parent is missing, which disables separators
            // and the trailing separator.
            dummyInsetOffset = parent != null ? parent.indexOf(modelForThisView) : -1;
        }

        left = suppressLeft ? null : (WmiMathOperatorModel) fencedModel.getModelForLeft();
        // tricky - failed parsing (or at least manual textual editing) can screw-up ( ( <some stuff> )
        // the closing operator might be overwritten by an editsep. Since all separators are eventually
        // between two children if only child[i] exists an editsep must have existed at depth+i.
        // The easiest work-around it to compute the offset of the first view and not simply use
        // offset i for child[i]
        right = suppressRight? null : (WmiMathOperatorModel) fencedModel.getModelForRight();
        // In a piece that has lost its right bracket and carries the trailing separator, the right
        // slot shows a separator model instead. Its index is numChildren - 1 plus the first child's
        // offset, and the offset stays 0 when there is only one child.
        if(suppressRight && addTrailingSeparator && dummyInsetOffset>=0){
            // see the comment above. add a "dummy" separator for the last (non-existent) child model.
            right = (WmiMathOperatorModel) fencedModel.getModelForSeparator(numChildren-1+dummyInsetOffset);
        }
        if (left != null) {
            // Each bracket view hides only its own unit fence character, so the left view is given
            // LEFT_UNIT_FENCE.
            leftView = new WmiFencedBracketView(left, getDocumentView(), LEFT_UNIT_FENCE);
            leftView.setParentView(this);
        } else {
            leftView = null;
        }

        if (right != null) {
            rightView = new WmiFencedBracketView(right, getDocumentView(), RIGHT_UNIT_FENCE);
            rightView.setParentView(this);
        } else {
            rightView = null;
        }

        if (hasSeparators && dummyInsetOffset>=0) {
            sepViews = new WmiMathOperatorView[numChildren - 1];
            for (index = 0; index < (numChildren - 1); index++) {
                // The separator after child index is read at model index index + dummyInsetOffset.
                separatorModel = (WmiMathOperatorModel) fencedModel.getModelForSeparator(index+dummyInsetOffset);
                sepViews[index] = new WmiMathOperatorView(separatorModel, getDocumentView());
                sepViews[index].setParentView(this);
            }
        } else {
            sepViews = null;
        }
    }

    /**
     * Returns the WmiMathOperatorView representing the left bracket of this fence.
     * 
     * @return A WmiMathOperatorView representing the left bracket
     */
    public WmiPositionedView getLeftBracket()
    {
        return this.leftView;
    }


    /**
     * Returns the WmiMathOperatorView representing the right bracket of this fence.
     * 
     * @return A WmiMathOperatorView represting the right bracket
     */
    public WmiPositionedView getRightBracket()
    {
        return this.rightView;
    }
    
    /**
     * Returns the WmiMathOperatorView representing the separator at the location specified
     * by sepNum if it exists at that location, otherwise returns null
     * 
     * @return A WmiMathOperatorView representing the separator
     */
    public WmiPositionedView getSeparator(int sepNum)
    {
        WmiMathOperatorView sepView = null;
        // Returns null when there are no separators or sepNum is at or past numChildren - 1.
        if(sepViews != null && sepViews.length>sepNum){
            sepView = sepViews[sepNum];
        }
        return sepView;
    }
    /**
     * Sets the position marker where the next caret will be placed.
     * 
     * @param position An integer representing the location of the caret.
     */
    public void setPositionMarker(int position)
    {
        WmiMathCaret.setBoundaryCaret(this, position);
    }

    /**
     * Obtaining the WmiPositionedView that is the nearest to point location
     * Uses extra knowledge about the specific functionality of the fence notation to
     * correctly handle the scenario of the user clicking near the brackets
     * 
     * @param point
     *            A Point object representing the point's location.
     * @return The WmiPositionedView object at that point's location.
     */
    public WmiPositionedView getNearestChildView(Point point)
    {
        return getNearestChildView(point, getNearestSearchRule(), false);
    }

    /**
     * Obtaining the WmiPositionedView that is the nearest to point location
     * Uses extra knowledge about the specific functionality of the fence notation to
     * correctly handle the scenario of the user clicking near the brackets
     * 
     * @param point
     *            A Point object representing the point's location.
     * @param findEndPoint 
     *            Set to true if the view to be located is at the end of a caret movement
     * @return The WmiPositionedView object at that point's location.
     */
    public WmiPositionedView getNearestChildView(Point point, boolean findEndPoint)
    {
        return getNearestChildView(point, getNearestSearchRule(), findEndPoint);
    }

    /**
     * Obtaining the WmiPositionedView that is the nearest to point location.
     * 
     * @param point
     *               A Point object representing the point's location.
     * @param searchRule
     *               An integer representing how close the search must really be.
     * @param findEndPoint
     *               Set to true to consider the brackets themselves as candidates
     * @return The WmiPositionedView object at that point's location.
     */
    protected WmiPositionedView getNearestChildView(Point point, int searchRule, boolean findEndPoint)
    {
        WmiPositionedView child = null;
        if (!findEndPoint) {
            child = super.getNearestChildView(point, searchRule);
        } else {
            // Only when locating a caret end point do clicks within a bracket's width at either
            // edge select that bracket. point.x is measured from 0 to getWidth().
            if (leftView != null && point.x < leftView.getWidth()) {
                child = leftView;
            } else if (rightView != null && point.x > getWidth() - rightView.getWidth()) {
                child = rightView;
            } else {
                child = super.getNearestChildView(point, searchRule);
            }
        }
        return child;
    }

    public int getNearestSearchRule()
    {
        return 2;
    }

    public int getTraversalType()
    {
        int traversalType = 0;
        if (leftView != null) {
            // Bit 2 is set for a left bracket and bit 4 for a right bracket, so a fence with both
            // reports 6.
            traversalType |= 2;
        }
        if (rightView != null) {
            traversalType |= 4;
        }

        return traversalType;
    }


    /**
     * Provides the offset at the given point
     * 
     * @param at
     *            A Point object
     * @return The offset at that point, always 0
     */
    public int getOffset(Point at)
    {
        int documentPosition = 0;
        return documentPosition;
    }


    /**
     * @return 2 if this fence has a left or right bracket, 0 otherwise.
     */
    public int getTraversableCount()
    {
        int traversableCount = 0;
        if (leftView != null || rightView != null) {
            // Brackets count as 2 traversable places whether there are one or two of them.
            traversableCount = 2;
        }

        return traversableCount;
    }

    public boolean isRepeatable()
    {
        return true;
    }

    /**
     * Splits this fence; the first part keeps the left bracket, the new part keeps the right bracket.
     */
    public WmiView splitView(int start, int end)
    {
        // Despite the names, the returned view loses its right bracket and takes over the trailing
        // separator flag, while this view loses its left bracket and clears the flag. Only one
        // piece can therefore show the trailing separator.
        WmiFencedView fenced = (WmiFencedView) super.splitView(start, end);
        fenced.suppressRight = true;
        fenced.addTrailingSeparator = addTrailingSeparator;
        this.suppressLeft = true;
        addTrailingSeparator = false;
        
        // Both pieces are invalidated so their next layoutView rebuilds the brackets from the new
        // suppress flags.
        this.markInvalid(1);
        fenced.markInvalid(1);
        return fenced;
    }

    public void updateLayout()
    {
    }

    /**
     * Attach all of the navigation links between the model views in this fence, as well as linked to
     * other model views from the document.
     */
    public void addNavigationLinks()
    {
        super.addNavigationLinks();

        if (leftView != null) {
            leftView.setNextView(this.getNextView(-4), 3);
        }
        if (rightView != null) {
            rightView.setNextView(this.getNextView(-3), 2);
        }
    }


    /**
     * This function allows for the adjustment of vertical alignment that may speak across parent views
     * When the vertical alignment of this view is changed, all of the parent views are notified of that
     * fact and an additional sweeping layout/realignment is performed
     * @throws WmiNoReadAccessException
     */
    public void adjustVerticalLayout() throws WmiNoReadAccessException
    {
        // Invalidation must come first, otherwise layoutView returns immediately.
        this.markInvalid(1);
        this.layoutView();
    }

    /**
     * Perform an implicit line break
     */
    public int doImplicitLinebreak(WmiParagraphView parentParagraph, int caretBoundary, int totalBoundary, int start)
        throws WmiNoReadAccessException
    {
        int state = 0;
        
        // if enough room before letting parts of the fenced area wrap, then try to move
        // the whole group. For starters, the right bracket alone is allowed to wrap
        if(caretBoundary+this.getWidth()<totalBoundary){
            if(rightView!=null && leftView==null){
                WmiCompositeView viewParent = this.getParentView();
                int indexInParent = viewParent!=null?viewParent.indexOf(this):-1;
                if (indexInParent >= 0) {
                    // splitting should cause the group to wrap
                    parentParagraph.split(viewParent, indexInParent + 1, 0);
                    state = 2;
                }
            }
        }
        if(state==0){
            state = super.doImplicitLinebreak(parentParagraph,caretBoundary,totalBoundary,start);
        }
        // If the superclass found no break and start is 2, a fence with a left bracket is split
        // before its first child.
        if(state==0 && start==2 && leftView!=null){
            parentParagraph.split(this, 0, 0);
            state = 2;
        }
        return state;
    }

    /**
     * Breaks a fence with several children at a separator, remembering that the
     * separator has to be carried to the end of the first part.
     */
    protected int breakAtDelimiter(WmiParagraphView parentParagraph, int index)
        throws WmiNoReadAccessException
    {
        if (getChildCount() > 1) {
            // The flag is set before the split so splitView hands it to the new piece, which then
            // shows the separator in place of its right bracket.
            addTrailingSeparator = true;
            parentParagraph.split(this, index, 0);
            return 2;
        }
        return super.breakAtDelimiter(parentParagraph, index);
    }

    /**
     * Returns the child view at the point, or null if the point lies on a bracket.
     */
    public WmiPositionedView getChildView(Point point)
    {
        WmiPositionedView child = null;
        // Points over either bracket return null rather than a child; the edges are the same as
        // those in getNearestChildView.
        if ((leftView == null || point.x >= leftView.getWidth())
                && (rightView == null || point.x <= getWidth() - rightView.getWidth())) {
            child = super.getChildView(point);
        }
        return child;
    }

    public void setShowUnitBrackets( boolean show )
    {
        showUnitBrackets = show;
    }

    private class WmiFencedBracketView extends WmiMathOperatorView
    {
        
        private final String characterToHide;
        
        public WmiFencedBracketView(WmiMathOperatorModel model, WmiMathDocumentView documentView, String characterToHide) {
            super(model, documentView);
            this.characterToHide = characterToHide;
        }

        /**
         * Get the width of the brackets for layout
         */
        public int getWidth() {
            try {
                // unit fences can be hidden by default
                if (characterToHide.equals(getText()) && !showUnitBrackets) {
                        return 1;
                }
                return super.getWidth();
            } catch ( WmiNoReadAccessException e ) {
                // model read problem
            }
            return super.getWidth();
        }
        
        /**
         * Use the dimensions from getWidth() to calculate the bounds
         */
        public Rectangle getBounds()
        {
            // Bounds use the overridden width so hit testing matches the hidden width.
            return new Rectangle(this.x, this.y, getWidth(), this.height);
        }

        /**
         * Draws the bracket unless it is a hidden unit fence.
         */
        public void draw(Graphics g, WmiRenderContext rContext, Rectangle allocation)
        {

            if (renderer != null && !renderer.isLayoutOnly()) {
                try {
                    // unit fences can be hidden by default
                    if (!characterToHide.equals(getText()) || showUnitBrackets) {
                        renderer.draw(g, rContext, allocation, this );
                    }
                } catch ( WmiNoReadAccessException e ) {
                    renderer.draw(g, rContext, allocation, this );
                }

                // Draw the syntax error indicator
                drawSyntaxError(g, this.x + rContext.getHorizontalOffset() + getLeftPadding(), rContext.getVerticalOffset());
            } else {
                // Without a renderer, or in layout-only mode, drawing falls back to the
                // superclass.
                super.draw(g, rContext, allocation);
            }
        }
    }
}
