package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathRowModel;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.mathdoc.view.math.WmiMathSpaceView;
import com.tallezo.mathdoc.view.math.WmiMathTextView;
import com.tallezo.mathdoc.view.math.renderers.WmiIntegralRenderer;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A horizontal row of child views laid out either by text rules or by math rules. Children sit at
 * their horizontal offsets minus horizontalShift, and all align on a shared baseline.
 */
public class WmiInlineView extends WmiArrayCompositeView implements WmiPositionedView, WmiAdjustableTextBounds {
    private int[] padding;
    // true if the contents of this view are being redered in "math mode",
    // which means that space between views and operator stretching will be added
    private boolean mathMode;
    private boolean operatorSizeLocked;
    // determines how far the view has been offset to the left
    private int horizontalShift;
    // determines how far the baseline should be shifted down
    // from its default position
    private int baselineAdjustment;
    // if there is an explicit break space, then all newlines may be linebreaks
    private boolean hasExplicitBreakSpace;
    private boolean pendingFlag;

    public WmiInlineView(ModelNode model, WmiMathDocumentView ownerDocument) {
        super(model, ownerDocument);
        this.padding = null;
        this.mathMode = false;
        this.operatorSizeLocked = false;
        horizontalShift = 0;
        baselineAdjustment = 0;
        this.hasExplicitBreakSpace = false;
        pendingFlag = false;
    }

    /**
     * Draws this view in its correct location.  By this we mean that
     * drawing will take place in the Graphics that is passed in, but
     * adjusting the actual Graphic itself should always be the responsibility
     * callers.  It should draw itself in (0,0) of that Graphics and trust that
     * callers has made adjustments as necessary.
     *
     * @param g The Graphics with respect to which to draw
     * @param r Region that needs to be repainted.
     */
    public void draw(Graphics g, WmiRenderPath path, Rectangle r) {
        // Children are placed left by horizontalShift. The push here is balanced by the pop after
        // the loop.
        path.push(horizontalOffset - horizontalShift, verticalOffset);

        int size = getChildCount();

        for (int i = 0; i < size; i++) {
            WmiPositionedView view = (WmiPositionedView) getChild(i);

            if (view != null) {
                view.draw(g, path, r);
            }

            // next() runs for every index, null children included, so the render path stays in
            // step with child indices.
            path.next();
        }
        path.pop();
    }

    /**
     * Layout this view's content. Positioning and sizing information
     * should be computed.
     */
    public void layoutView() throws NoReadAccessException {
        if (this.mathMode) {
            layoutViewForMath();
        } else {
            layoutViewForText();
        }
    }

    /**
     * The new value takes effect at the next layout. Nothing is invalidated here.
     */
    public void setBaselineAdjustment(int adjustment) {
        this.baselineAdjustment = adjustment;
    }

    public void updateLayout(boolean fullUpdate) {
        int size = getChildCount();
        horizontalShift = 0;
        WmiPositionedView first = null;
        WmiPositionedView last = null;

        // the first and last children bound the width of this view
        if (size > 0) {
            first = (WmiPositionedView) getChild(0);
            last = (WmiPositionedView) getChild(size - 1);
            // The shift is whatever lies left of the first child beyond its padding, and the width
            // runs from there to the right edge of the last child. For example, first at 10,
            // padding 2, last at 50 with width 20 gives shift 8 and width 62.
            horizontalShift = first.getHorizontalOffset() - getPadding(0);
            this.width = last.getHorizontalOffset() + last.getWidth() - horizontalShift;
        } else {
            this.width = 0;
        }
        // link the first and last view to
        // the navigation network
        if (first != null) {
            // set the previous link to zero and the next link
            // to the first view
            first.setNextView(null, 2);
            // This view's link under code -4 points to the first child and the one under -3 to the
            // last, as getViewForNavigation expects.
            this.setNextView(first, -4);
        }
        if (last != null) {
            // set the previous link to the last view and
            // the next link to zero
            last.setNextView(null, 3);
            this.setNextView(last, -3);
        }
        markValid(1);
    }

    /**
     * This method will shift the child views to the be to right
     * of the current parent view's starting point.
     */
    public void removeChildShift() {
        // The subclass adjustment is taken off before children are moved. After updateLayout,
        // subtracting the shift lands the first child at the left padding. For example, with the
        // first child at 10 and padding 2, the shift is 8 and the child moves to 2.
        horizontalShift -= getChildShiftAdjustment();

        if (horizontalShift != 0) {
            int count = getChildCount();
            WmiPositionedView child;

            for (int i = 0; i < count; i++) {
                child = (WmiPositionedView) getChild(i);
                child.setHorizontalOffset(child.getHorizontalOffset() - horizontalShift);
            }
            // The offsets now carry the shift themselves, so it is zeroed to keep draw from
            // applying it a second time.
            horizontalShift = 0;
        }
    }

    /**
     * To be overriden by child class. Return the amount the child views of this
     * view need to be shifted to the right.
     */
    protected int getChildShiftAdjustment() {
        return 0;
    }

    public WmiView splitView(int pos, int type) {
        // The super result is cast, so splitting must produce a WmiInlineView. Both halves then
        // recompute their width and shift.
        WmiInlineView newView = (WmiInlineView) super.splitView(pos, type);
        this.updateLayout(true);
        newView.updateLayout(false);
        return newView;
    }

    /**
     * Adds this will add navigation links between the children of this view
     */
    public void addNavigationLinks() {
        int size = getChildCount();
        WmiPositionedView view1, view2;
        int index;

        // The loop stops before the last child because it has no successor. view1 is dereferenced
        // directly, so children must be non-null, while null successors are skipped.
        for (int i = 0; i < size - 1; i++) {
            view1 = (WmiPositionedView) getChild(i);

            if (view1.isNavagableView()) {
                // we have found our first navigable (view1).  now iterate till
                // we find the next navigable (view2).
                index = i + 1;
                view2 = (WmiPositionedView) getChild(index);

                // This skips null and non-navigable children. view2 ends up null when none remain,
                // which clears view1's NEXT link.
                while (view2 == null || !view2.isNavagableView()) {
                    index++;

                    if (index >= size) {
                        // we did not find a second navigable view.
                        // invalidate used variable
                        view2 = null;
                        break;
                    } else {
                        // we have not found the second navigable view.
                        // get the next child and check if navigable.
                        view2 = (WmiPositionedView) getChild(index);
                    }
                }

                // set the NEXT link for view1, if this is our
                // last navigable, NEXT will be zero.
                view1.setNextView(view2, 3);

                // set the PREVIOUS link of view2
                if (view2 != null) {
                    view2.setNextView(view1, 2);
                }
            }
        }
        // set the first link in this view to the correct value,
        // this should be the first view in our array of views
        if (size > 0) {
            // The first and last children always get their outward links cleared, navigable or
            // not.
            view1 = (WmiPositionedView) getChild(0);
            view1.setNextView(null, 2);
        }

        // set the last link in this view to the correct value,
        // this should be the last view in our array of views
        if (size > 0) {
            view1 = (WmiPositionedView) getChild(size - 1);
            view1.setNextView(null, 3);
        }

        // link the first and last navigable view to
        // the node reresenting this view in the
        // navigation network
        boolean flag = false;
        WmiPositionedView first = null;
        WmiPositionedView last = null;
        // This finds the first and last navigable children. If there are none, this view's own
        // links are left unchanged.
        for (int i = 0; i < size; i++) {
            view1 = (WmiPositionedView) getChild(i);
            if (view1.isNavagableView()) {
                if (flag == false) {
                    first = view1;
                    flag = true;
                }
                last = view1;
            }
        }
        // link the first and last navigable view to
        // the navigation network
        if (first != null) {
            // set the previous link to zero and the next link
            // to the first view
            first.setNextView(null, 2);
            this.setNextView(first, -4);
        }
        if (last != null) {
            // set the previous link to the last view and the
            // next link to zero
            last.setNextView(null, 3);
            this.setNextView(last, -3);
        }
    }

    /**
     * pos 0 places the marker at the start. Any other value places it at the end, where -1 tells a
     * traversable child to use its end.
     */
    public void setPositionMarker(int pos) {
        try {
            WmiTextView child;
            WmiView adjacentView;
            if (pos == 0) {
                // try and set the position marker in the first view
                adjacentView = this.getChild(0);
                if (adjacentView != null && adjacentView instanceof WmiTraversableView) {
                    ((WmiTraversableView) adjacentView).setPositionMarker(0);
                } else {
                    // When the first child is not traversable, the marker goes to the first text
                    // view anywhere below this view.
                    child = (WmiTextView) WmiViewUtil.findFirstDescendantOfClass(this, WmiTextView.class);
                    if (child != null) {
                        child.setPositionMarker(0);
                    }
                }
            } else {
                // try and set the position marker in the last view
                adjacentView = this.getChild(getChildCount() - 1);
                if (adjacentView != null && adjacentView instanceof WmiTraversableView) {
                    ((WmiTraversableView) adjacentView).setPositionMarker(-1);
                } else {
                    child = (WmiTextView) WmiViewUtil.findLastDescendantOfClass(this, WmiTextView.class);
                    if (child != null) {
                        child.setPositionMarker(child.getLength());
                    }
                }
            }
        } catch (NoReadAccessException e) {
            // A read-access failure is reported and swallowed, so callers never see it.
            ExceptionDialog.report(e);
        }
    }

    /**
     * Sets padding amount for the specified edge.
     *
     * @param val  The amount of padding
     * @param edge An edge of the view, from 0 to 3
     */
    public void setPadding(int val, int edge) {
        // The array is created on first use, even when the edge is out of range. Layout uses edge
        // 0 as left, 1 as right, 2 as top (added to the baseline) and 3 as bottom (added to the
        // height).
        if (this.padding == null) {
            this.padding = new int[4];
        }
        if (edge >= 0 && edge < 4) {
            padding[edge] = val;
        }
    }

    /**
     * Fetches the padding amounts for the specified edge
     *
     * @param edge An edge of the view, from 0 to 3
     * @return The padding amount of a given edge
     */
    public int getPadding(int edge) {
        int temp = 0;
        // Unset padding and edges outside 0 to 3 read as 0.
        if (this.padding != null && edge >= 0 && edge < 4) {
            temp = padding[edge];
        }
        return temp;
    }

    /**
     * Returns the child view of this view closest to the given point.
     */
    public WmiPositionedView getNearestChildView(Point pnt) {
        return getNearestChildView(pnt, 2);
    }

    public WmiPositionedView getViewForNavigation(int direction, Point pnt) {
        WmiPositionedView view = getNextView(direction);
        if (view == null) {
            view = getNearestChildView(pnt);
        }
        if (view == null || !view.isNavagableView()) {
            // This maps direction 2 to -3 and direction 3 to -4. Those are the codes under which
            // updateLayout and addNavigationLinks store the last and the first child on this view.
            view = getNextView(direction * -1 - 1);
        }
        return view;
    }

    /**
     * performs the layout adjustments if the specified subrange
     * needs adjustment.
     *
     * @throws com.tallezo.mathdoc.exception.NoReadAccessException
     */
    public void layoutViewForText() throws NoReadAccessException {
        if (!isLayoutValid()) {
            horizontalShift = 0;
            int total = 0;
            int baseline = 0;
            int below = 0;
            WmiPositionedView child, nextChild;
            WmiTextView curText, targetText;
            FontRun layout;
            boolean prevNeedsAdjustment = false;
            int itemWidth, itemHeight, itemBaseline;

            // The x position starts at the left padding, and the right padding is added only after
            // the last child.
            total = 0 + this.getPadding(0);
            this.width = total;
            this.height = 0;
            this.baseline = 0;

            // set the navigation links.  make sure all our children are in the navigation
            // network before we do anything.
            this.addNavigationLinks();

            int size = this.getChildCount();

            for (int i = 0; i < size; i++) {
                child = (WmiPositionedView) getChild(i);

                if (child != null) {
                    // the child's layout must be performed before getting the height and width.
                    child.layoutView();
                }
            }

            // This is a separate pass because kerning child i reads the adjusted baseline of child
            // i+1, which must already be laid out.
            for (int i = 0; i < size; i++) {
                child = (WmiPositionedView) getChild(i);
                nextChild = (i < size - 1) ? (WmiPositionedView) getChild(i + 1) : null;

                // get the defined Kerning value for each child text view
                if (child != null) {
                    if ((child instanceof WmiTextView)) {
                        curText = (WmiTextView) child;
                        if (nextChild instanceof WmiTextView) {
                            // kern the current text view
                            // with the next one.
                            targetText = (WmiTextView) nextChild;
                            // prevNeedsAdjustment carries a decision over to the next text view.
                            // True means this view hands its kerning on to its successor; false
                            // means this view takes the kerning itself.
                            if (curText.getAdjustedBaseline() > targetText.getAdjustedBaseline()) {
                                //The lower text is the next child so we apply the kerning to this
                                //child and set prevNeedsAdjustment to true to give it the cue that it needs to send the
                                //kerning to its next sibling.
                                curText.applyKerningAdjustment(prevNeedsAdjustment, true);
                                prevNeedsAdjustment = true;
                            } else {
                                //The lower text is this child so we apply the kerning to this
                                //child and set prevNeedsAdjustment to false to give it the cue that it needs to add
                                //kerning to this child and not send any to it nect siblings.
                                curText.applyKerningAdjustment(prevNeedsAdjustment, false);
                                prevNeedsAdjustment = false;
                            }
                        } else {
                            // send the defined Kerning value of the last text view to the first text
                            // view of the next text box
                            curText.applyKerningAdjustment(prevNeedsAdjustment, true);
                            prevNeedsAdjustment = true;
                        }
                        //Once the kerning is applied we change the tabOffset of the layout to
                        //aknowledge the kerning adjustment
                        layout = curText.getLayout();
                        if (layout != null && layout.containsTab()) {
                            // Tab positions are measured from the row start, so the tab offset is
                            // this child's x position, which is set to the same total below.
                            layout.setTabOffset(total);
                        }
                    }
                    itemWidth = child.getWidth();
                    itemHeight = child.getHeight();
                    itemBaseline = child.getBaseline();

                    if (this.shouldConstrainChildPrintSize(child)) {
                        // scale the child's size by its print constraint ratio
                        float scale = ((WmiResizableContainerView) child).getConstrainedSizeRatio();
                        // The int casts truncate. For example, width 201 at scale 0.5 becomes 100.
                        itemWidth = (int) (itemWidth * scale);
                        itemHeight = (int) (itemHeight * scale);
                        itemBaseline = (int) (itemBaseline * scale);
                    }

                    // Ascent and descent are tracked independently, as in layoutMathRow. The row
                    // height is the maximum ascent plus the maximum descent.
                    final int itemBelow = itemHeight - itemBaseline;
                    if (itemBaseline > baseline) {
                        baseline = itemBaseline;
                    }

                    if (itemBelow > below) {
                        below = itemBelow;
                    }

                    child.setHorizontalOffset(total);
                    total += itemWidth;
                }
            }

            baseline += baselineAdjustment + this.getPadding(2);
            this.baseline = baseline;
            this.height = baseline + below + this.getPadding(3);

            for (int i = 0; i < size; i++) {
                child = (WmiPositionedView) getChild(i);

                if (child != null) {
                    int childBaseline = child.getBaseline();
                    if (this.shouldConstrainChildPrintSize(child)) {
                        float scale = ((WmiResizableContainerView) child).getConstrainedSizeRatio();
                        childBaseline = (int) (childBaseline * scale);
                    }
                    // Children line up on the unadjusted baseline, so baselineAdjustment only
                    // lowers this view's reported baseline and adds that much to its height. For
                    // example, with padding 0, tallest ascent 10 and adjustment 3, a child with
                    // baseline 10 sits at offset 0 while this.baseline is 13.
                    child.setVerticalOffset(baseline - baselineAdjustment - childBaseline);
                }
            }

            // Add the padding to the total width of the element
            total += this.getPadding(1);

            // set the width to the calculated total
            this.width = total;

            // let the superclass handle give it what it needs to do
            super.layoutView();
        }
    }

    /**
     * Scaling applies only in a print view, and only to resizable containers that ask for it.
     */
    private boolean shouldConstrainChildPrintSize(WmiPositionedView child) {
        boolean ismathResize = false;
        if (this.getDocumentView().isPrintView() && child instanceof WmiResizableContainerView) {
            ismathResize = ((WmiResizableContainerView) child).shouldConstrainPrintSize();
        }
        return ismathResize;
    }

    public void layoutViewForMath() throws NoReadAccessException {
        if (!isLayoutValid()) {
            horizontalShift = 0;
            if (this.operatorSizeLocked == true) {
                int size = getChildCount();

                // reset all stretching operators to default size
                WmiView child;
                // Stretchy operators go back to their default size before measuring, so an earlier
                // stretch cannot inflate the row height they are stretched to.
                // hasExplicitBreakSpace is only ever set true in this class, so once a break-space
                // candidate is seen it stays set.
                for (int i = 0; i < size; i++) {
                    child = getChild(i);
                    if (child instanceof WmiMathOperatorView) {
                        ((WmiMathOperatorView) child).resetStretchy();
                    } else if (this.hasExplicitBreakSpace == false && child instanceof WmiMathSpaceView) {
                        this.hasExplicitBreakSpace = WmiMathSpaceView
                                .isCandidateExplicitBreakSpace((WmiMathSpaceView) child);
                    }
                }

                // make sure all the children are valid (so we can get
                // their sizes)
                this.validateChildren();

                this.addNavigationLinks();

                // The first pass gives the natural row height, which is the target height for
                // stretching below.
                layoutMathRow();

                // now we can adjust our height for any stretching operators.
                boolean relayout = false;
                int h;
                for (int i = 0; i < size; i++) {
                    child = getChild(i);
                    if (child instanceof WmiMathOperatorView) {
                        WmiMathOperatorView stretchyChild = (WmiMathOperatorView) child;
                        // if this view layed out in stretched mode, we need to know
                        //  this in case we have to do a second pass below.  the layout
                        //  returns false if we didn't stretch the operator.
                        if (stretchyChild.layoutStretchView(this.height)) {
                            relayout = true;
                            // this stretchy operator may have changed its baseline.
                            stretchyChild.setBaseline(getBaseline());
                        }
                    } else {
                        // check for superscripts, subscripts, or subscripts and superscripts.
                        // sometimes they come embedded inside <mstyle> elements.  if the embedded
                        // child turns out to be a stretchable operator, we need to resize
                        // the mstyle and the super/subscripts.
                        ModelNode model = child.getModel();
                        // Every child is dereferenced in this branch, so children must be non-null
                        // here.
                        ModelType type = model != null ? model.getType() : null;
                        // For a script whose base is an operator, possibly wrapped in a
                        // single-child mstyle, the base is stretched to its own current height
                        // rather than to the row height.
                        if (type == ModelType.MSUBSUP || type == ModelType.MSUB || type == ModelType.MSUP) {
                            WmiView subChild = ((WmiCompositeView) child).getChild(0);
                            model = subChild != null ? subChild.getModel() : null;
                            type = model != null ? model.getType() : null;
                            if (type == ModelType.MSTYLE && ((WmiCompositeView) subChild).getChildCount() == 1) {
                                subChild = ((WmiCompositeView) subChild).getChild(0);
                            }
                            if (subChild instanceof WmiMathOperatorView) {
                                WmiMathOperatorView stretchyChild = (WmiMathOperatorView) subChild;
                                h = stretchyChild.getHeight();
                                if (stretchyChild.layoutStretchView(h)) {
                                    relayout = true;
                                    stretchyChild.setBaseline(getBaseline());

                                    // if the operator's height changed, the super/subscript
                                    // holding it has to be laid out again.
                                    if (stretchyChild.getHeight() != h) {
                                        ((WmiGenericView) child).markInvalid(1);
                                        // The script, and any mstyle between it and the operator,
                                        // must be invalidated first, or layoutView would keep
                                        // their old sizes.
                                        if (stretchyChild.getParentView() != child) {
                                            ((WmiGenericView) stretchyChild.getParentView()).markInvalid(1);
                                        }
                                        ((WmiPositionedView) child).layoutView();
                                    }
                                }
                            }
                        }
                    }

                    // it is possible to have a stretchy character stored
                    // in an <mfenced> or <msqrt> object that is not a
                    // single child of this row.  the operator may be
                    // several levels down, but within the rows immediate
                    // children.  among that, it may be a column or row
                    // within that.  we have to recurse down as far as
                    // necessary and find it, then resize.
                    if (child instanceof WmiInlineView) {
                        // Only the first MO descendant is considered, and only when every ancestor
                        // up to this row is an inline view over a MathRowModel.
                        WmiView opchild = WmiViewUtil.findFirstDescendantOfTag(child, ModelType.MO);
                        if (opchild instanceof WmiMathOperatorView) {
                            WmiMathOperatorView stretchyChild = (WmiMathOperatorView) opchild;
                            // make sure all the parents of this view are also inline
                            // rows and match the <mrow>s in the model
                            boolean matched = true;
                            WmiCompositeView parent = stretchyChild.getParentView();
                            while (parent != this) {
                                if (parent instanceof WmiInlineView && parent.getModel() instanceof MathRowModel) {
                                    parent = parent.getParentView();
                                } else {
                                    matched = false;
                                    break;
                                }
                            }
                            if (matched) {
                                // try to resize the child to this height
                                if (stretchyChild.layoutStretchView(this.height)) {
                                    relayout = true;
                                    stretchyChild.setBaseline(getBaseline());
                                }

                                // walk back up the tree and update bounds and baseline
                                parent = stretchyChild.getParentView();
                                // Each intermediate inline row takes the operator's width, height
                                // and baseline.
                                while (parent != this) {
                                    if (parent instanceof WmiInlineView) {
                                        ((WmiInlineView) parent).setWidth(stretchyChild.getWidth());
                                        ((WmiInlineView) parent).setHeight(stretchyChild.getHeight());
                                        ((WmiInlineView) parent).setBaseline(stretchyChild.getBaseline());
                                    }
                                    parent = parent.getParentView();
                                }
                            }
                        }
                    }
                }
                // if we had to resize the operator, we need to re-layout our view
                // so we are positioning everything within correctly
                if (relayout) {
                    // This runs only if some operator stretched, so that siblings are repositioned
                    // around the new sizes.
                    layoutMathRow();
                }
            } else {
                layoutMathRow();
            }
            if (this.height == 0) {
                // An empty row gets the default height instead of collapsing to zero.
                WmiMathTextView.setDefaultHeight(this);
            }

            // The view is marked valid before checkRepaint.
            this.markValid(1);
            this.checkRepaint();
        }
    }

    /**
     * Lays out the children of this view in a single math row.
     *
     * @throws com.tallezo.mathdoc.exception.NoReadAccessException
     */
    public void layoutMathRow() throws NoReadAccessException {
        // set our default height and width based on the padding.
        this.width = this.getPadding(0);
        this.height = 0;
        this.baseline = 0;

        int aboveBaseline = 0;
        int belowBaseline = 0;

        WmiPositionedView child = null;

        int size = getChildCount();
        int h;

        // lay out the direct children first so that their sizes are known
        // before we arrange them.
        for (int i = 0; i < size; i++) {
            child = (WmiPositionedView) getChild(i);
            if (child != null) {
                child.layoutView();
            }
        }

        int width;
        boolean applyKerning = false;
        int prevKerning = 0;
        // get the parent node type; rows inside an <mfenced> are kerned at both ends.
        ModelNode model = this.getModel();
        ModelNode parentModel = (model != null) ? model.getParentNode() : null;
        ModelType parentType = (parentModel != null) ? parentModel.getType() : null;
        // Rows directly inside an mfenced start with kerning armed, so the first text child gets a
        // pre-kern, and the trailing post-kern is added after the loop.
        if (parentType == ModelType.MFENCED) {
            applyKerning = true;
        }
        for (int i = 0; i < size; i++) {
            child = (WmiPositionedView) getChild(i);
            if (child != null) {
                // A child whose layout is not valid is skipped completely. It gets no offset and
                // adds no width.
                if (child.isLayoutValid()) {
                    width = child.getWidth();
                    if (child instanceof WmiMathOperatorView) {
                        if (width > 0){
                            WmiMathOperatorView op = (WmiMathOperatorView) child;
                            // A visible operator decides whether the next text child gets a
                            // pre-kern. If the operator forces a post-kern, the previous child's
                            // positive post-kern is inserted before the operator.
                            applyKerning = op.forcePreKernAdjustment();
                            if(op.forcePostKernAdjustment() && prevKerning > 0){
                                this.width += prevKerning;
                                prevKerning = 0;
                            }
                        }
                    } else if (child instanceof WmiFencedView) {
                        // A fenced view always arms the pre-kern for the text after it and takes
                        // any positive pending post-kern before itself.
                        applyKerning = true;
                        if (prevKerning > 0) {
                            this.width += prevKerning;
                            prevKerning = 0;
                        }
                    } else if (width > 0 && applyKerning && child instanceof WmiAdjustableTextBounds) {
                        this.width += ((WmiAdjustableTextBounds) child)
                                .computePreKernAdjustment();
                        applyKerning = false;
                    }

                    // Ascent and descent are maximised separately, so the row height is the
                    // maximum ascent plus the maximum descent rather than the tallest child. For
                    // example, baseline 10 with height 14 and baseline 6 with height 16 give 10 +
                    // 10 = 20 before padding.
                    h = child.getHeight() - child.getBaseline();
                    if (child.getBaseline() > aboveBaseline) {
                        aboveBaseline = child.getBaseline();
                    }

                    if (h > belowBaseline) {
                        belowBaseline = h;
                    }

                    child.setHorizontalOffset(this.width);
                    this.width += width;

                    // Zero-width children neither receive a pre-kern nor replace the pending
                    // post-kern.
                    if (width > 0 && child instanceof WmiAdjustableTextBounds) {
                        prevKerning = ((WmiAdjustableTextBounds) child).computePostKernAdjustment();
                    }
                }
            }
        }
        if (parentType == ModelType.MFENCED) {
            // The pending post-kern is added here whatever its sign, unlike the positive-only
            // additions inside the loop.
            this.width += prevKerning;
        }
        aboveBaseline += this.baselineAdjustment + this.getPadding(2);
        this.baseline = aboveBaseline;
        this.height = aboveBaseline + belowBaseline + this.getPadding(3);

        // now that we have the full height and below-baseline value,
        // we can set all of our children to the correct vertical offsets
        // to generate a correct baseline.
        for (int i = 0; i < size; i++) {
            child = (WmiPositionedView) getChild(i);
            if (child != null) {
                // Unlike the text layout, aboveBaseline here already includes baselineAdjustment,
                // so children move down along with the adjusted baseline.
                child.setVerticalOffset(aboveBaseline - child.getBaseline());
            }
        }
        // and our child views are sized, we can set our total width and report that we are done.
        this.width += this.getPadding(1);
    }

    /**
     * Sets whether this view is laid out using math rules
     */
    public void applyMathRules(boolean mathMode) {
        this.mathMode = mathMode;
    }

    /**
     * Locking the operator size of this view
     */
    public void lockOperatorSize(boolean lockContent) {
        // The stored flag is the negation of the argument. Passing false turns on the
        // operator-stretching pass in layoutViewForMath and the stretchy invalidation in
        // invalidate.
        this.operatorSizeLocked = !lockContent;
    }

    public void invalidate(int flag) {
        super.invalidate(flag);

        // Only a layout invalidation (flag 1), in math mode with stretching on, reaches direct
        // stretchy operator children, so they get reset and stretched again. instanceof skips null
        // slots.
        if (this.mathMode && flag == 1 && this.operatorSizeLocked && this.children != null) {
            // when invalidating the layout of an inline
            // view it can be helpful if all the stretchy children
            // are marked as invalid so any pending layout
            // on the ancestors of this view can get properly
            // re-laid out
            for (int index = 0; index < this.children.length; index++) {
                WmiView child = this.children[index];
                if (child instanceof WmiMathOperatorView) {
                    // mark it invalid
                    child.invalidate(flag);
                }
            }
        }
    }

    public int computePreKernAdjustment() {
        int adjustment = 0;
        int size = this.getChildCount();
        if (size > 0) {
            int pos = 0;
            // A leading zero-width child is skipped once when another child follows. For example,
            // [zero-width, x] kerns against x at index 1.
            if (((WmiPositionedView) getChild(0)).getWidth() == 0 && size > 1) {
                pos = 1;
            }
            adjustment = WmiTextAdjustmentUtils.computePreKernAdjustment(this, pos);
        }
        return adjustment;
    }

    public int computePostKernAdjustment() {
        int adjustment = 0;
        int size = this.getChildCount();
        if (size > 0) {
            int pos = size - 1;
            // This mirrors the pre-kern rule: one trailing zero-width child is skipped when an
            // earlier child exists.
            if (((WmiPositionedView) getChild(pos)).getWidth() == 0 && pos > 0) {
                pos--;
            }
            adjustment = WmiTextAdjustmentUtils.computePostKernAdjustment(this, pos);
        }
        return adjustment;
    }

    // The space from the top of this view and the template (after removing padding)
    public int computeSpaceAbove() {
        // This starts at the full height, so with no positioned children the result is the whole
        // height. The smallest top of any child, after its own inner space above, is kept.
        int temp, pos = this.getChildCount();
        int below = this.getHeight();
        WmiPositionedView pview;
        WmiAdjustableTextBounds adjustView;
        for (int i = 0; i < pos; i++) {
            WmiView view = this.getChild(i);
            if (view instanceof WmiPositionedView) {
                pview = (WmiPositionedView) view;
                temp = pview.getVerticalOffset();
                if (view instanceof WmiAdjustableTextBounds) {
                    adjustView = (WmiAdjustableTextBounds) view;
                    temp += adjustView.computeSpaceAbove();
                }
                if (temp < below) {
                    below = temp;
                }
            }
        }
        return below;
    }

    // The space from the bottom of this view and the template (after removing padding)
    public int computeSpaceBelow() {
        int temp, pos = this.getChildCount();
        int below = 0;
        WmiPositionedView pview;
        WmiAdjustableTextBounds adjustView;
        for (int i = 0; i < pos; i++) {
            WmiView view = this.getChild(i);
            if (view instanceof WmiPositionedView) {
                pview = (WmiPositionedView) view;
                int childHeight = pview.getHeight();
                if (this.shouldConstrainChildPrintSize(pview)) {
                    float scale = ((WmiResizableContainerView) pview).getConstrainedSizeRatio();
                    childHeight = (int) (childHeight * scale);
                }
                temp = pview.getVerticalOffset() + childHeight;
                if (view instanceof WmiAdjustableTextBounds) {
                    adjustView = (WmiAdjustableTextBounds) view;
                    temp -= adjustView.computeSpaceBelow();
                }
                if (temp > below) {
                    below = temp;
                }
            }
        }
        // With no positioned children the result is the whole height. Print-constrained children
        // count at their scaled height.
        return this.getHeight() - below;
    }

    // asks each child in turn to do an explicit linebreak, stopping at the first that does
    public int doExplicitLinebreak(WmiParagraphView parent) throws NoReadAccessException {
        int size = getChildCount();
        int result = 0;
        for (int i = 0; i < size; i++) {
            WmiPositionedView child = (WmiPositionedView) getChild(i);
            // Every child is dereferenced, so children must be non-null. The first nonzero result
            // stops the search.
            result = child.doExplicitLinebreak(parent);
            if (result != 0) {
                break;
            }
        }
        return result;
    }

    // break the line forcibly at the specified offset
    // the <code>limit</code> parameter is actually relative to this
    // view, but we add it back to the offset to get the correct
    // search space in descendants.  so the child view at the
    // given offset will have a limit that is actually (limit - offset) units
    // away.  this way, however, we get a larger value as we recurse
    // further down the tree.
    public int doForcedLinebreak(WmiParagraphView parent, int offset, int limit)
            throws NoReadAccessException {
        int index = findSpanningView(offset, limit);
        int result = 0;

        if (index >= 0) {
            // find the child view that most probably contains
            // the break position.
            WmiPositionedView view = (WmiPositionedView) getChild(index);
            int hStart = view.getHorizontalOffset() - this.horizontalShift;
            // A child starting left of the shifted origin is not asked to break, and 0 is
            // returned.
            if (hStart >= 0) {
                result = view.doForcedLinebreak(parent, offset + hStart, limit);
            }
        }
        return result;
    }

    public int doImplicitLinebreak(WmiParagraphView parent, int offset, int limit,
                                    int alreadyReduced)
            throws NoReadAccessException {
        int result = 0;
        //split off the math view instead of just the text views in it if it
        // renders more horizontally than is allowed.
        ModelNode model = this.getModel();
        if (model != null && getChildCount() > 0 && model.getType() == ModelType.MATH) {
            WmiParagraphView.WmiParagraphInlineView inline = (WmiParagraphView.WmiParagraphInlineView) WmiViewUtil
                    .findAncestorOfClass(this, WmiParagraphView.WmiParagraphInlineView.class);

            if (inline != null && !inline.isMathMode()) {
                WmiView frontView = null;
                WmiCompositeView par = getParentView();
                int mathModeOffset = (par != null) ? par.indexOf(this) : -1;

                // The first split cuts after this view when it is wider than the limit. The second
                // split cuts before it. Together they leave this view alone in its own inline,
                // which is then set to math mode.
                if (mathModeOffset >= 0 && getWidth() > limit) {
                    parent.split(par, mathModeOffset + 1, 0);
                }

                // The first split can change this view's parent and index, so both are looked up
                // again.
                par = getParentView();
                mathModeOffset = (par != null) ? par.indexOf(this) : -1;
                if (mathModeOffset >= 0) {
                    frontView = parent.split(par, mathModeOffset, 0);
                }

                if (frontView instanceof WmiParagraphView.WmiParagraphInlineView) {
                    WmiParagraphView.WmiParagraphInlineView frontInlineView = (WmiParagraphView.WmiParagraphInlineView) frontView;
                    frontInlineView.setMathMode();
                }
                // 2 is returned whenever this math view sits in a non-math inline, even if neither
                // split took place.
                result = 2;
            }
        }

        // if we do have a linebreakable mathspace, then we can break at every newline
        if (result == 0 && this.hasExplicitBreakSpace
                && WmiMathSpaceView.breakAtAllNewlines(parent, this, limit))
            result = 1;

        if (result == 0) {
            int index = findSpanningView(offset, limit);
            WmiPositionedView view;

            if (index >= 0) {
                view = (WmiPositionedView) getChild(index);
                // The offset is converted into the child's frame by adding the child's start less
                // horizontalShift.
                result = view.doImplicitLinebreak(parent, offset
                        + (view.getHorizontalOffset() - this.horizontalShift), limit, alreadyReduced);
                // Backtracking runs from the spanning child toward the start. The delimiter hook
                // is tried at each index before stepping back, but it is never tried at index 0.
                while (result == 0 && index > 0) {
                    result = breakAtDelimiter(parent, index);
                    if (result == 0) {
                        index--;
                        view = (WmiPositionedView) getChild(index);
                        result = view.doImplicitLinebreak(parent, offset
                                + (view.getHorizontalOffset() - this.horizontalShift), limit,
                                alreadyReduced);
                    }
                }
            }
        }
        return result;
    }

    protected int breakAtDelimiter(WmiParagraphView parent, int currentIndex)
            throws NoReadAccessException {
        return 0;
    }

    // determines if this view, or any of its children
    // before the limit, has a good breakpoint.
    public boolean hasGoodBreakpoint(int offset, int limit, int alreadyReduced)
            throws NoReadAccessException {
        int index = findSpanningView(offset, limit);
        boolean result = false;
        WmiPositionedView view;

        if (index >= 0) {
            view = (WmiPositionedView) this.getChild(index);
            result = view.hasGoodBreakpoint(offset + (view.getHorizontalOffset() - this.horizontalShift),
                    limit, alreadyReduced);
            while (!result && index > 0) {
                index--;
                view = (WmiPositionedView) this.getChild(index);
                result = view.hasGoodBreakpoint(offset + (view.getHorizontalOffset() - this.horizontalShift),
                        limit, alreadyReduced);
            }
        }
        return result;
    }

    protected int findSpanningView(int offset, int limit) {
        // The returned index is -1 if there are no children or the offset is already at or past
        // the limit. Otherwise it is the child before the first one starting past the limit, or
        // the child straddling the limit, or the last child when all fit. For example, with limit
        // 100 and children at 0, 40 and 80, each 40 wide, the result is 2.
        offset = offset - this.horizontalShift;
        int last, size = this.getChildCount();

        WmiPositionedView pview;
        int cender;
        int index = -1;

        // skip the search if we start right out beyond limit
        if (offset < limit) {
            last = size - 1;

            for (int i = 0; i < size; i++) {
                pview = (WmiPositionedView) getChild(i);

                cender = pview.getHorizontalOffset() + offset;

                if (cender > limit) {
                    // once we overshoot past the limit, we have to back
                    // up a single spot and take that one.
                    return i - 1;
                } else if ((pview.getHorizontalOffset() + pview.getWidth()) + offset > limit) {
                    // this view hangs off the edge of the limit.
                    return i;
                } else if (i == last) {
                    // everything fits, so the last view is used.
                    return i;
                }
            }
        }
        return index;
    }

    // adjusts the center of this inline so that it is centered on the specified point
    public void centerInline(int center) {
        // find the last offset
        int last = 0;
        WmiView child;
        WmiPositionedView positioned;
        int size = getChildCount();

        if (size > 0) {
            child = getChild(size - 1);
            if (child instanceof WmiPositionedView) {
                positioned = (WmiPositionedView) child;
                last = positioned.getHorizontalOffset()
                        + (positioned.getWidth() - this.horizontalShift);
            }
        }
        // if the total length is less than the specified center point,
        // adjust the horizontal shift by half of the separation
        if (last < center) {
            // Lowering the shift moves the content right, since draw subtracts it. For example,
            // last 60 and center 100 give a shift of -20. Odd gaps lose a unit to integer
            // division.
            this.horizontalShift -= (center - last) / 2;
        }
    }

    // recomputes the height and baseline of this view and the vertical
    // offsets of its children
    public void adjustVerticalLayout() throws NoReadAccessException {
        // With an integral renderer present, height, baseline and child offsets are left exactly
        // as they were.
        if (usesIntegralRenderers()) {
            return;
        }

        this.height = 0;

        int aboveBaseline = 0;
        int belowBaseline = 0;

        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            // Children are dereferenced without a null check in this loop, so they must be
            // non-null.
            WmiPositionedView child = (WmiPositionedView) getChild(i);
            int h = child.getHeight();
            int preferredBaseline = child.getBaseline();

            if (this.shouldConstrainChildPrintSize(child)) {
                float scale = ((WmiResizableContainerView) child).getConstrainedSizeRatio();
                h = (int) (h * scale);
                preferredBaseline = (int) (preferredBaseline * scale);
            }

            int d = h - preferredBaseline;
            if (preferredBaseline > aboveBaseline) {
                aboveBaseline = preferredBaseline;
            }
            if (d > belowBaseline) {
                belowBaseline = d;
            }
        }

        aboveBaseline += this.baselineAdjustment + this.getPadding(2);
        this.baseline = aboveBaseline;
        this.height = aboveBaseline + belowBaseline + this.getPadding(3);

        for (int i = 0; i < size; i++) {
            WmiPositionedView child = (WmiPositionedView) getChild(i);
            if (child != null) {
                int childBaseline = child.getBaseline();
                if (this.shouldConstrainChildPrintSize(child)) {
                    float scale = ((WmiResizableContainerView) child).getConstrainedSizeRatio();
                    childBaseline = (int) (childBaseline * scale);
                }
                child.setVerticalOffset(aboveBaseline - this.baselineAdjustment
                        - childBaseline);
            }
        }
    }

    /**
     * Checks whether any child operator, possibly inside a sub/superscript,
     * is drawn with an integral renderer.
     *
     * @return true If the inline contains integrals
     */
    private boolean usesIntegralRenderers() throws NoReadAccessException {
        // Only direct children and the base of a script, possibly inside a single-child mstyle,
        // are inspected. Deeper operators are not found.
        boolean result = false;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiView child = getChild(i);

            if (child instanceof WmiMathOperatorView) {
                WmiMathOperatorView childOperatorView = (WmiMathOperatorView) child;
                if (childOperatorView.getRenderer() instanceof WmiIntegralRenderer) {
                    result = true;
                    break;
                }
            }
            else {
                // check for superscripts, subscripts, or subscripts and superscripts.
                // sometimes they come embedded inside <mstyle> elements
                ModelNode model = child.getModel();
                ModelType type = model != null ? model.getType() : null;
                if (type == ModelType.MSUBSUP || type == ModelType.MSUB || type == ModelType.MSUP) {
                    child = ((WmiCompositeView) child).getChild(0);
                    model = child != null ? child.getModel() : null;
                    type = model != null ? model.getType() : null;
                    if (type == ModelType.MSTYLE && ((WmiCompositeView) child).getChildCount() == 1) {
                        child = ((WmiCompositeView) child).getChild(0);
                    }
                    if (child instanceof WmiMathOperatorView) {
                        WmiMathOperatorView childOperatorView = (WmiMathOperatorView) child;
                        if (childOperatorView.getRenderer() instanceof WmiIntegralRenderer) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

}
