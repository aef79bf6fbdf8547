package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * View for a math subscript/superscript expression.
 */
public class WmiSubSupView extends WmiTraversableCompositeMathView
{

    /** The index of the center child. */
    private static final int CENTER_INDEX = 0;

    /** The index of the bottom child. */
    private static final int BOTTOM_INDEX = 1;

    /** The index of the top child. */
    private static final int TOP_INDEX = 2;

    /** The amount of the operator width to shift an integral subscript left */
    public static final float SUBSCRIPT_INTEGRAL_ADJUST = 0.3f;

    /** The amount of the operator width to shift an integral superscript right */
    public static final float SUPERSCRIPT_INTEGRAL_ADJUST = 0.2f;

    public WmiSubSupView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    public void layoutView() throws WmiNoReadAccessException
    {
        // Layout only proceeds when all three children exist. Otherwise this view's width, height
        // and baseline are left unchanged.
        if (!isLayoutValid()) {
            validateChildren();
            super.layoutView();

            WmiFontMetrics fm = WmiViewUtil.getFontMetrics(this);

            WmiPositionedView superscriptView = (WmiPositionedView)getChild(TOP_INDEX);
            WmiPositionedView centerView = (WmiPositionedView)getChild(CENTER_INDEX);
            WmiPositionedView subscriptView = (WmiPositionedView)getChild(BOTTOM_INDEX);

            if (superscriptView != null && centerView != null && subscriptView != null) {

                if (!superscriptView.isLayoutValid()) {
                    superscriptView.layoutView();
                }
                if (!subscriptView.isLayoutValid()) {
                    subscriptView.layoutView();
                }
                if (!centerView.isLayoutValid()) {
                    centerView.layoutView();
                }

                // if the center view is multiscript we want to consider the
                // base view only
                WmiPositionedView baseView = centerView;
                if (centerView instanceof WmiMultiscriptView) {
                    WmiCompositeView compositeCenterView = (WmiCompositeView)centerView;
                    baseView = (WmiPositionedView)compositeCenterView.getChild(0);
                }

                // move the superscript to the correct offset
                int superscriptHorizontalOffset = WmiSuperscriptView.getSuperscriptHOffset(centerView, superscriptView);
                int baseVerticalOffset = WmiSuperscriptView.getBaseVOffset(this, baseView, superscriptView, fm);

                // move the subscript to the correct offset
                int subscriptXOffset = centerView.getWidth();
                int subscriptYOffset = baseVerticalOffset + WmiSubscriptView.getSubscriptVOffset(this, baseView, subscriptView, fm);

                int opOffset = 0;

                WmiModel centerModel = centerView.getModel();
                WmiModelTag centerTag = (centerModel != null ? centerModel.getTag() : null);
                // A style wrapper with a single child is unwrapped, so the operator check and the
                // offsets below apply to the inner view.
                if (centerTag == WmiModelTag.MATH_STYLE) {
                    WmiCompositeView compositeBaseView = (WmiCompositeView)centerView;
                    if (compositeBaseView.getChildCount() == 1) {
                        centerView = (WmiPositionedView)compositeBaseView.getChild(0);
                    }
                }

                // A multiscript center, or an unwrapped style, leaves baseView different from
                // centerView. In that case the superscript and subscript are realigned to the
                // base.
                if (centerView != baseView) {
                    // since the base is different, we may need to adjust the superscript a bit
                    superscriptView.setVerticalOffset(centerView.getBaseline() - baseView.getBaseline());

                    // we also need to offset the subscript to align it with the base of the center
                    subscriptYOffset += baseView.getVerticalOffset();
                }

                if (centerView instanceof WmiMathOperatorView) {
                    WmiMathOperatorView op = (WmiMathOperatorView)centerView;
                    String opStr = op.getText();
                    // For an integral, the subscript moves left by 30% of the operator width and
                    // the superscript moves right by 20%. With a width of 20, these are -6 and +4.
                    // The vertical placement is recomputed from the superscript height.
                    if (opStr.equals("\u222B")) {
                        // handle a special case: integral symbol
                        float adjust = op.getWidth() * SUBSCRIPT_INTEGRAL_ADJUST;
                        opOffset = -Math.round(adjust);

                        baseVerticalOffset = superscriptView.getHeight() - fm.getFontProperty(4) - op.computeSpaceAbove();

                        subscriptYOffset = Math.round(baseVerticalOffset + centerView.getHeight() - SUBSCRIPT_INTEGRAL_ADJUST * fm.getFontProperty(5));

                        // make the superscript a little to the right of where it should be.
                        int superPos = Math.round(superscriptHorizontalOffset + (op.getWidth() * SUPERSCRIPT_INTEGRAL_ADJUST));
                        superscriptHorizontalOffset = superPos;
                    }
                }

                superscriptView.setHorizontalOffset(superscriptHorizontalOffset);
                centerView.setVerticalOffset(baseVerticalOffset);
                subscriptView.setHorizontalOffset(subscriptXOffset + opOffset);
                subscriptView.setVerticalOffset(subscriptYOffset);

                // Height ends at the subscript's bottom. Width takes the farther right edge of the
                // two scripts, and the baseline follows the center.
                height = subscriptYOffset + subscriptView.getHeight();
                width = Math.max(superscriptHorizontalOffset + superscriptView.getWidth(), subscriptXOffset + subscriptView.getWidth());
                baseline = centerView.getBaseline() + centerView.getVerticalOffset();

                addNavigationLinks();
            }
        }
    }

    public void addNavigationLinks()
    {
        WmiPositionedView centerView = (WmiPositionedView)getChild(CENTER_INDEX);
        WmiPositionedView superscriptView = (WmiPositionedView)getChild(TOP_INDEX);
        WmiPositionedView subscriptView = (WmiPositionedView)getChild(BOTTOM_INDEX);

        if (centerView != null && superscriptView != null && subscriptView != null) {
            // The center and the two scripts link to each other. Both entry links lead to the
            // center, and the two remaining slots are cleared.
            centerView.setNextView(superscriptView, 0);
            centerView.setNextView(subscriptView, 1);

            superscriptView.setNextView(subscriptView, 1);
            superscriptView.setNextView(centerView, 2);

            subscriptView.setNextView(superscriptView, 0);
            subscriptView.setNextView(centerView, 2);

            setNextView(null, -2);
            setNextView(null, -1);
            setNextView(centerView, -4);
            setNextView(centerView, -3);
        }
    }
    
    public WmiPositionedView getViewForNavigation(int direction, Point caretPosition)
    {
        WmiPositionedView retval = getNextView(direction);
        // When no link exists for this direction, the child nearest the caret is used.
        if(retval == null) {
            retval = getNearestChildView(caretPosition);
        }
        return retval;
    }
}

// End of file.
