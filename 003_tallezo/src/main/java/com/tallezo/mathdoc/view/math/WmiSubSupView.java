package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 *  The WmiSubSupView class represents structures that have both a superscript and
 *  a subscript.
 */
public class WmiSubSupView extends WmiTraversableCompositeMathView {

    public WmiSubSupView(ModelNode mn, WmiMathDocumentView dv) {
        super(mn, dv);
    }


    public void layoutView() throws NoReadAccessException {
        if (!isLayoutValid()) {
            // The children are validated before the superclass runs, because the superclass
            // positions them.
            validateChildren();
            // call superclass so chlidren will be positioned for us.
            super.layoutView();

            int w, h;
            FontMetricsCache fmc = WmiViewUtil.getFontMetrics(this);
            int baseline;
            WmiPositionedView parent;
            WmiPositionedView baseArg;
            WmiPositionedView sup;
            WmiPositionedView sub;

            // Child order is base 0, subscript 1, superscript 2. If any of the three is missing,
            // the size stays as the superclass left it.
            sup = (WmiPositionedView) getChild(2);
            baseArg = (WmiPositionedView) getChild(0);
            sub = (WmiPositionedView) getChild(1);
            // trust the superclass to have done the job properly...
            if (sup != null && baseArg != null && sub != null) {
                if (!sup.isLayoutValid()) {
                    sup.layoutView();
                }
                if (!sub.isLayoutValid()) {
                    sub.layoutView();
                }
                if (!baseArg.isLayoutValid()) {
                    baseArg.layoutView();
                }

                int subHOffset, superHOffset, subVOffset, superVOffset;

                parent = baseArg;
                // For a multiscript base, the vertical metrics come from its first argument.
                if (parent instanceof WmiMultiscriptView) {
                    // use first arg
                    parent = (WmiPositionedView)((WmiCompositeView)parent).getChild(0);
                }

                superHOffset = WmiSuperscriptView.getSuperscriptHOffset(baseArg, sup);
                superVOffset = WmiSuperscriptView.getBaseVOffset(this, parent, sup, fmc);
                subHOffset = baseArg.getWidth();
                // The subscript is measured from the base's vertical offset, so moving the base
                // down moves the subscript with it.
                subVOffset = superVOffset + WmiSubscriptView.getSubscriptVOffset(this, parent, sub, fmc);

                // Integrals are rendered with the subscript directly below the
                // superscript: the sup, operator, and sub are positioned manually
                // if the operator is an integral sign.
                int operatorHOffsetAdj = 0;
                WmiPositionedView operandParent = baseArg;
                ModelNode baseArgModel = baseArg.getModel();
                if (baseArgModel != null && baseArgModel.getType() == ModelType.MSTYLE) {
                    // skip a style wrapping a single child
                    WmiCompositeView styleView = (WmiCompositeView) operandParent;
                    if (styleView.getChildCount() == 1) {
                        operandParent = (WmiPositionedView) styleView.getChild(0);
                    }
                }
                // The operand differs from parent when the base is a multiscript or a style
                // wrapping a single child. The superscript is then aligned by baseline difference,
                // and parent's own offset is added to the subscript.
                if (operandParent != parent) {
                    sup.setVerticalOffset(operandParent.getBaseline() - parent.getBaseline());
                    subVOffset += parent.getVerticalOffset();
                }
                if (operandParent instanceof WmiMathOperatorView) {
                    WmiMathOperatorView operatorView = (WmiMathOperatorView)operandParent;
                    if (operatorView.getText().equals("\u222b")) {
                        // Worked example for an integral of width 20: the subscript moves left by
                        // 6 and the superscript right by 4. Both scripts lean toward the slant of
                        // the sign.
                        operatorHOffsetAdj = -Math.round((float)operatorView.getWidth()*0.3f);

                        // superVOffset here is the operand's distance from the top. The sub is
                        // placed below the operand's full height, raised by 30% of metric 5.
                        superVOffset = (sup.getHeight()-fmc.getCurrentMetric(4)-operatorView.computeSpaceAbove());
                        subVOffset = Math.round(superVOffset+operandParent.getHeight()-0.3f*fmc.getCurrentMetric(5));
                        superHOffset = superHOffset+Math.round((float)operatorView.getWidth()*0.2f);
                    }
                }

                sup.setHorizontalOffset(superHOffset);
                operandParent.setVerticalOffset(superVOffset);
                sub.setHorizontalOffset(subHOffset + operatorHOffsetAdj);
                sub.setVerticalOffset(subVOffset);

                // The height is taken to the bottom of the subscript. The width is the right edge
                // of whichever script reaches further.
                h = subVOffset + sub.getHeight();
                w = Math.max(superHOffset + sup.getWidth(), subHOffset + sub.getWidth());

                baseline = operandParent.getBaseline() + operandParent.getVerticalOffset();
                this.height = h;
                this.width = w;
                this.baseline = baseline;
                
                addNavigationLinks();
            }
        }
    }

    /**
     *  This adds text navigation links between these views.
     */
    public void addNavigationLinks() {
        WmiPositionedView base = (WmiPositionedView) getChild(0);
        WmiPositionedView sup = (WmiPositionedView) getChild(2);
        WmiPositionedView sub = (WmiPositionedView) getChild(1);

        if (base != null && sup != null && sub != null) {
            // Base, superscript and subscript are linked both ways, so navigation can return from
            // either script to the base.
            base.setNextView(sup, 0);
            base.setNextView(sub, 1);
            sup.setNextView(sub, 1);
            sup.setNextView(base, 2);
            sub.setNextView(sup, 0);
            sub.setNextView(base, 2);
            setNextView(null, -2);
            setNextView(null, -1);
            setNextView(base, -4);
            setNextView(base, -3);
        }
    }


    /**
     *  This method returns the view to navigate to.
     * @param searchDir The direction in which the user was searching.
     * @param p The point used to find the nearest child view
     * @return The view linked for the search direction, or the nearest
     * child view to p if there is none
     */
    public WmiPositionedView getViewForNavigation( int searchDir, Point p) {
        WmiPositionedView rv = getNextView(searchDir);

        if (rv == null) {
            rv = getNearestChildView(p);
        }

        return rv;
    }
}
