package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.mathdoc.view.math.WmiMathSpaceView;
import com.tallezo.mathdoc.view.math.WmiMathTextView;
import com.tallezo.mathdoc.view.math.renderers.WmiIntegralRenderer;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A composite view that lays out its children in a single row,
 * using either text or math layout rules.
 */
public class WmiInlineView extends WmiArrayCompositeView implements WmiPositionedView, WmiAdjustableTextBounds
{

    public static final int LEFT_INDENT = 0;
    public static final int RIGHT_INDENT = 1;
    public static final int TOP_INDENT = 2;
    public static final int BOTTOM_INDENT = 3;

    private static final int PAD_DIRECTIONS = 4;


    /**
     * Allocated on the first setPadding call; until then every padding reads as 0.
     */
    private int[] insets = null;
    private boolean useMathRules = false;
    private boolean resizeStretchyOps = false;

    // Specifies the amount of white space
    // at the begining that should be used
    // to shift the children. The layout
    // system ignores this so that the
    // children are always layed out
    // from the start of the view
    private int childShift = 0;

    // Specifies an additional amount that
    // should be added to the baseline.
    private int baselineAdjust = 0;
    /**
     * Once set to true by layoutViewForMath it is not cleared there, so later implicit line breaks
     * keep consulting the math spaces.
     */
    private boolean containsBreakHints = false;


    public WmiInlineView(WmiModel model, WmiMathDocumentView docView)
    {
        super(model, docView);
    }


    public void draw(Graphics g, WmiRenderContext context, Rectangle invalidRegion)
    {
        // Children are drawn shifted left by childShift, so a negative shift (see centerInline)
        // moves them right without touching their stored offsets.
        context.push(this.x - this.childShift, this.y);

        int count = this.getChildCount();
        WmiPositionedView positionedChild;
        for (int i = 0; i < count; i++) {
            positionedChild = (WmiPositionedView) this.getChild(i);
            if (positionedChild != null) {
                positionedChild.draw(g, context, invalidRegion);
            }
            // The context advances even for a null child, so it stays in step with the child
            // index.
            context.next();
        }

        context.pop();
    }


    public void layoutView() throws WmiNoReadAccessException
    {
        if (this.useMathRules) {
            this.layoutViewForMath();
        } else {
            this.layoutViewForText();
        }
    }


    /**
     * Specifies an additional amount that
     * should be added to the baseline.
     */
    public void setBaselineAdjustment(int adjust)
    {
        this.baselineAdjust = adjust;
    }


    /**
     * Recomputes the child shift and width from the first and last
     * children and resets the navigation links to them.
     */
    public void updateLayout(boolean firstPass)
    {
        int count = this.getChildCount();
        this.childShift = 0;
        WmiPositionedView firstChild = null;
        WmiPositionedView lastChild = null;

        if (count > 0) {
            firstChild = (WmiPositionedView) this.getChild(0);
            lastChild = (WmiPositionedView) this.getChild(count - 1);
            if ((firstChild == null) || (lastChild == null)) {
                this.width = 0;
            } else {
                // The shift is the space before the first child beyond the left padding. Example:
                // first child at 30 with left padding 5 gives a shift of 25.
                this.childShift = firstChild.getHorizontalOffset() - this.getPadding(LEFT_INDENT);
                // Width runs from the shifted start to the last child's right edge. Example: last
                // child at 100 with width 20 and shift 25 gives 95.
                this.width = lastChild.getHorizontalOffset() + lastChild.getWidth() - this.childShift;
            }
        } else {
            this.width = 0;
        }

        if (firstChild != null) {
            // End children are detached from outside links and this view points at them directly,
            // with the same flags addNavigationLinks uses.
            firstChild.setNextView(null, 2);
            this.setNextView(firstChild, -4);
        }
        if (lastChild != null) {
            lastChild.setNextView(null, 3);
            this.setNextView(lastChild, -3);
        }

        this.markValid(1);
    }


    /**
     * Removes the effects of a child shift by moving the
     * children back by the shift amount.
     */
    public void removeChildShift()
    {
        // The subclass adjustment is removed first, so only the net shift is applied to the
        // children.
        this.childShift -= this.getChildShiftAdjustment();

        if (this.childShift != 0) {
            int count = this.getChildCount();
            WmiPositionedView positionedChild;
            for (int i = 0; i < count; i++) {
                positionedChild = (WmiPositionedView) this.getChild(i);
                // Each child moves left by the net shift. Afterwards childShift is always 0, so
                // drawing no longer offsets the children.
                positionedChild.setHorizontalOffset(positionedChild.getHorizontalOffset() - this.childShift);
            }
            this.childShift = 0;
        }
    }


    /**
     * An additional amount to remove from the child shift when the
     * removeChildShift method is called.
     */
    protected int getChildShiftAdjustment()
    {
        return 0;
    }


    public WmiView splitView(int start, int end)
    {
        WmiInlineView result = (WmiInlineView) super.splitView(start, end);
        // Both halves recompute shift, width and end links, because the split moved children
        // between them.
        this.updateLayout(true);
        result.updateLayout(false);
        return result;
    }


    /**
     * Add next view links so that navigation follows what is seen
     * onscreen ( descendant's are not considered in the process to
     * allow the parent to connect to the not views. They will get
     * connected separately directly following this method call )
     */
    public void addNavigationLinks()
    {
        WmiPositionedView child, next;
        int count = this.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            child = (WmiPositionedView) this.getChild(i);
            if (child.isNavagableView()) {
                int j = i + 1;
                next = (WmiPositionedView) this.getChild(j);
                // Null and non-navigable children are skipped, so each navigable child links to
                // the next navigable one. The last one gets a null link.
                while (next == null || !next.isNavagableView()) {
                    j++;
                    if (j < count) {
                        next = (WmiPositionedView) this.getChild(j);
                    } else {
                        next = null;
                        break;
                    }
                }
                child.setNextView(next, 3);
                if (next != null) {
                    next.setNextView(child, 2);
                }
            }
        }

        //
        // ensure left-top and right-bottom are null
        // (in case this view is a replica)
        if (count > 0) {
            ((WmiPositionedView) this.getChild(0)).setNextView(null, 2);
            ((WmiPositionedView) this.getChild(count - 1)).setNextView(null, 3);
        }

        //
        // update this view's left-top and right-bottom pointers as well
        WmiPositionedView positionedChild;
        // This second pass finds the first and last navigable children. These can differ from
        // children 0 and count-1.
        boolean first = false;
        WmiPositionedView topLeftView = null;
        WmiPositionedView bottomRightView = null;
        for (int i = 0; i < count; i++) {
            positionedChild = (WmiPositionedView) this.getChild(i);
            if (positionedChild.isNavagableView()) {
                if (!first) {
                    topLeftView = positionedChild;
                    first = true;
                }
                bottomRightView = positionedChild;
            }
        }
        if (topLeftView != null) {
            topLeftView.setNextView(null, 2);
            this.setNextView(topLeftView, -4);
        }
        if (bottomRightView != null) {
            bottomRightView.setNextView(null, 3);
            this.setNextView(bottomRightView, -3);
        }
    }


    /**
     * Set the positionmarker for this view.  Use
     * position 0 for marking at start and any other value for ending position.
     */
    public void setPositionMarker(int position)
    {
        this.setPositionMarkerWithReturnValue(position);
    }


    /**
     * Set the positionmarker for this view.  Use
     * position 0 for marking at start and any other value for ending position.
     * Returns true if a text descendant received the marker.
     */
    public boolean setPositionMarkerWithReturnValue(int position)
    {
        boolean result = false;
        try {
            // Position 0 marks the start. Any other value marks the end, so there is no mid-view
            // position.
            if (position == 0) {
                WmiView child = this.getChild(0);
                if (child != null && child instanceof WmiTraversableView) {
                    ((WmiTraversableView) child).setPositionMarker(0);
                } else {
                    // The result is true only when this text-descendant fallback places the
                    // marker. Delegating to a traversable child returns false.
                    WmiTextView textView = (WmiTextView) WmiViewSearcher.findFirstDescendantForward(this,
                            WmiViewSearcher.matchViewClass(WmiTextView.class));
                    if (textView != null) {
                        textView.setPositionMarker(0);
                        result = true;
                    }
                }
            } else {
                // At the end, a traversable child gets -1, while a text view gets its own length
                // as the end offset.
                int childCount = this.getChildCount();
                WmiView child = this.getChild(childCount - 1);
                if (child != null && child instanceof WmiTraversableView) {
                    ((WmiTraversableView) child).setPositionMarker(-1);
                } else {
                    // search for text child from behind
                    WmiTextView textView = (WmiTextView) WmiViewSearcher.findFirstDescendantBackward(this,
                            WmiViewSearcher.matchViewClass(WmiTextView.class));
                    if (textView != null) {
                        textView.setPositionMarker(textView.getLength());
                        result = true;
                    }
                }
            }
        } catch (WmiNoReadAccessException noread) {
            // A read-access failure is only logged, and the method then reports false.
            WmiErrorLog.log(noread);
        }

        return result;
    }


    public void setPadding(int pixels, int position)
    {
        if (this.insets == null) {
            this.insets = new int[PAD_DIRECTIONS];
        }
        // Out-of-range positions are ignored, but the array has already been allocated.
        if (position >= LEFT_INDENT && position < PAD_DIRECTIONS) {
            this.insets[position] = pixels;
        }
    }


    public int getPadding(int position)
    {
        int result = 0;
        // Returns 0 when no padding was ever set or the position is out of range.
        if (this.insets != null && position >= LEFT_INDENT && position < PAD_DIRECTIONS) {
            result = this.insets[position];
        }
        return result;
    }


    public WmiPositionedView getNearestChildView(Point p)
    {
        return this.getNearestChildView(p, 2);
    }


    /**
     * Returns the WmiView to which the xor traversal flag
     * points.
     */
    public WmiPositionedView getViewForNavigation(int traversalFlag, Point pos)
    {
        WmiPositionedView result = this.getNextView(traversalFlag);
        if (result == null) {
            result = this.getNearestChildView(pos);
        }

        // the nextview may not be a navigable view so we fake a wrap
        if (result == null || !result.isNavagableView()) {
            // Negates and subtracts one, so flag 2 becomes -3 and flag 3 becomes -4. These are the
            // links this view keeps to its own end children.
            result = this.getNextView((traversalFlag * -1) - 1);
        }

        return result;
    }


    public void layoutViewForText() throws WmiNoReadAccessException
    {
        if (this.isLayoutValid()) {
            return;
        }

        // Clear any previous child shift adjustment
        this.childShift = 0;

        // Children are placed starting after the left padding. Right padding is added only after
        // the last child.
        this.width = this.getPadding(LEFT_INDENT);
        this.height = 0;
        this.baseline = 0;

        int bottomHeight = 0;

        // Correct navigation links
        this.addNavigationLinks();

        WmiPositionedView child;
        int count = this.getChildCount();

        // Lay out the children first
        for (int i = 0; i < count; i++) {
            // All children are laid out before any positioning, so their sizes are final when the
            // row measures them.
            child = (WmiPositionedView) this.getChild(i);
            if (child != null) {
                child.layoutView();
            }
        }

        boolean isPrintView = false;
        WmiMathDocumentView docView = this.getDocumentView();
        if (docView != null) {
            isPrintView = docView.isPrintView();
        }
        WmiTextView lastAdjustedChild = null;
        WmiPositionedView nextChild;
        WmiTextLayout layout;
        for (int i = 0; i < count; i++) {
            child = (WmiPositionedView) this.getChild(i);
            nextChild = (i < count - 1) ? (WmiPositionedView) this.getChild(i + 1) : null;

            if (child != null) {

                // Table views do not propagate their baseline up to the row
                // and so we do that here.
                if (child instanceof WmiTableView) {
                    // The row baseline here holds only the children before the table. Example: a
                    // table of height 40 after a baseline of 10 gets 20 + 5 = 25.
                    child.setBaseline(((WmiTableView) child).height / 2 + this.baseline / 2);
                }

                // apply kerning between adjacent text views
                if (child instanceof WmiTextView) {
                    WmiTextView textView = (WmiTextView) child;
                    WmiTextView nextTextView = (nextChild instanceof WmiTextView) ? ((WmiTextView) nextChild) : null;

                    // Kerning on the trailing side is applied when the next child is not text or
                    // sits on a lower adjusted baseline. The first argument says whether the
                    // previous text child was kerned this way.
                    if (nextTextView == null || textView.getAdjustedBaseline() > nextTextView.getAdjustedBaseline()) {
                        textView.applyKerningAdjustment(lastAdjustedChild != null, true);
                        lastAdjustedChild = textView;
                    } else {
                        textView.applyKerningAdjustment(lastAdjustedChild != null, false);
                        lastAdjustedChild = null;
                    }

                    layout = ((WmiTextView) child).getLayout();
                    if (layout != null && layout.containsTabs()) {
                        // Tab stops are measured from the row start, so the layout is told its
                        // current x, which includes the left padding.
                        layout.setHorizontalOffset(this.width);
                    }
                }

                int childWidth = child.getWidth();
                int childHeight = child.getHeight();
                int childBaseline = child.getBaseline();

                if (isPrintView && shouldConstrainChildPrintSize(child)) {
                    WmiResizableContainerView rcView = (WmiResizableContainerView) child;
                    float constrainedSizeRatio = rcView.getConstrainedSizeRatio();
                    // The int *= float assignments truncate. Example: width 201 with ratio 0.5
                    // becomes 100.
                    childWidth *= constrainedSizeRatio;
                    childHeight *= constrainedSizeRatio;
                    childBaseline *= constrainedSizeRatio;
                }

                int bottomOfChild = childHeight - childBaseline;
                // The row baseline is the largest child ascent and bottomHeight is the largest
                // descent. Together they make the tallest envelope.
                if (childBaseline > this.baseline) {
                    this.baseline = childBaseline;
                }
                if (bottomOfChild > bottomHeight) {
                    bottomHeight = bottomOfChild;
                }

                child.setHorizontalOffset(this.width);
                this.width += childWidth;
            }
        }

        // Example: child baselines 12 and 20, top padding 2 and adjustment 1 give a baseline of
        // 23.
        this.baseline += this.baselineAdjust + this.getPadding(TOP_INDENT);
        // With the largest descent 5 and bottom padding 0, the height becomes 23 + 5 = 28.
        this.height = this.baseline + bottomHeight + this.getPadding(BOTTOM_INDENT);

        // Set vertical offset for children
        for (int i = 0; i < count; i++) {
            child = (WmiPositionedView) this.getChild(i);
            if (child != null) {
                int baseline = child.getBaseline();

                if (isPrintView && shouldConstrainChildPrintSize(child)) {
                    // Get the baseline for the child scaled to fit the
                    // window, since that's the 'real' baseline that will
                    // be used when it's rendered.
                    WmiResizableContainerView rcView = (WmiResizableContainerView) child;
                    baseline = (int) (baseline * rcView.getConstrainedSizeRatio());
                }
                // The adjustment is subtracted back out, so it lowers this view's baseline without
                // moving the children. Example: 23 - 1 - 12 = 10.
                child.setVerticalOffset(this.baseline - this.baselineAdjust - baseline);
            }
        }
        this.width += this.getPadding(RIGHT_INDENT);

        // The superclass layout runs last, after every child has its final offsets.
        super.layoutView();
    }


    /**
     * Returns true if we're in a print view and the given child should be
     * constrained to the scaled size of the window
     */
    private boolean shouldConstrainChildPrintSize(WmiPositionedView child)
    {
        boolean shouldConstrain = false;
        WmiMathDocumentView docView = this.getDocumentView();
        // True only in a print view and only for resizable container children that ask to be
        // constrained.
        if (docView.isPrintView()) {
            if (child instanceof WmiResizableContainerView) {
                shouldConstrain = ((WmiResizableContainerView) child).shouldConstrainPrintSize();
            }
        }
        return shouldConstrain;
    }


    public void layoutViewForMath() throws WmiNoReadAccessException
    {
        if (this.isLayoutValid()) {
            return;
        }

        // Clear any previous child shift adjustment
        this.childShift = 0;

        //
        // stretchy operators are resized to fit the row
        if (this.resizeStretchyOps) {
            int count = this.getChildCount();
            for (int i = 0; i < count; i++) {
                WmiView child = this.getChild(i);
                // Stretchy operators are reset before the row is measured, so the measured row
                // does not keep a stretch from an earlier layout.
                if (child instanceof WmiMathOperatorView) {
                    ((WmiMathOperatorView) child).resetStretchy();
                } else if (!this.containsBreakHints && child instanceof WmiMathSpaceView) {
                    // Scanning stops at the first space that can be an explicit break.
                    this.containsBreakHints = WmiMathSpaceView.isCandidateExplicitBreakSpace((WmiMathSpaceView) child);
                }
            }

            // Validate just the children.  this view will be laid out below
            this.validateChildren();

            // first find out where the delimiters should stretch to
            this.addNavigationLinks();
            // First pass. This fixes the row height that the stretchy operators are sized against.
            this.layoutMathRow();

            // we now know the height of the row, so let all stretchy ops know their new size
            boolean needLayout = false;
            WmiView child;
            WmiMathOperatorView traversableView;
            for (int i = 0; i < count; i++) {
                child = this.getChild(i);

                // Handle normal cases where the stretchy operator is an immediate
                // child of this in-line view
                if (child instanceof WmiMathOperatorView) {
                    traversableView = (WmiMathOperatorView) child;
                    // Direct operator children stretch to the full row height and take the row
                    // baseline.
                    if (traversableView.layoutStretchView(this.height)) {
                        needLayout = true;
                        traversableView.setBaseline(this.getBaseline());
                    }

                    // Handle the special case of an operator nested within a superscript
                    // or subscript.  When grouped with a style, we check the
                    // grandchild.
                } else {
                    WmiModel model = child.getModel();
                    WmiModelTag tag = model != null ? model.getTag() : null;

                    // Look for superscript and subscript
                    if (tag == WmiModelTag.MATH_SUB_SUP || tag == WmiModelTag.MATH_SUBSCRIPT ||
                            tag == WmiModelTag.MATH_SUPERSCRIPT) {
                        // Script children assume a composite view whose first child is the base,
                        // possibly wrapped in a single-child style.
                        WmiView grandChild = ((WmiCompositeView) child).getChild(0);
                        WmiModel grandChildModel = (grandChild != null) ? grandChild.getModel() : null;
                        WmiModelTag grandChildTag = (grandChildModel != null) ? grandChildModel.getTag() : null;
                        // Check for style nested in superscript or subscript
                        if (grandChildTag == WmiModelTag.MATH_STYLE && ((WmiCompositeView) grandChild).getChildCount() == 1) {
                            grandChild = ((WmiCompositeView) grandChild).getChild(0);
                        }
                        if (grandChild instanceof WmiMathOperatorView) {
                            traversableView = (WmiMathOperatorView) grandChild;
                            int oldHeight = traversableView.getHeight();

                            // An operator in a script base stretches to its own current height,
                            // not to the row height.
                            if (traversableView.layoutStretchView(oldHeight)) {
                                needLayout = true;
                                traversableView.setBaseline(this.getBaseline());

                                // Invalidate the super/sub/sup if the height changed
                                int newHeight = traversableView.getHeight();
                                // A height change invalidates the script view, and any style
                                // between it and the operator. It is then laid out again at once
                                // so its new size is ready for the second row pass.
                                if (newHeight != oldHeight) {
                                    ((WmiGenericView) child).markInvalid(1);
                                    // Also, make sure that the old parent view for the operator is invalidated
                                    if (traversableView.getParentView() != child) {
                                        ((WmiGenericView) traversableView.getParentView()).markInvalid(1);
                                    }
                                    // Lay out again immediately to update the size of the superscript/subscript
                                    ((WmiPositionedView) child).layoutView();
                                }
                            }

                        }

                    }
                }

                // Handle the special case of stretchy operator embedded within
                // a style which is child of this, anywhere within the style
                // model hierarchy (may be more than one level). Example may
                // look like: sqrt(.. style(.. style(.. operator(stretch))))
                if (child instanceof WmiInlineView) {
                    WmiView desc = WmiViewSearcher.findFirstDescendantForward(child,
                            WmiViewSearcher.matchModelTag(WmiModelTag.MATH_OPERATOR));
                    if (desc instanceof WmiMathOperatorView) {
                        // keepLooking stays true only if every ancestor between the operator and
                        // this view is an inline view on a style model. Any other wrapper stops
                        // the stretch.
                        boolean keepLooking = true;
                        WmiMathOperatorView descTraversableView = (WmiMathOperatorView) desc;
                        WmiCompositeView parentView = descTraversableView.getParentView();
                        while (parentView != this) {
                            if (keepLooking) {
                                keepLooking = (parentView instanceof WmiInlineView) && parentView.getModel() instanceof WmiMathStyleModel;
                                parentView = parentView.getParentView();
                            } else {
                                break;
                            }
                        }
                        if (keepLooking) {
                            if (descTraversableView.layoutStretchView(this.height)) {
                                needLayout = true;
                                descTraversableView.setBaseline(this.getBaseline());
                            }
                            parentView = descTraversableView.getParentView();
                            while (parentView != this) {
                                if (parentView instanceof WmiInlineView) {
                                    WmiInlineView parent = (WmiInlineView) parentView;
                                    // Each wrapping style view takes the stretched operator's size
                                    // and baseline, since it holds only that operator.
                                    parent.setWidth(descTraversableView.getWidth());
                                    parent.setHeight(descTraversableView.getHeight());
                                    parent.setBaseline(descTraversableView.getBaseline());
                                }
                                parentView = parentView.getParentView();
                            }
                        }
                    }
                }
            }

            // Second pass, run only when some operator actually changed size.
            if (needLayout) {
                this.layoutMathRow();
            }
        } else {
            this.layoutMathRow();
        }

        // Best guess for a default hight, in case we have no children
        if (this.height == 0) {
            // An empty row would otherwise have height 0, so it gets a default text height.
            WmiMathTextView.setDefaultHeight(this);
        }

        this.markValid(1);
        // queue a repaint if we were invalidated instead
        this.checkRepaint();
    }


    public void layoutMathRow() throws WmiNoReadAccessException
    {
        // The width starts at the left padding. The math row, unlike the text row, does not reset
        // childShift here; layoutViewForMath does that.
        this.width = this.getPadding(LEFT_INDENT);
        this.height = 0;
        this.baseline = 0;

        int bottomHeight = 0;

        WmiPositionedView child;
        int count = this.getChildCount();

        // Lay out the children first
        for (int i = 0; i < count; i++) {
            child = (WmiPositionedView) this.getChild(i);
            if (child != null) {
                child.layoutView();
            }
        }

        boolean isFenced = false;
        boolean isLastTraversableLight = false;
        int preNegKern = 0;

        WmiModel parentModel = this.getModel();
        parentModel = (parentModel != null) ? parentModel.getParent() : null;
        WmiModelTag parentModelTag = (parentModel != null) ? parentModel.getTag() : null;
        // A fenced parent means the first adjustable child gets its leading kern, as if it
        // followed a fence.
        if (parentModelTag == WmiModelTag.MATH_FENCED) {
            isFenced = true;
        }

        WmiPositionedView traversalDelegate;
        int childWidth;
        for (int i = 0; i < count; i++) {
            traversalDelegate = (WmiPositionedView) this.getChild(i);
            // Children whose layout is not valid are skipped. They keep their old offsets and add
            // nothing to the width, height or baseline.
            if (traversalDelegate != null && traversalDelegate.isLayoutValid()) {
                childWidth = traversalDelegate.getWidth();

                // case for operator views
                if (traversalDelegate instanceof WmiMathOperatorView) {
                    if (childWidth > 0) {
                        WmiMathOperatorView operatorView = (WmiMathOperatorView) traversalDelegate;
                        // An operator decides whether the next adjustable child gets its leading
                        // kern.
                        isFenced = operatorView.forcePreKernAdjustment();
                        // The trailing kern from the previous child is held back. It is added only
                        // before an operator that forces it, before a fenced view, or at the end
                        // of a fenced row.
                        if (operatorView.forcePostKernAdjustment() && preNegKern > 0) {
                            // apply pending kerning adjustment
                            this.width += preNegKern;
                            preNegKern = 0;
                        }
                    }
                } else if (traversalDelegate instanceof WmiFencedView) {
                    isFenced = true;
                    isLastTraversableLight = true;
                    if (preNegKern > 0) {
                        this.width += preNegKern;
                        preNegKern = 0;
                    }
                }

                // case for other views with adjustable text bounds
                else if (childWidth > 0 && isFenced && traversalDelegate instanceof WmiAdjustableTextBounds) {
                    // The leading kern is added before this child's offset is set, and is applied
                    // once per fence or operator.
                    this.width += ((WmiAdjustableTextBounds) traversalDelegate).computePreKernAdjustment();
                    isFenced = false;
                    isLastTraversableLight = false;
                }

                int bottomOfChild = traversalDelegate.getHeight() - traversalDelegate.getBaseline();
                if (traversalDelegate.getBaseline() > this.baseline) {
                    this.baseline = traversalDelegate.getBaseline();
                }
                if (bottomOfChild > bottomHeight) {
                    bottomHeight = bottomOfChild;
                }

                traversalDelegate.setHorizontalOffset(this.width);
                // position delegate
                this.width += childWidth;

                if (childWidth > 0 && traversalDelegate instanceof WmiAdjustableTextBounds) {
                    // Replaces any trailing kern still held from an earlier child, so only the
                    // most recent one can be applied.
                    preNegKern = ((WmiAdjustableTextBounds) traversalDelegate).computePostKernAdjustment();
                }
            }
        }

        // The trailing kern is applied at the row end only when the parent is fenced.
        if (parentModelTag == WmiModelTag.MATH_FENCED) {
            // always apply pending postNegKern kerning adjustment
            // for fenced parents
            this.width += preNegKern;
        }

        this.baseline += this.baselineAdjust + this.getPadding(TOP_INDENT);
        this.height = this.baseline + bottomHeight + this.getPadding(BOTTOM_INDENT);

        // Set vertical offset for children
        for (int i = 0; i < count; i++) {
            child = (WmiPositionedView) this.getChild(i);
            if (child != null) {
                // Unlike the text path, the adjustment is not subtracted here, so math children
                // move down with the baseline adjustment.
                child.setVerticalOffset(this.baseline - child.getBaseline());
            }
        }
        this.width += this.getPadding(RIGHT_INDENT);
    }


    public void applyMathRules(boolean apply)
    {
        this.useMathRules = apply;
    }


    public void lockOperatorSize(boolean lock)
    {
        this.resizeStretchyOps = !lock;
    }


    public void invalidate(int layoutFlag)
    {
        super.invalidate(layoutFlag);
        // Operator sizes depend on the row, so a full layout invalidation of a stretching math row
        // invalidates its operator children too.
        if (this.useMathRules && (layoutFlag == 1) && this.resizeStretchyOps &&
                (this.children != null)) {
            int count = this.children.length;
            for (int i = 0; i < count; i++) {
                if (this.children[i] instanceof WmiMathOperatorView) {
                    this.children[i].invalidate(layoutFlag);
                }
            }
        }
    }


    // implement WmiAdjustableTextBounds
    public int computePreKernAdjustment()
    {
        int preKernAdjustment = 0;
        int count = this.getChildCount();
        if (count > 0) {
            int childIndex = 0;
            // Only one zero-width leading child is skipped. The result is 0 for an empty view.
            if (((WmiPositionedView) this.getChild(0)).getWidth() == 0 && count > 1) {
                // first child has zero width, get dimension from successor
                childIndex = 1;
            }
            preKernAdjustment = WmiTextAdjustmentUtils.computePreKernAdjustment(this, childIndex);
        }
        return preKernAdjustment;
    }


    // implement WmiAdjustableTextBounds
    public int computePostKernAdjustment()
    {
        int postKernAdjustment = 0;
        int count = this.getChildCount();
        if (count > 0) {
            int childIndex = count - 1;
            // This mirrors the leading case: only one zero-width trailing child is skipped.
            if (((WmiPositionedView) this.getChild(childIndex)).getWidth() == 0 && childIndex > 0) {
                // last child has zero width, get dimension from predecessor
                childIndex--;
            }
            postKernAdjustment = WmiTextAdjustmentUtils.computePostKernAdjustment(this, childIndex);
        }
        return postKernAdjustment;
    }


    public int computeSpaceAbove()
    {
        int childCount = this.getChildCount();
        // The result is the smallest child top plus that child's own empty space above. With no
        // positioned children it is the full height.
        int spaceAbove = this.getHeight();
        int vOffset;
        WmiView child;
        for (int i = 0; i < childCount; i++) {
            child = this.getChild(i);
            if (child instanceof WmiPositionedView) {
                vOffset = ((WmiPositionedView) child).getVerticalOffset();
                if (child instanceof WmiAdjustableTextBounds) {
                    vOffset += ((WmiAdjustableTextBounds) child).computeSpaceAbove();
                }
                if (vOffset < spaceAbove) {
                    spaceAbove = vOffset;
                }
            }
        }
        return spaceAbove;
    }


    public int computeSpaceBelow()
    {
        int childCount = this.getChildCount();
        // The result is the height minus the lowest inked bottom. Example: height 30 and a child
        // at offset 5, height 20 and space below 3 give 30 - 22 = 8.
        int bottom = 0;
        int ckAdjust, hgt, dBot;
        WmiView child;
        WmiAdjustableTextBounds wab;
        for (int i = 0; i < childCount; i++) {
            child = this.getChild(i);
            if (child instanceof WmiPositionedView) {
                WmiPositionedView view = (WmiPositionedView) child;
                hgt = view.getHeight();
                if (shouldConstrainChildPrintSize(view)) {
                    WmiResizableContainerView rcv = (WmiResizableContainerView) view;
                    // Print-constrained children are measured at their scaled height.
                    hgt *= rcv.getConstrainedSizeRatio();
                }
                dBot = view.getVerticalOffset() + hgt;
                if (child instanceof WmiAdjustableTextBounds) {
                    wab = (WmiAdjustableTextBounds) child;
                    ckAdjust = wab.computeSpaceBelow();
                    dBot -= ckAdjust;
                }
                if (dBot > bottom) {
                    bottom = dBot;
                }
            }
        }
        hgt = this.getHeight() - bottom;

        return hgt;
    }


    //
    // called by parentview to query if there is an explicit break present;
    // returns the first non-zero result of the children
    public int doExplicitLinebreak(WmiParagraphView owner) throws WmiNoReadAccessException
    {
        int breakLocation = 0;
        WmiPositionedView child;
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            child = (WmiPositionedView) this.getChild(i);
            breakLocation = child.doExplicitLinebreak(owner);
            // The first child reporting a non-zero break wins. Later children are not asked.
            if (breakLocation != 0) {
                break;
            }
        }

        return breakLocation;
    }


    //
    // called by parentview to do a forced break
    // (we have to, this line is too long)
    public int doForcedLinebreak(WmiParagraphView owner, int nom, int maxwid) throws WmiNoReadAccessException
    {
        int lineBreakAt = 0;
        WmiPositionedView child;
        int offset;
        int position = this.findSpanningView(nom, maxwid);
        if (position >= 0) {
            child = (WmiPositionedView) this.getChild(position);
            offset = child.getHorizontalOffset() - this.childShift;
            // The child's offset is taken relative to the shifted start. A child before that start
            // gets no forced break and returns 0.
            if (offset >= 0) {
                lineBreakAt = child.doForcedLinebreak(owner, nom + offset, maxwid);
            }
        }
        return lineBreakAt;
    }


    //
    // called by parentview to query if there is a break
    public int doImplicitLinebreak(WmiParagraphView owner, int nom, int maxwid, int pass) throws WmiNoReadAccessException
    {
        int lineBreakAt = 0;
        WmiPositionedView child;
        int offset;

        // treat math inline views with a content model selector equal to math, like math expressions
        // mathMode is the boolean attribute of a paragraphs inline view to determin if the content
        // of a paragraph is treated like math expression.
        WmiModel myModel = this.getModel();
        // A math model inside a paragraph not in math mode is split out into its own region
        // instead of being broken.
        if (myModel != null && this.getChildCount() > 0 && myModel.getTag() == WmiModelTag.MATH) {

            WmiParagraphView.WmiParagraphInlineView inlineView = (WmiParagraphView.WmiParagraphInlineView) WmiViewSearcher.findFirstAncestor(this,
                    WmiViewSearcher.matchViewClass(WmiParagraphView.WmiParagraphInlineView.class));
            if (inlineView != null && !inlineView.isMathMode()) {
                // paragraph needs splitting
                WmiCompositeView parent = this.getParentView();
                int position = (parent != null) ? parent.indexOf(this) : -1;
                WmiView mathRegion = null;

                // When this view is wider than the line, the content after it is split off first.
                if (position >= 0 && this.getWidth() > maxwid) {
                    // do remaining components
                    owner.split(parent, position + 1, 0);
                }

                // Parent and index are read again because the first split may have moved this
                // view.
                parent = this.getParentView();
                position = (parent != null) ? parent.indexOf(this) : -1;
                if (position >= 0) {
                    // split in order to activate now embedded math mode
                    mathRegion = owner.split(parent, position, 0);
                }

                if (mathRegion instanceof WmiParagraphView.WmiParagraphInlineView) {
                    ((WmiParagraphView.WmiParagraphInlineView) mathRegion).setMathMode();
                }
                // Returns 2 after splitting; the break hints return 1; a child's break passes
                // through unchanged.
                lineBreakAt = 2;
            }
        }

        if (lineBreakAt == 0 && this.containsBreakHints) {
            // Ask children which may contain math space
            if (WmiMathSpaceView.breakAtAllNewlines(owner, this, maxwid)) {
                lineBreakAt = 1;
            }
        }

        if (lineBreakAt == 0) {
            int position = this.findSpanningView(nom, maxwid);
            if (position >= 0) {
                child = (WmiPositionedView) this.getChild(position);
                int horzOffset = child.getHorizontalOffset();
                offset = horzOffset - this.childShift;
                lineBreakAt = child.doImplicitLinebreak(owner, nom + offset, maxwid, pass);
                // With no break found, the search walks back toward the start, trying the
                // delimiter before each child and then the child itself.
                while (lineBreakAt == 0 && position > 0) {
                    // nothing found ; move back into this thing.
                    lineBreakAt = this.breakAtDelimiter(owner, position);
                    if (lineBreakAt == 0) {
                        position--;
                        child = (WmiPositionedView) this.getChild(position);
                        horzOffset = child.getHorizontalOffset();
                        offset = horzOffset - this.childShift;
                        lineBreakAt = child.doImplicitLinebreak(owner, nom + offset, maxwid, pass);
                    }
                }
            }
        }
        return lineBreakAt;
    }


    /**
     * Detect if there is a breakpossible between the previous view and current view. ;
     */
    protected int breakAtDelimiter(WmiParagraphView owner, int position) throws WmiNoReadAccessException
    {
        int lineBreakAt = 0;
        // no breaks allowed
        return lineBreakAt;
    }


    /**
     * Infer an ideal breakpoint from the child views which actually do
     * the work of finding the ideal breakpoints
     */
    public boolean hasGoodBreakpoint(int nom, int maxwid, int pass) throws WmiNoReadAccessException
    {
        boolean lineBreakAt = false;
        WmiPositionedView child;
        int offset;
        int position = this.findSpanningView(nom, maxwid);
        if (position >= 0) {
            child = (WmiPositionedView) this.getChild(position);
            offset = child.getHorizontalOffset() - this.childShift;
            lineBreakAt = child.hasGoodBreakpoint(nom + offset, maxwid, pass);
            while (!lineBreakAt && position > 0) {
                // nothing found ; move back into this thing.
                position--;
                child = (WmiPositionedView) this.getChild(position);
                offset = child.getHorizontalOffset() - this.childShift;
                lineBreakAt = child.hasGoodBreakpoint(nom + offset, maxwid, pass);
            }
        }

        return lineBreakAt;
    }


    protected int findSpanningView(int xpos, int width)
    {
        // Positions are compared against the unshifted child offsets.
        xpos -= this.childShift;
        int position = -1;
        WmiPositionedView child;
        int count = this.getChildCount();
        int eastOfWest;
        // Returns -1 when the start is already at or past the width.
        if (xpos < width) {
            for (int i = 0; i < count; i++) {
                child = (WmiPositionedView) this.getChild(i);
                eastOfWest = child.getHorizontalOffset();
                // A child starting beyond the width selects the previous one, which is -1 for the
                // first child. Example: xpos 10, width 100, children at 0, 40, 80 with width 40,
                // 40, 30 select index 2, whose right edge 110 + 10 passes 100.
                if (eastOfWest + xpos > width) {
                    position = i - 1;
                    break;
                } else {
                    eastOfWest += child.getWidth();
                    if (eastOfWest + xpos > width) {
                        position = i;
                        break;
                    } else if (i == count - 1) {
                        // If every child fits, the last child spans.
                        position = i;
                    }
                }
            }
        }
        return position;
    }


    /**
     * Centers the inline based on the target width. The width
     * parameter may be smaller than the inline's width.
     */
    public void centerInline(int width)
    {
        int active = 0;
        int total = this.getChildCount();
        if (total > 0) {
            WmiView view = this.getChild(total - 1);
            if (view instanceof WmiPositionedView) {
                WmiPositionedView pView = (WmiPositionedView) view;
                active = pView.getHorizontalOffset() + pView.getWidth() - this.childShift;
            }
        }

        if (active < width) {
            // Half the spare width goes to the left. Example: content 60 in a width of 100 lowers
            // the shift by 20, so drawing moves 20 right. Wider content is left unchanged.
            this.childShift -= (width - active) / 2;
        }
    }


    /**
     * Does vertical layout for this view. It has the effect
     * of updating height and baseline, as well as the vertical offsets
     * of all of its children.
     */
    public void adjustVerticalLayout() throws WmiNoReadAccessException
    {
        // Rows with integral operators keep their existing vertical layout.
        if (this.usesIntegralRenderers()) {
            return;
        }

        this.height = 0;
        this.baseline = 0;

        int bottomHeight = 0;

        WmiPositionedView child;
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            child = (WmiPositionedView) this.getChild(i);
            int childHeight = child.getHeight();
            int childBaseline = child.getBaseline();

            if (shouldConstrainChildPrintSize(child)) {
                WmiResizableContainerView rcView = (WmiResizableContainerView) child;
                float constrainedSizeRatio = rcView.getConstrainedSizeRatio();
                childHeight *= constrainedSizeRatio;
                childBaseline *= constrainedSizeRatio;
            }
            int bottomOfChild = childHeight - childBaseline;
            if (childBaseline > this.baseline) {
                this.baseline = childBaseline;
            }
            if (bottomOfChild > bottomHeight) {
                bottomHeight = bottomOfChild;
            }
        }

        // The same envelope rule as layoutViewForText, with print scaling applied whenever the
        // child is constrained.
        this.baseline += this.baselineAdjust + this.getPadding(TOP_INDENT);
        this.height = this.baseline + bottomHeight + this.getPadding(BOTTOM_INDENT);

        // Set vertical offset for children
        for (int i = 0; i < count; i++) {
            child = (WmiPositionedView) this.getChild(i);
            if (child != null) {

                int baseline = child.getBaseline();

                if (shouldConstrainChildPrintSize(child)) {
                    // Get the baseline for the child scaled to fit the
                    // window, since that's the 'real' baseline that will
                    // be used when it's rendered.
                    WmiResizableContainerView rcView = (WmiResizableContainerView) child;
                    baseline *= rcView.getConstrainedSizeRatio();
                }

                child.setVerticalOffset(this.baseline - this.baselineAdjust - baseline);
            }
        }
    }


    /**
     * Determines whether any of the children of this view, or an operator
     * nested in a child superscript or subscript, use integral renderers.
     *
     * @return <code>true</code> if the children render integrals;
     *         <code>false</code> otherwise.
     */
    private boolean usesIntegralRenderers()
    {
        boolean found = false;
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            WmiView child = this.getChild(i);
            if (child instanceof WmiMathOperatorView) {
                // The same nesting is checked as in stretchy layout: a direct operator, or one in
                // a script base, possibly wrapped in a single-child style.
                if (((WmiMathOperatorView) child).getRenderer() instanceof WmiIntegralRenderer) {
                    found = true;
                    break;
                }
            } else {
                WmiModel model = child.getModel();
                WmiModelTag tag = (model != null) ? model.getTag() : null;

                if (tag == WmiModelTag.MATH_SUB_SUP || tag == WmiModelTag.MATH_SUBSCRIPT ||
                        tag == WmiModelTag.MATH_SUPERSCRIPT) {
                    WmiView grandChild = ((WmiCompositeView) child).getChild(0);
                    WmiModel grandChildModel = (grandChild != null) ? grandChild.getModel() : null;
                    WmiModelTag grandChildTag = (grandChildModel != null) ? grandChildModel.getTag() : null;
                    if (grandChildTag == WmiModelTag.MATH_STYLE && ((WmiCompositeView) grandChild).getChildCount() == 1) {
                        grandChild = ((WmiCompositeView) grandChild).getChild(0);
                    }

                    if (grandChild instanceof WmiMathOperatorView &&
                            ((WmiMathOperatorView) grandChild).getRenderer() instanceof WmiIntegralRenderer) {
                        found = true;
                        break;
                    }
                }
            }
        }

        return found;
    }

}
