package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyRenderer;

import java.awt.Point;

/**
 * This class represents the view of an under/over element. An under/over element
 * is a base with some presentation directly under and over it. If the base is an
 * operator with movable limits, this element is laid out in much the same way that
 * a subscript/superscript element would be. Otherwise the pieces are stacked
 * vertically and centered.
 */
public class WmiUnderOverView extends WmiTraversableCompositeMathView {

    // the indices of the children in this view
    public static final int CENTER_INDEX = 0;
    public static final int UNDER_INDEX = 1;
    public static final int OVER_INDEX = 2;

    // this array stores the ordering the children in this view will be
    // considered in for linebreaking.
    public static final int[] LINEBREAK_ORDERING = new int[]{OVER_INDEX, CENTER_INDEX, UNDER_INDEX};

    // baseline adjustment factor for large operators
    public static final float LARGE_OPERATOR_BASELINE_ADJUSTMENT = 0.25f;

    /**
     * Creates a new WmiUnderOverView to manage this element
     *
     * @param model the model that describes this element
     * @param relativeView the view that contains regions of the editor
     */
    public WmiUnderOverView(WmiModel model, WmiMathDocumentView relativeView) {
        super(model, relativeView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException {

        // we don't want to do anything if our layout is already valid
        if (!this.isLayoutValid()) {
            // grab some views that we'll use constantly throughout this method
            WmiPositionedView over = (WmiPositionedView)this.getChild(WmiUnderOverView.OVER_INDEX);
            WmiPositionedView base = (WmiPositionedView)this.getChild(WmiUnderOverView.CENTER_INDEX);
            WmiPositionedView under = (WmiPositionedView)this.getChild(WmiUnderOverView.UNDER_INDEX);

            // If any of the children is a stretchy operator that was reset, it is
            // marked invalid so that super.layoutView() lays it out again with its
            // new size. Otherwise the child is laid out right away.
            if (WmiHorizontalStretchyRenderer.resetStretchyOperator(over)) {
                ((WmiGenericView)over).markInvalid(1);
            } else {
                over.layoutView();
            }
            if (WmiHorizontalStretchyRenderer.resetStretchyOperator(base)) {
                ((WmiGenericView)base).markInvalid(1);
            } else {
                base.layoutView();
            }
            if (WmiHorizontalStretchyRenderer.resetStretchyOperator(under)) {
                ((WmiGenericView)under).markInvalid(1);
            } else {
                under.layoutView();
            }

            // This runs after the resets above so that children marked invalid are laid out again
            // at their new size.
            super.layoutView();

            boolean movableLimits = false;
            WmiMathOperatorModel operatorModel = null;

            // first we need to determine whether the base is an operator with
            // movable limits
            WmiModel baseModel = ((WmiUnderOverModel)this.getModel()).getChild(CENTER_INDEX);
            WmiFontMetrics fm = WmiViewUtil.getFontMetrics(this);

            // A null result means the base is not an operator, so movableLimits stays false.
            operatorModel = WmiMathModelUtil.getEmbellishedOperator(baseModel);

            if (operatorModel != null) {
                movableLimits = ((WmiMathOperatorModel.WmiMathOperatorAttributeSet)operatorModel.getAttributesForRead()).hasMovableLimits();
                // from the specs:
                // An attribute value of true can decrease rendering quality if the
                // switch to displaystyle produces a larger font than was previously
                // being used; the preferred layout is for underscripts/overscripts
                // to follow the current display style rather than forcing a switch
                // to display style (at least, more than one level deeper).
                // Movable limits are therefore always switched off here.
                if (movableLimits && true) {
                    movableLimits = false;
                }

            }

            int vertOffset = 0;
            over.setVerticalOffset(vertOffset);
            // the vertical position at which the base is placed
            int overHeight = over.getHeight();
            this.width = over.getWidth();

            //the offset from the top of the view at which to place the next piece
            vertOffset += over.getHeight() + base.getHeight();

            if (!movableLimits) {
                // in the case of rows in tables, we do wnat to apply the adjustments
                if (over instanceof WmiAdjustableTextBounds) {
                    // first let's grab the overscript

                    // abort early if we don't even have any non-zero width
                    if (over.getWidth() > 0) {
                        int spaceBelow = ((WmiAdjustableTextBounds)over).computeSpaceBelow();
                        if (spaceBelow > 1) {
                            // The overscript is pushed down by all but one pixel of its empty
                            // bottom band, so that band overlaps the space above the base.
                            // overHeight is not changed, so the base position does not depend on
                            // this shift.
                            over.setVerticalOffset(spaceBelow - 1);
                        }
                    }
                }
                if (base instanceof WmiAdjustableTextBounds) {
                    // check for width to avoid the begin and end tags
                    if (base.getWidth() > 0) {
                        int spaceAboveBase = ((WmiAdjustableTextBounds)base).computeSpaceAbove();
                        // we don't want the space to get too small, so one pixel
                        // of it is always kept
                        if (spaceAboveBase > 1) {
                            // Trimming the base's empty top band moves the base and everything
                            // below it up by the same amount, and one pixel of the band is kept.
                            // With spaceAboveBase 5, overHeight and vertOffset both drop by 4.
                            overHeight -= spaceAboveBase - 1;
                            vertOffset -= spaceAboveBase - 1;
                        }

                        // likewise, we might want to make the area smaller at the bottom
                        int spaceBelowBase = ((WmiAdjustableTextBounds)base).computeSpaceBelow();
                        // same sort of check here
                        if (spaceBelowBase > 1) {
                            // Only the underscript moves up here. overHeight is already final, so
                            // the base keeps its place.
                            vertOffset -= spaceBelowBase - 1;
                        }
                    }
                }

                base.setVerticalOffset(overHeight);
                if (under instanceof WmiAdjustableTextBounds) {
                    // check for width to avoid the begin and end tags
                    if (under.getWidth() > 0) {
                        // first let's grab the space above the underscript
                        int spaceAboveText = ((WmiAdjustableTextBounds)under).computeSpaceAbove();
                        // make sure that the space is not too small, so one pixel
                        // of it is always kept
                        if (spaceAboveText > 1) {
                            // The same one-pixel-keeping trim is applied to the underscript's top
                            // band, pulling it up into the gap below the base.
                            vertOffset -= spaceAboveText - 1;
                        }
                    }
                }
                under.setVerticalOffset(vertOffset);
                //add the height of the under to the height of the view
                this.height = vertOffset + under.getHeight();
                //take the baseline from the base
                this.baseline = (overHeight + base.getBaseline());

                //set the width, which is just the width of the widest piece
                this.width = base.getWidth() > this.width ? base.getWidth() : this.width;
                this.width = under.getWidth() > this.width ? under.getWidth() : this.width;

                //center align the top piece
                over.setHorizontalOffset((this.width / 2) - (over.getWidth() / 2));
                //center align the base piece
                base.setHorizontalOffset((this.width / 2) - (base.getWidth() / 2));
                //center align the under piece
                under.setHorizontalOffset((this.width / 2) - (under.getWidth() / 2));
            } else {

                int overHorizOffset = 0;
                int baseHorizOffset = 0;

                // so here, we're basically doing a hybrid superscript/subscript layout

                // do the over first. This is basically the same as superscripting
                // the base
                overHorizOffset = WmiSuperscriptView.getSuperscriptHOffset(base, over);
                base.setVerticalOffset(WmiSuperscriptView.getBaseVOffset(this, base, over, fm));
                baseHorizOffset = base.getWidth();

                int underVerticalOffset = WmiSubscriptView.getSubscriptVOffset(this, base, under, fm);

                // just some extra work that's required for integrals
                int underAdjHorizOffset = 0;
                if (base instanceof WmiMathOperatorView) {
                    String baseText = ((WmiMathOperatorView)base).getText();
                    if (baseText.equals("\u222b")) {
                        underAdjHorizOffset = -Math.round((((WmiMathOperatorView)base).getWidth()) * 0.3f);
                    }
                }
                
                over.setHorizontalOffset(overHorizOffset);
                under.setHorizontalOffset(baseHorizOffset + underAdjHorizOffset);
                under.setVerticalOffset(underVerticalOffset);

                this.height = underVerticalOffset + under.getHeight();
                this.width = Math.max(overHorizOffset + over.getWidth(), baseHorizOffset + under.getWidth());

                this.baseline = base.getBaseline() + base.getVerticalOffset();
            }

            // This is the widest of the two scripts. In the stacked layout, whenever it exceeds
            // the base it equals this.width.
            int adjust = Math.max(over.getWidth(), under.getWidth());

            // if eiter the overscript or understript are wider than the base,
            // we need to center the base in the element.
            if (adjust > base.getWidth()) {
                if (WmiHorizontalStretchyRenderer.isStretchyOperator(baseModel)) {
                    // Only a stretchy base is widened to the widest script so that it spans it.
                    // Other bases keep their own width and are only recentered.
                    base.setWidth(adjust);
                }
                // The offset is recomputed from the difference, so it can differ by one pixel from
                // the centering above. For example, width 10 and base 3 give 3 here instead of 4.
                // A base that was stretched to the full width gets offset 0.
                base.setHorizontalOffset((adjust - base.getWidth()) / 2);
            }

            // we need to add links to allow navigation in and out of the
            // under/over region
            this.addNavigationLinks();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addNavigationLinks() {

        WmiPositionedView base = (WmiPositionedView)this.getChild(CENTER_INDEX);
        WmiPositionedView over = (WmiPositionedView)this.getChild(OVER_INDEX);
        WmiPositionedView under = (WmiPositionedView)this.getChild(UNDER_INDEX);

        // Over and under are dereferenced without a check, so whenever a base exists both scripts
        // must exist too.
        if (base != null) {

            // set navigation between base components
            base.setNextView(over, CENTER_INDEX);
            base.setNextView(under, UNDER_INDEX);

            over.setNextView(base, UNDER_INDEX);
            under.setNextView(base, CENTER_INDEX);

            // set navigation to the parent
            this.setNextView(over, -2);
            this.setNextView(under, -1);

            this.setNextView(base, -4);
            this.setNextView(base, -3);
        }
    }

    /**
     * Return the view for navigation into the composite in the given direction.
     * @param direction : Used to indicated which direction to navigate <code>into</code>
     *
     * @param point : The focus point, used for navigation 'into' from an
     * 'up' or 'down' navigation.
     *
     * @return the view that to navigate to
     */
    @Override
    public WmiPositionedView getViewForNavigation(int direction, Point point) {

        WmiPositionedView v = this.getNextView(direction);

        // There is no stored link for this direction, so the child nearest the focus point is used
        // instead.
        if (v == null) {
            // this means that we've navigated from inside
            // the over/under (e.g. with an arrow key), so we need to move
            // around within the element
            v = this.getNearestChildView(point);
        }

        return v;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getNearestSearchRule() {
        // we don't really care what concrete type of view we might actually end up
        // with - that is, the children don't really matter. We would only look
        // by distance here.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int doImplicitLinebreak(WmiParagraphView pView, int oldWrapPoint, int maxWidth, int indent) throws WmiNoReadAccessException {
        // This returns 2 when the stack was split into lines and 0 when nothing changed.
        return WmiUnderOverView.doStackingLinebreak(pView,
                                                    this,
                                                    LINEBREAK_ORDERING,
                                                    oldWrapPoint,
                                                    maxWidth,
                                                    indent)  ? 2 : 0;
    }

    /**
     * Performs the linebreak for views that stack vertically
     * @param pView the paragraph view being broken into lines
     * @param compositeView the stacked view to break
     * @param order the order in which the children are placed on separate lines
     * @param oldWrapPoint the previous wrap point
     * @param maxWidth the available line width
     * @param indent only a positive value allows a break
     * @return true if the view was split
     */
    public static boolean doStackingLinebreak(WmiParagraphView pView, WmiCompositeView compositeView, int[] order, int oldWrapPoint, int maxWidth, int indent) throws WmiNoReadAccessException {
        boolean hasChanged = false;

        // A non-positive indent never breaks anything. The method returns false and leaves the
        // tree untouched.
        if (indent > 0) {
            WmiCompositeView parentView = compositeView.getParentView();
            int indexOf = parentView.indexOf(compositeView);

            // compositeView must be a WmiPositionedView here and a WmiArrayCompositeView below, or
            // the casts fail.
            WmiPositionedView parentPView = (WmiPositionedView)compositeView;
            // The children are spread over separate lines only when the element already starts a
            // line or is at least as wide as the line. Otherwise only a break before it is added.
            if (pView.isStartOfLine(compositeView) || parentPView.getWidth() >= maxWidth) {
                // we need to wrap, so merge the templates into a single inline
                // view
                if (indexOf >= 0) {

                    int numSubViews = order.length;

                    // assemble the models
                    WmiMathDocumentView pDocView = compositeView.getDocumentView();
                    WmiMathDocumentModel pDocModel = (WmiMathDocumentModel)pDocView.getModel();

                    // create the inline model
                    WmiInlineMathModel inlineModel = new WmiInlineMathModel(pDocModel);
                    WmiInlineView iView = new WmiInlineView(inlineModel, pDocView);

                    // need to hook up the views to the iView
                    for (int i=0; i<numSubViews; i++) {
                        int index = order[i];

                        // we invalidate the views so that they will be re-rendered at their new location
                        WmiView view = compositeView.getChild(index);
                        // Children are moved out in the given order, so the first entry of order
                        // ends up on the first line. For this view that entry is the overscript.
                        view.markInvalid(1);
                        iView.appendView(view);

                        view.setParentView(iView);
                    }

                    // replace the underover with the inline
                    parentView.replaceChild(iView, indexOf);

                    // clean up the old under/over view
                    WmiArrayCompositeView uoView = (WmiArrayCompositeView)compositeView;
                    // The stacked view is released only after its children have been reparented to
                    // the inline view.
                    uoView.release(false);

                    // re-calculate the size of the inline so that we can centre it
                    iView.setParentView(parentView);
                    iView.layoutView();
                    iView.releaseObserver();


                    // everything is assembled, so now we need to call a combination
                    // of the split procedures
                    pView.split(parentView, indexOf, 0);
                    pView.split(parentView, 1, 0);
                    // since the underover was split up, we need to pick up the pieces.
                    // We start from the piece just created by the last split.
                    WmiView lastSplitView = null;

                    // the number of splits is one less than the number of elements
                    // in this view.
                    for (int i=0; i<numSubViews-1; i++) {
                        lastSplitView = pView.split(iView, 1, 0);
                        // grab the parent of the new view
                        WmiCompositeView lineParent = lastSplitView.getParentView();
                        int lineViewIndex = lineParent.indexOf(lastSplitView);
                        // now get the previous inline. We need to center it
                        if (lineViewIndex > 0) {
                            WmiView prevView = lineParent.getChild(lineViewIndex-1);
                            if (prevView instanceof WmiInlineView) {
                                // center the inline below/above
                                ((WmiInlineView)prevView).layoutView();
                                ((WmiInlineView)prevView).centerInline(maxWidth);
                            }
                        }
                    }
                    // The final piece is centered here because the loop only centers the piece
                    // before each split. With a single child no split is made, lastSplitView stays
                    // null, and nothing is centered.
                    if (lastSplitView instanceof WmiInlineView) {
                        ((WmiInlineView)lastSplitView).layoutView();
                        ((WmiInlineView)lastSplitView).centerInline(maxWidth);
                    }

                    hasChanged = true;
                }

            } else if (indexOf >= 0) {
                // the element fits, so just split before it
                pView.split(parentView, indexOf, 0);

                // don't need to do any other splits
                hasChanged = true;
            }
        }

        return hasChanged;
    }
}
