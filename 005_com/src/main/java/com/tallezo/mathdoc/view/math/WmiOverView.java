/*
 * Lays out an operator (child 0) with a script drawn above it (child 1), stacking the two and
 * centring the narrower one horizontally. layoutView first lays out or invalidates each child,
 * then trims text padding so the operator sits closer under the script. It sizes the view so its
 * baseline is the operator's baseline, stretches a stretchy operator to the script's width, and
 * then wires the caret navigation links between the two children and this view.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyRenderer;

import java.awt.Point;

public class WmiOverView extends WmiTraversableCompositeMathView
{
    /**
     * The same indices pick children from both the view (getChild) and the model (model.getChild),
     * so view and model children must stay in the same order.
     */
    public static final int CENTER_INDEX = 0;
    public static final int OVER_INDEX = 1;

    public WmiOverView(WmiModel model, WmiMathDocumentView parent)
    {
        super(model, parent);
    }

    public void layoutView() throws WmiNoReadAccessException
    {
        if (!isLayoutValid())
        {
            WmiPositionedView overView = (WmiPositionedView)this.getChild(OVER_INDEX);
            WmiPositionedView operatorView = (WmiPositionedView)this.getChild(CENTER_INDEX);
            int pos;
            final double maxWidth = 0;
            // do layout the embellished and over view if they do not currently have their
            // attr. set. We'll handle it below.
            if (WmiHorizontalStretchyRenderer.resetStretchyOperator(overView))
            {
                ((WmiGenericView)overView).markInvalid(1);
            }
            else
            {
                // A child whose stretchy state was reset by the renderer is marked invalid instead
                // of laid out here; every other child is laid out now, so its width, height and
                // baseline are ready for the sizing below.
                overView.layoutView();
            }

            if (WmiHorizontalStretchyRenderer.resetStretchyOperator(operatorView))
            {
                ((WmiGenericView)operatorView).markInvalid(1);
            }
            else
            {
                operatorView.layoutView();
            }

            // The children are laid out before the composite's own layout and validation, so the
            // offsets set next are not replaced by a later child layout.
            super.layoutView();
            validateChildren();

            pos = 0;

            boolean useLimits = false;
            WmiOverModel model = (WmiOverModel)this.getModel();
            WmiModel operator = model.getChild(CENTER_INDEX);

            WmiFontMetrics fontMetrics = WmiViewUtil.getFontMetrics(this);

            WmiMathOperatorModel mathOperator = WmiMathModelUtil.getEmbellishedOperator(operator);
            if (mathOperator != null)
            {
                WmiMathOperatorModel.WmiMathOperatorAttributeSet attributes = (WmiMathOperatorModel.WmiMathOperatorAttributeSet)mathOperator.getAttributesForRead();
                useLimits = attributes.hasMovableLimits();
                if (useLimits && maxWidth == 0)
                {
                    // since we have no maximum width and the operator has movable limits,
                    // position the operator to he side of the limit
                    useLimits = false;
                }
            }

            // The script starts at the top edge, and h starts as its full height; h then shrinks
            // to become the operator's vertical offset.
            overView.setVerticalOffset(pos);
            int h = overView.getHeight();

            if (!useLimits)
            {
                // adjust overView to avoid the padding space around it...this will
                // help the generated markup
                if (overView instanceof WmiAdjustableTextBounds && overView.getWidth() > 0)
                {
                    WmiAdjustableTextBounds overText = (WmiAdjustableTextBounds)overView;
                    int spaceAbove = overText.computeSpaceAbove();
                    if (spaceAbove > 0)
                    {
                        // Moving the script up by its empty top rows puts its ink, not its
                        // padding, at the top of this view.
                        h -= spaceAbove;
                        overView.setVerticalOffset(-spaceAbove);
                    }
                    int spaceBelow = overText.computeSpaceBelow();
                    if (spaceBelow > 1)
                    {
                        // One row of the script's bottom padding is kept as a gap, so only
                        // spaceBelow - 1 is removed from h.
                        h -= spaceBelow - 1;
                    }
                }

                // adjust operatorView to avoid the padding space around it...this will
                // avoid expanding the operator view vertically
                if (operatorView instanceof WmiAdjustableTextBounds && operatorView.getWidth() > 0)
                {
                    WmiAdjustableTextBounds opText = (WmiAdjustableTextBounds)operatorView;
                    int spaceAbove = opText.computeSpaceAbove();
                    if (spaceAbove > 1)
                    {
                        // The operator's empty top rows, less one, overlap the script. For
                        // example, a script of height 20 with 3 rows above and 4 below gives h =
                        // 20 - 3 - 3 = 14; an operator with 5 rows above then gives h = 14 - 4 =
                        // 10.
                        h -= spaceAbove - 1;
                    }
                }

                operatorView.setVerticalOffset(h);

                int opWidth = operatorView.getWidth();
                int overWidth = overView.getWidth();

                // which ever one is biger, lets use that one
                this.width = Math.max(opWidth, overWidth);
                // The wider child sits at 0 and the narrower one is centred. With width 30 and an
                // operator 11 wide, opPos = 15 - 5 = 10.
                int opPos = this.width == opWidth ? 0 : this.width / 2 - opWidth / 2;
                int overPos = this.width == overWidth ? 0 : this.width / 2 - overWidth / 2;

                // start at the left corner if we can, else we need to offset
                operatorView.setHorizontalOffset(opPos);
                overView.setHorizontalOffset(overPos);
                this.height = h + operatorView.getHeight();
                // The baseline follows the operator, not the script, so the whole construct lines
                // up with text on the operator.
                this.baseline = operatorView.getVerticalOffset() + operatorView.getBaseline();
            }
            else
            {
                int hoffset = WmiSuperscriptView.getSuperscriptHOffset(operatorView, overView);
                overView.setHorizontalOffset(hoffset);

                int voffset = WmiSuperscriptView.getBaseVOffset(this, operatorView, overView, fontMetrics);
                operatorView.setVerticalOffset(voffset);

                this.height = voffset + operatorView.getHeight() - overView.getVerticalOffset();
                this.width = hoffset + overView.getWidth();
                this.baseline = operatorView.getBaseline() + voffset;
            }

            if (overView.getWidth() > operatorView.getWidth())
            {
                // center the operator below the accent (when necessary),
                // stretching a stretchy operator to the accent's width
                if (WmiHorizontalStretchyRenderer.isStretchyOperator(operator))
                {
                    operatorView.setWidth(overView.getWidth());
                }
                // After a stretchy operator is widened to the script's width, this offset is 0; a
                // non-stretchy operator is centred under the wider script.
                operatorView.setHorizontalOffset((overView.getWidth() - operatorView.getWidth()) / 2);
            }
            addNavigationLinks();
        }
    }

    public void addNavigationLinks()
    {
        WmiPositionedView operatorview = (WmiPositionedView)this.getChild(CENTER_INDEX);
        WmiPositionedView over = (WmiPositionedView)this.getChild(OVER_INDEX);

        if (operatorview != null)
        {
            // From the operator, direction 0 leads to the script, and from the script, direction 1
            // leads back to the operator. This matches the top and bottom use of these codes in
            // the multiscript links.
            operatorview.setNextView(over, 0);
            over.setNextView(operatorview, 1);

            this.setNextView(over, -2);
            this.setNextView(operatorview, -1);

            // There are no side scripts, so both the -4 and -3 entry points land on the operator.
            this.setNextView(operatorview, -4);
            this.setNextView(operatorview, -3);
        }
    }

    public int getNearestSearchRule()
    {
        return 1;
    }

    public WmiPositionedView getViewForNavigation(int direction, Point position)
    {
        // When no link is set for the direction, the caret goes to the child nearest the given
        // point.
        WmiPositionedView nextView = this.getNextView(direction);
        if (nextView == null)
        {
            return getNearestChildView(position);
        }
        else
        {
            return nextView;
        }
    }
}
