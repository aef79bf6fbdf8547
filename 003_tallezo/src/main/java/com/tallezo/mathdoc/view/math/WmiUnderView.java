/*
 * Lays out a base expression with one expression below it, and links navigation between the two.
 * Child 0 is the base and child 1 the under expression. layoutView lays out or resets both
 * children, then either places the under view beside the base as a subscript, or stacks it under
 * the base with kerning and centres both on the wider one. It then widens a stretchy base to the
 * under width and rebuilds the navigation links.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.controller.insert.WmiMathOperatorAttributeSet;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathIntegralContainer;
import com.tallezo.mathdoc.model.math.MathNodeUtil;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyRenderer;

import java.awt.Point;

public class WmiUnderView extends WmiTraversableCompositeMathView {
    public WmiUnderView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public void layoutView() throws NoReadAccessException {
        if (isLayoutValid()) {
            return;
        }

        int baseLine = 0;

        WmiPositionedView underview = (WmiPositionedView)this.getChild(1);
        WmiPositionedView childView = (WmiPositionedView)this.getChild(0);
        
        
        // Only horizontal stretchy operators are reset and laid out later
        if (WmiHorizontalStretchyRenderer.resetStretchyOperator(underview)) {
            ((WmiGenericView)underview).markInvalid(1);
        } else {
            underview.layoutView();
        }
        
        if (WmiHorizontalStretchyRenderer.resetStretchyOperator(childView)) {
            ((WmiGenericView)childView).markInvalid(1);
        } else {
            childView.layoutView();
        }

        super.layoutView();

        // The model must be a MathIntegralContainer, or this cast throws; its first child is the
        // base model used for the operator and stretch checks.
        ModelNode baseModel = ((MathIntegralContainer)getModel()).getChild(0);
        WmiMathOperatorModel opModel = MathNodeUtil.findSingleOperand(baseModel);

        int underY = 0;
        int baseY = 0;
        int baseWidth2 = 0;
        boolean isInlineFunction = false;
        
        
        
        if (opModel != null) {
            isInlineFunction = ((WmiMathOperatorAttributeSet)opModel.getAttributes()).isEnabled();
            if (isInlineFunction && true) { 
                isInlineFunction = false;
            }
        }

        // The base view is placed at the top.
        baseY = 0;            
        
        // set the base position and dimensions
        childView.setVerticalOffset(baseY);
        // The base sits at y 0, so baseHeight2 is just its height, and the under view starts there
        // before kerning.
        int baseHeight2 = baseY + childView.getHeight();
        baseWidth2 = childView.getWidth();

        // Subscript layout: the under view starts at the base's right edge, at the vertical offset
        // from WmiSubscriptView. The height runs to its bottom, and the baseline is the base's
        // baseline.
        if (isInlineFunction) {

            int baseSuperscriptOffset = baseWidth2;
            underview.setHorizontalOffset(baseSuperscriptOffset);

            int subscriptVOffset = WmiSubscriptView.getSubscriptVOffset(this, childView, underview, WmiViewUtil.getFontMetrics(this));
            underview.setVerticalOffset(subscriptVOffset);

            width = baseSuperscriptOffset + underview.getWidth();
            height = subscriptVOffset + underview.getHeight();
            baseline = childView.getBaseline();
            
        } else {
            // get the adjusted baseview sizes
            underY = baseHeight2;

            // Each adjustment above 1 pulls the under view up by one less than its value. With a
            // base height of 12, an under space above of 3 and a base space below of 4, underY is
            // 12 - 2 - 3 = 7. Views of zero width are not kerned.
            if (underview instanceof WmiAdjustableTextBounds) {
                if (underview.getWidth() > 0) {
                    int adjust = ((WmiAdjustableTextBounds)underview).computeSpaceAbove();

                    if (adjust > 1) {
                        underY -= (adjust - 1);
                    }           
                }       
            }
            
            if (childView instanceof WmiAdjustableTextBounds) {
                if (childView.getWidth() > 0) {
                    // kern the script and the base 1 less than the adjustment value
                    int adjust = ((WmiAdjustableTextBounds)childView).computeSpaceBelow();

                    // adjust could also be 0 if space below is 0 for some math objects.
                    if (adjust > 1) {
                        underY -= (adjust - 1);
                    }                
                }
            }
        
            underview.setVerticalOffset(underY);

            // figure out the bounds of the base/script combination
            baseWidth2 = underview.getWidth() > baseWidth2 ? underview.getWidth() : baseWidth2;
            // Both views are centred on the wider width: for a width of 20, a base 11 wide starts
            // at 10 - 5 = 5.
            underview.setHorizontalOffset(baseWidth2/2 - underview.getWidth()/2);
            childView.setHorizontalOffset(baseWidth2/2 - childView.getWidth()/2);
            
            baseLine = baseY + childView.getBaseline();

            baseline = baseLine;
            width = baseWidth2;
            height = underY + underview.getHeight();
        }

        // if the underview is wider than the base, stretch the base
        int givenWidth = underview.getWidth();
        // If the under view is wider than the base, the base is re-centred on it: for 20 and 10
        // the base offset is 5. A stretchy base model is instead widened to 20 and its offset set
        // to 0.
        if (givenWidth > childView.getWidth()) {
            if (WmiHorizontalStretchyRenderer.isStretchyOperator(baseModel)) {
                ((WmiPositionedView)childView).setWidth(givenWidth);
            }
            childView.setHorizontalOffset((givenWidth - childView.getWidth())/2);
        }

        // Links are rebuilt on every layout, so they follow the current children.
        this.addNavigationLinks();
    }

    public void addNavigationLinks() {
        WmiPositionedView baseView = (WmiPositionedView)this.getChild(0);
        WmiPositionedView underview = (WmiPositionedView)this.getChild(1);

        // From the base, rule 1 leads to the under view, and from the under view rule 0 leads back
        // to it. This view's own links point -1 at the under view and -2, -3 and -4 at the base.
        if (baseView != null) {
            baseView.setNextView(underview,1);
            underview.setNextView(baseView,0);
            
            setNextView(baseView,-2);
            setNextView(underview,-1);
            
            setNextView(baseView,-4);
            setNextView(baseView,-3);
        }
    }
    
    /**
     * With no link for the rule, the child nearest the point is used, found with the search rule 1
     * returned below.
     */
    public WmiPositionedView getViewForNavigation(int rule, Point location) {
        WmiPositionedView nextNavigationView = this.getNextView(rule);
        
        return (nextNavigationView == null) ?
            this.getNearestChildView(location) :
            nextNavigationView;
    }

    public int getNearestSearchRule() {
        return 1;
    }
}
