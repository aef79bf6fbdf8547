package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyRenderer;

import java.awt.Point;

/**
 * This class represents the view of an under element. An under element is a base
 * with some presentation along the region directly under it.
 */
public class WmiUnderView extends WmiTraversableCompositeMathView
{

    // the indices of the children in this view
    public static final int CENTER_INDEX = 0;
    public static final int UNDER_INDEX = 1;

    /**
     * Creates a new WmiUnderView to manage this element
     *
     * @param model the model that describes this element
     * @param relativeView the view that contains regions of the editor
     */
    public WmiUnderView(WmiModel model, WmiMathDocumentView relativeView)
    {
        super(model, relativeView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException
    {

        // we don't want to do anything if our layout is already valid
        if (!this.isLayoutValid()) {
            // grab some views that we'll use constantly throughout this method
            WmiPositionedView under = (WmiPositionedView) this.getChild(UNDER_INDEX);
            WmiPositionedView center = (WmiPositionedView) this.getChild(CENTER_INDEX);

            // If any of the children is a stretchy operator that was reset, it is
            // marked invalid so that super.layoutView() lays it out again with its
            // new size. Otherwise the child is laid out right away.
            if (WmiHorizontalStretchyRenderer.resetStretchyOperator(under)) {
                ((WmiGenericView) under).markInvalid(1);
            } else {
                under.layoutView();
            }
            if (WmiHorizontalStretchyRenderer.resetStretchyOperator(center)) {
                ((WmiGenericView) center).markInvalid(1);
            } else {
                center.layoutView();
            }

            // This runs after the resets above so that children marked invalid are laid out again
            // at their new size.
            super.layoutView();

            boolean movableLimits = false;
            WmiMathOperatorModel operatorModel = null;

            // first we need to determine whether the base is an operator with
            // movable limits
            WmiModel baseModel = ((WmiUnderModel)this.getModel()).getChild(CENTER_INDEX);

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
            center.setVerticalOffset(vertOffset);
            this.width = center.getWidth();

            //the offset from the top of the view at which to place the next piece
            vertOffset += center.getHeight();

            if (!movableLimits) {
                // in the case of rows in tables, we do want to apply the adjustments
                if (center instanceof WmiAdjustableTextBounds) {
                    // check for width to avoid the begin and end tags
                    if (center.getWidth() > 0) {
                        // now grab the extra space from the bottom of the element. This
                        // should avoid putting extra space under us
                        int spaceBelowText = ((WmiAdjustableTextBounds)center).computeSpaceBelow();
                        if (spaceBelowText > 1) {
                            // Trimming the base's empty bottom band, with one pixel kept, pulls
                            // the underscript up. With spaceBelowText 4 it moves up by 3.
                            vertOffset -= spaceBelowText - 1;
                        }
                    }
                }

                if (under instanceof WmiAdjustableTextBounds) {
                    // first let's grab the underscript

                    // abort early if we don't even have any non-zero width
                    if (under.getWidth() > 0) {
                        int spaceAboveText = ((WmiAdjustableTextBounds)under).computeSpaceAbove();
                        if (spaceAboveText > 1) {
                            // The same trim is applied to the underscript's empty top band. The
                            // two trims add up, so the underscript can rise by their combined size
                            // less 2.
                            vertOffset -= spaceAboveText - 1;
                        }
                    }
                }

                under.setVerticalOffset(vertOffset);

                //set the width, which is just the width of the widest piece
                this.width = under.getWidth() > this.width ? under.getWidth() : this.width;

                //center align the top piece
                center.setHorizontalOffset((this.width / 2) - (center.getWidth() / 2));
                //center align the under piece
                under.setHorizontalOffset((this.width / 2) - (under.getWidth() / 2));

                //add the height of the under to the height of the view
                this.height = vertOffset + under.getHeight();
            } else {
                // so here, we lay the under out as a subscript of the base
                int underVerticalOffset = 0;

                int underWidth = under.getWidth();
                int centerWidth = center.getWidth();

                // place the under to the right of the base
                under.setHorizontalOffset(centerWidth);

                // subscript over the under
                underVerticalOffset = WmiSubscriptView.getSubscriptVOffset(this, center, under,
                        WmiViewUtil.getFontMetrics(this));
                under.setVerticalOffset(underVerticalOffset);

                this.height = underVerticalOffset + under.getHeight();
                this.width = centerWidth + underWidth;
            }

            // if the under is wider than the base, a stretchy base is resized to
            // the under's width, and the base is centered
            if (under.getWidth() > center.getWidth()) {
                if (WmiHorizontalStretchyRenderer.isStretchyOperator(baseModel)) {
                    // Only a stretchy base is widened to the underscript's width. Other bases keep
                    // their size and are only recentered.
                    center.setWidth(under.getWidth());
                }
                // When the underscript is wider, this.width equals its width and the base offset
                // is recomputed from the difference. Width 10 and base 3 give 3 here rather than
                // the 4 from the centering above. A stretched base gets offset 0.
                center.setHorizontalOffset((under.getWidth() - center.getWidth()) / 2);
            }
            // The base is placed at vertical offset 0, so the view baseline is the base baseline
            // unchanged.
            this.baseline = center.getBaseline();

            // we need to add links to allow navigation in and out of the
            // under region
            this.addNavigationLinks();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addNavigationLinks()
    {

        WmiPositionedView base = (WmiPositionedView) this.getChild(CENTER_INDEX);
        WmiPositionedView under = (WmiPositionedView) this.getChild(UNDER_INDEX);

        // The underscript is dereferenced without a check, so whenever a base exists an
        // underscript must exist too.
        if (base != null) {

            // set navigation between base components
            base.setNextView(under, UNDER_INDEX);
            under.setNextView(base, CENTER_INDEX);

            // set navigation to the parent
            this.setNextView(base, -2);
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
    public WmiPositionedView getViewForNavigation(int direction, Point point)
    {

        WmiPositionedView v = this.getNextView(direction);

        // There is no stored link for this direction, so the child nearest the focus point is used
        // instead.
        if (v == null) {
            // this means that we've navigated from inside
            // the under (e.g. with an arrow key), so we need to move
            // around within the element
            v = this.getNearestChildView(point);
        }

        return v;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getNearestSearchRule()
    {
        // we don't really care what concrete type of view we might actually end up
        // with - that is, the children don't really matter. We would only look
        // by distance here.
        return 1;
    }
}
