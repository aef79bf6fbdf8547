/*
 * Lays out a base expression with one expression above it and one below it, and links keyboard
 * navigation between the three parts. Child 0 is the base, child 1 the under expression and child
 * 2 the over expression. layoutView lays out or resets the children, then either stacks over, base
 * and under vertically and centres them on the widest, or places the over and under parts beside
 * the base using the WmiSuperscriptView and WmiSubscriptView offset helpers. It then widens a
 * stretchy base and rebuilds the navigation links. doStackingLinebreak takes the child order as an
 * array, so the stack can be broken into separate centred lines.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.controller.insert.WmiMathOperatorAttributeSet;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathNodeUtil;
import com.tallezo.mathdoc.model.math.MathOperatorContainer;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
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
 * The WmiUnderOverView class provides a view object that represents a math operand
 * that has an over and under expression.
 */
public class WmiUnderOverView extends WmiTraversableCompositeMathView {
    /**
     * Creates a new instance of WmiUnderOverView.
     * 
     * @param model the model that is associated with the view.
     * @param documentView the document view of the view.
     */
    public WmiUnderOverView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /** {@inheritDoc} */
    public void layoutView() throws NoReadAccessException {
        // Once the layout is valid nothing below runs, so offsets and sizes change only after the
        // view has been invalidated.
        if (isLayoutValid()) {
            return;
        }

        int baseHeight = 0;
        int baseWidth = 0;
        int baseLine = 0;
        
        WmiPositionedView overview = (WmiPositionedView) this.getChild(2);
        WmiPositionedView childView = (WmiPositionedView) this.getChild(0);
        WmiPositionedView underview = (WmiPositionedView) this.getChild(1);
        
        // Lay out the sub-views now, except horizontal stretchy operators, which are
        // reset and invalidated so that they are laid out with the sizes of the other sub-views known.
        if (WmiHorizontalStretchyRenderer.resetStretchyOperator(overview)) {
            ((WmiGenericView)overview).markInvalid(1);
        } else {
            overview.layoutView();
        }

        if (WmiHorizontalStretchyRenderer.resetStretchyOperator(childView)) {
            ((WmiGenericView)childView).markInvalid(1);
        } else {
            childView.layoutView();
        }

        if (WmiHorizontalStretchyRenderer.resetStretchyOperator(underview)) {
            ((WmiGenericView)underview).markInvalid(1);
        } else {
            underview.layoutView();
        }


        super.layoutView();

        int overY = 0;
        int baseY = 0;
        int underY = 0;
        boolean isInlineFunction = false; // sum(a[i],i=1..n) 
        
        // The model must be a MathOperatorContainer, or this cast throws; its first child is the
        // base model, which also decides below whether the base may stretch.
        ModelNode baseModel = ((MathOperatorContainer)getModel()).getChild(0);
        
        FontMetricsCache metrics = WmiViewUtil.getFontMetrics(this);
        // When the base has no single operator, opModel is null, no attribute is read, and the
        // stacked layout is used.
        WmiMathOperatorModel opModel = MathNodeUtil.findSingleOperand(baseModel);

        if (opModel != null) {
            isInlineFunction = ((WmiMathOperatorAttributeSet)opModel.getAttributes()).isEnabled();
            if (isInlineFunction && true) {
                isInlineFunction = false;
            }
        }
               
        // The overview is placed at the top.
        overY = 0;            
        
        // set the overview position and dimensions
        overview.setVerticalOffset(overY);
        // baseY starts just under the over view, and baseHeight is the bottom of the base before
        // any kerning; for an over height of 10 and a base height of 14, these are 10 and 24.
        baseY += overview.getHeight();
        baseHeight = baseY + childView.getHeight();
        baseWidth = overview.getWidth();

        // Script layout: the over view goes beside the base as a superscript, lifting the base by
        // the offset from WmiSuperscriptView. The under view goes after the base as a subscript,
        // and the width covers whichever script reaches further right.
        if (isInlineFunction) {

            int superscriptHOffset = WmiSuperscriptView.getSuperscriptHOffset(childView, overview);
            int baseBaseline = WmiSuperscriptView.getBaseVOffset(this, childView, overview, metrics);
            childView.setVerticalOffset(baseBaseline);
            baseWidth = childView.getWidth();

            int integralKern = 0;
            // allow the width of the base to get bigger first
            if (childView instanceof WmiMathOperatorView) {
                String stringValue = ((WmiMathOperatorView)childView).getText();
                if (stringValue.equals ("\u222b")) { // if integral
                    // An integral sign pulls the under script left by 30% of the base width: for a
                    // width of 20, the kern is -6, and the under view starts at 14.
                    integralKern =  (int) Math.round( childView.getWidth() * 0.30f );
                    integralKern = -integralKern;

                } 
            }
            overview.setHorizontalOffset(superscriptHOffset);

            underview.setHorizontalOffset(baseWidth + integralKern);
            int baseScriptVOffset = WmiSubscriptView.getSubscriptVOffset(this, childView, underview, metrics);
            underview.setVerticalOffset(baseScriptVOffset);
            int lastSuperscriptOffset = baseWidth + underview.getWidth();
            // With base 20, under 12 and a superscript that starts at 22 and is 8 wide, the width
            // is max(32, 30) = 32.
            width = Math.max (lastSuperscriptOffset, superscriptHOffset + overview.getWidth());
            height = baseScriptVOffset + underview.getHeight();
            baseLine = childView.getBaseline() + childView.getVerticalOffset();
            baseline = baseLine;

        } else {
            // stack the overview, the base and the underview vertically


        if (overview instanceof WmiAdjustableTextBounds) {
            // An over view of zero width is not kerned. Otherwise it moves down by one less than
            // its own space below, so that it just touches the base; with adjust 4, its vertical
            // offset becomes 3. A value of 0 or 1 leaves it at the top.
            if (overview.getWidth() > 0) {
                // kern the script and the base 1 less than the adjustment value, to
                // allow the overbar to just touch these objects
                int adjust = ((WmiAdjustableTextBounds)overview).computeSpaceBelow();

                // Note that adjust could also be 0 which could be possible
                // if space above/below is 0 for some math objects.
                if (adjust > 1) {
                    overview.setVerticalOffset(adjust - 1);
                }           
            }       
        }

        // set the base position and dimensions
        if (childView instanceof WmiAdjustableTextBounds) {
            if (childView.getWidth() > 0) {
                // The base's space above moves the base up and shrinks baseHeight by the same
                // amount; with adjust 3, baseY goes from 10 to 8 and baseHeight from 24 to 22.
                int adjust = ((WmiAdjustableTextBounds)childView).computeSpaceAbove();
                
                if (adjust > 1) {
                    baseY -= (adjust - 1);
                    baseHeight -= (adjust - 1);
                }

                // The base's space below only shrinks baseHeight, which is where the under view
                // starts, so it pulls the under view up without moving the base.
                adjust = ((WmiAdjustableTextBounds)childView).computeSpaceBelow();
                if (adjust > 1) {
                    baseHeight -= (adjust - 1);
                }
            }       
        }


        childView.setVerticalOffset(baseY);
        underY = baseHeight;
        
        
        // The under view's own space above pulls it up further, by one less than the adjustment,
        // when it is wider than zero.
        if (underview instanceof WmiAdjustableTextBounds) {
            if (underview.getWidth() > 0) {
                int adjust = ((WmiAdjustableTextBounds)underview).computeSpaceAbove();
                
                if (adjust > 1) {
                    underY -= (adjust - 1);
                }
            }       
        }

    
        underview.setVerticalOffset(underY);

        // The height runs to the bottom of the under view. The stack's baseline is the base's
        // baseline, shifted down by the base's vertical offset.
        height = underY + underview.getHeight();
        // The layout width is the widest of the three children, since baseWidth started as the
        // over view's width.
        baseWidth = childView.getWidth() > baseWidth ? childView.getWidth() : baseWidth;
        baseWidth = underview.getWidth() > baseWidth ? underview.getWidth() : baseWidth;
        baseLine = baseY + childView.getBaseline();

        // Each child is centred on that width with integer halves: for a width of 20 and an over
        // view 9 wide, the offset is 10 - 4 = 6.
        overview.setHorizontalOffset(baseWidth/2 - overview.getWidth()/2);
        childView.setHorizontalOffset(baseWidth/2 - childView.getWidth()/2);
        underview.setHorizontalOffset(baseWidth/2 - underview.getWidth()/2);
        baseline = baseLine;
        width = baseWidth;
        }

        
        // If the over or under view is wider than the base, the base is re-centred on that width.
        // For widths of 30, 20 and 10 the base moves to offset 10, unless the base model is a
        // stretchy operator. In that case it is widened to 30 and its offset becomes 0.
        int givenWidth = Math.max(overview.getWidth(), underview.getWidth());
        if (givenWidth > childView.getWidth()) {
            if (WmiHorizontalStretchyRenderer.isStretchyOperator(baseModel)) {
                ((WmiPositionedView)childView).setWidth(givenWidth);
            }
            childView.setHorizontalOffset((givenWidth - childView.getWidth())/2);
        }
        
        // Links are rebuilt on every layout, so they follow the current child views.
        this.addNavigationLinks();
    }

    /**
     * Adds the navigation links for the view. The base view ( child(0) ) is
     * linked to the over view ( child(2) ) and the under view ( child(1) ),
     * and vice versa.
     */
    public void addNavigationLinks() {
        WmiPositionedView baseView = (WmiPositionedView)this.getChild(0);
        WmiPositionedView overView = (WmiPositionedView)this.getChild(2);
        WmiPositionedView underView = (WmiPositionedView)this.getChild(1);
        
        // Rules 0 and 1 join the stack in mirror pairs: from the base, rule 0 leads to the over
        // view and rule 1 to the under view, and each script leads back to the base by the other
        // rule. This view's own links point -2 at the over view, -1 at the under view, and -3 and
        // -4 at the base.
        if (baseView != null) {
            baseView.setNextView(overView,0);
            baseView.setNextView(underView,1);
            overView.setNextView(baseView, 1);
            underView.setNextView(baseView,0);
            
            setNextView(overView,-2);
            setNextView(underView,-1);
            
            setNextView(baseView,-4);
            setNextView(baseView,-3);
        }
    }
    
    /**
     * When this view has no link for the rule, the child nearest the point is used, found with the
     * search rule 1 returned below.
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

    /**
     * Top-to-bottom order of the children: over (2), base (0), under (1). doStackingLinebreak puts
     * each one on its own line in this order.
     */
    public static final int[] stackingChildIndices = { 2, 0, 1 };

    public int doImplicitLinebreak(WmiParagraphView view, int maxLength, int minLength, int level) throws NoReadAccessException {
        boolean breakWasDone = doStackingLinebreak(view, this, stackingChildIndices, maxLength, minLength, level);

        // A break returns 2, and no break returns 0.
        return (breakWasDone) ? 2 : 0;
    }

    public static boolean doStackingLinebreak(WmiParagraphView view, WmiCompositeView childArray, int[] childIndices, int maxLength, int minLength, int level) throws NoReadAccessException {
        // Level 0 or lower never breaks.
        if (level <= 0) {
            return false;
        }

        WmiCompositeView parent = childArray.getParentView();
        int viewPos = parent.indexOf(childArray);
        boolean breakWasDone = false;

        // The stack is taken apart only at the start of a line, or when it is at least minLength
        // wide; otherwise the line breaks in front of it.
        if (view.isStartOfLine(childArray) || ((WmiPositionedView)childArray).getWidth() >= minLength) {
            if (viewPos >= 0) {
                int numChildren = childIndices.length;
                WmiMathDocumentView docView = (WmiMathDocumentView)childArray.getDocumentView();
                DocumentModel docModel = (DocumentModel)docView.getModel();
                // The new inline view gets a fresh ExpressionGroup model, so the composite's own
                // model is not bound to it.
                ExpressionGroup proxyModel = new ExpressionGroup(docModel);
                WmiInlineView inlineView = new WmiInlineView(proxyModel, docView);
                WmiView targetView = null;

                // Each child is invalidated and moved into the inline view in childIndices order,
                // so it is laid out again under its new parent.
                for (int n = 0; n < numChildren; n++) {
                    targetView = childArray.getChild(childIndices[n]);

                    targetView.markInvalid(1);
    
                    inlineView.appendView(targetView);
                    targetView.setParentView(inlineView);
                }

                // The inline view takes the composite's slot in the parent before the composite is
                // released, and it is laid out before the paragraph is split.
                parent.replaceChild(inlineView, viewPos);
                ((WmiArrayCompositeView)childArray).release(false);
                inlineView.setParentView(parent);
                inlineView.layoutView();
                inlineView.releaseObserver();
                view.split(parent, viewPos, 0);
                view.split(parent, 1, 0);

                WmiView nextView = null;

                // The inline view is split once for each child after the first, which is two
                // splits for three children. After each split, the inline line in front of the
                // returned view is laid out and centred against minLength.
                for (int n = 0; n < numChildren - 1; n++) {
                    nextView = view.split(inlineView, 1, 0);
                    parent = nextView.getParentView();
                    viewPos = parent.indexOf(nextView);

                    if (viewPos > 0) {
                        targetView = parent.getChild(viewPos - 1);

                        if (targetView instanceof WmiInlineView) {
                            WmiInlineView lineView = (WmiInlineView)targetView;
                            lineView.layoutView();
                            lineView.centerInline(minLength);
                        }
                    }
                }

                // The loop centres only the line in front of each split, so the last line is laid
                // out and centred here.
                if (nextView instanceof WmiInlineView) {
                    inlineView = (WmiInlineView)nextView;
                    inlineView.layoutView();
                    inlineView.centerInline(minLength);
                }

                breakWasDone = true;
            }            
        } else if (viewPos >= 0) {
            // Break the line in front of this view.

            view.split(parent, viewPos, 0);

            breakWasDone = true;
        }
        // The result is false when the view is not found in its parent (viewPos below 0), even if
        // a break was wanted.
        return breakWasDone;
    }
}
