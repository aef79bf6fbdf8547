package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.io.mathml.MathMLPresentationAttributeSet;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextAdjustmentUtils;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * Lays out a base (child 0) with a superscript (child 1) to its right. The base is lowered so the
 * superscript sits above its baseline. The class also supplies the pair's kerning bounds and
 * line-break behaviour.
 */
public class WmiSuperscriptView extends WmiTraversableCompositeMathView implements WmiAdjustableTextBounds {
    public WmiSuperscriptView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public void layoutView() throws NoReadAccessException {
        if (isLayoutValid()) {
            return;
        }
        // Children are validated before the superclass layout so their sizes are current when the
        // offsets below are computed.
        this.validateChildren();

        super.layoutView();

        FontMetricsCache metrics = WmiViewUtil.getFontMetrics(this);

        WmiPositionedView base = (WmiPositionedView)this.getChild(0);
        WmiPositionedView superscript = (WmiPositionedView)this.getChild(1);
        WmiPositionedView anchorView;
        int scriptHOffset;
        int scriptVOffset;

        // With either child missing, the bounds from the superclass layout stay as they are and no
        // navigation links are added.
        if (base == null || superscript == null) {
            return;
        }
        scriptHOffset = getSuperscriptHOffset(base, superscript);
        superscript.setHorizontalOffset(scriptHOffset);

        // For a multiscript base, the vertical offset is measured against its first child rather
        // than the whole multiscript box, whose height includes its own scripts.
        anchorView = base;
        if (base instanceof WmiMultiscriptView) {
            anchorView = (WmiPositionedView)((WmiCompositeView)anchorView).getChild(0);
        }
        scriptVOffset = getBaseVOffset(this, anchorView, superscript, metrics);

        // reposition superscript to line up with anchor view
        if (base != anchorView) {
            // The superscript is lowered by the distance between the multiscript's baseline and
            // its first child's baseline.
            superscript.setVerticalOffset(base.getBaseline() -
                anchorView.getBaseline());
        }

        // Lowering the base leaves the superscript at the top. The height below runs to the
        // bottom of the lowered base, which also covers any offset given to the superscript above.
        base.setVerticalOffset(scriptVOffset);

        // figure out the bounds of the superscript
        height = scriptVOffset + base.getHeight();
        // The base width is already included in scriptHOffset, so the superscript's right edge is
        // the pair's right edge.
        width = scriptHOffset + superscript.getWidth();
        // The pair's baseline is the base's baseline after the base has been lowered.
        baseline = scriptVOffset + base.getBaseline();

        this.addNavigationLinks();
    }

    /**
     * The superscript starts at the base width, adjusted by the base's post-kern and the script's
     * pre-kern. For example, width 20, post-kern -2 and pre-kern 1 give 19. Views without
     * adjustable bounds add nothing.
     */
    public static int getSuperscriptHOffset(WmiPositionedView base, WmiPositionedView superscript) {
        int scriptHOffset = base.getWidth();

        if (base instanceof WmiAdjustableTextBounds) {
            scriptHOffset += ((WmiAdjustableTextBounds)base).computePostKernAdjustment();
        }

        if (superscript instanceof WmiAdjustableTextBounds) {
            scriptHOffset += ((WmiAdjustableTextBounds)superscript).computePreKernAdjustment();
        }

        return scriptHOffset;
    }

    /**
     * This is just a convenience method that does a bit of extra work to get
     * access to a font metrics cache object.
     */
    public static int getBaseVOffset(WmiView parentView, WmiPositionedView base, WmiPositionedView superscript) throws NoReadAccessException {
        // Metrics stay null for a parent that is not a WmiGenericView, so the other overload falls
        // back to its default metric.
        FontMetricsCache metrics = null;
        
        if (parentView instanceof WmiGenericView) {
            metrics = WmiViewUtil.getFontMetrics((WmiGenericView)parentView);
        }
        
        return getBaseVOffset(parentView, base, superscript, metrics);
    }
        
    /**
     * Returns how far to lower the base below the superscript's top: superscript height -
     * round(0.55 × font superscript metric) + scaled baseline shift. For example, height 10
     * (baseline 7, descent 3), metric 8 and no shift give 7 - 4 + 3 = 6.
     */
    public static int getBaseVOffset(WmiView parentView, WmiPositionedView base, WmiPositionedView superscript, FontMetricsCache metrics) throws NoReadAccessException {
        // calculate vertical positioning of base view, using the baselines of the
        // two views as the calculation.
        int offset = 0;

        int baseline       = 0;
        int descent        = 0;
        int baselineOffset = 0;
        int baselineShift  = 0;
        
        baseline = superscript.getBaseline();
        descent = superscript.getHeight() - baseline;

        // Compute a standard superscript offset from the base view
        
        int defaultSuperscript;  // the default superscript metric of the font
        
        if ( metrics != null ) {
        	defaultSuperscript = metrics.getMetric( 5, parentView.getDocumentView().isPrintView() );        	
        }
        else {
        	// Used when no font metrics are available; 8 × 0.55 rounds to 4.
        	defaultSuperscript = 8;
        }
                
        baselineOffset = (int) Math.round( defaultSuperscript * 0.55 );

        // Only a MathML presentation attribute set can supply a baseline shift; otherwise the
        // shift stays 0.
        AttributeSet attrs = parentView.getModel().getAttributesCopy();
        if (attrs instanceof MathMLPresentationAttributeSet) {
            baselineShift = ((MathMLPresentationAttributeSet)attrs).getBaselineShift();
        }

        WmiMathDocumentView docView = base.getDocumentView();
        if (docView != null) {
            // The shift is scaled by the zoom percentage, e.g. 4 at zoom 150 becomes 6. Without a
            // document view it is used unscaled.
            baselineShift = Math.round(docView.getZoomFactor() * baselineShift / 100);
        }

        offset += (baseline - baselineOffset) + descent + baselineShift;
        
        return offset;
    }



    /**
     * Links the base and superscript to each other, and links this view's entry rules to one child
     * or the other.
     */
    public void addNavigationLinks() {
        WmiPositionedView baseView = (WmiPositionedView)this.getChild(0);
        WmiPositionedView superscriptView = (WmiPositionedView)this.getChild(1);
        
        if (baseView == null || superscriptView == null) {
            return;
        }
        
        // link the base and the superscript to each other
        baseView.setNextView(superscriptView, 3);
        superscriptView.setNextView(baseView, 2);
        
        this.setNextView(null, -2);
        this.setNextView(baseView, -1);
        this.setNextView(baseView, -4);
        this.setNextView(superscriptView, -3);
    }

    public WmiPositionedView getNextView(int rule) {
        boolean isScriptActive = false;
        
        WmiMathDocumentView mathView = (WmiMathDocumentView)getDocumentView();
        
        if (mathView != null) {
            WmiPositionMarker marker = mathView.getPositionMarker();
            
            if (marker != null) {
                // The script counts as active only while the position marker is on the superscript
                // view itself.
                isScriptActive = (marker.getView() == getChild(1));
            }

        }
        
        // From inside the superscript, rule 1 is answered with the rule-3 link instead.
        if (isScriptActive && rule == 1) {
            rule = 3;
        }

        return super.getNextView(rule);
    }

    
    public WmiPositionedView getViewForNavigation(int rule, Point location) {
        WmiPositionedView nextNavigationView = this.getNextView(rule);
        
        // When no link exists for the rule, the child nearest the point is used.
        return (nextNavigationView == null) ? this.getNearestChildView(location) : nextNavigationView;
    }

    /*---------------------------------------------------------------------
    // WmiAdjustableTextBounds 
     *--------------------------------------------------------------------*/
    
    /**
     * Return the pre-kern adjustment of the view.  For the superscript,
     * the pre-kern is the same as for the base.
     */
    public int computePreKernAdjustment() {
        return WmiTextAdjustmentUtils.computePreKernAdjustment(this, 0);
    }

    /**
     * Return the post-kern adjustment of the view.  For the superscript,
     * the post-kern is the same as for the superscript.
     */
    public int computePostKernAdjustment() {
        return WmiTextAdjustmentUtils.computePostKernAdjustment(this, 1);
    }

    /**
     * Return the space above adjustment for this view.  The space
     * above the superscript is the same as for the superscript view.
     */
    public int computeSpaceAbove() {
        return WmiTextAdjustmentUtils.computeSpaceAbove(this, 1);
    }

    /**
     * Return the space below adjustment for this view.  The space
     * below the superscript is the same as for the base view.
     */
    public int computeSpaceBelow() {
        return WmiTextAdjustmentUtils.computeSpaceBelow(this, 0);
    }

    public int getNearestSearchRule() {
        return 2;
    }

    public int doImplicitLinebreak(WmiParagraphView view, int maxLength, int minLength, int level) throws NoReadAccessException {
        return doImplicitScriptBreak(this, view, maxLength, minLength, level);
    }

    /**
     * Replaces the view in its parent with an inline view holding base and script side by side, so
     * each can be broken separately. This happens when the base is composite and has a good
     * breakpoint, or at any level above 1. Returns 1 when replaced and 0 otherwise, including when
     * the view is not found in its parent.
     */
    public static int doImplicitScriptBreak(WmiCompositeView view, WmiParagraphView paragraph, int maxLength, int minLength, int level) throws NoReadAccessException {
        final int SUCCESS = 1;
        final int FAILURE = 0;

        WmiInlineView replacementView = null;
        WmiPositionedView baseView = (WmiPositionedView)view.getChild(0);

        // Convert to an inline before breaking/splitting, so that the base
        // and the script can be split separately.
        
        if (baseView instanceof WmiCompositeView && baseView.hasGoodBreakpoint(maxLength, minLength, level)) {
            replacementView = convertToInline(view);
        }
        else if (level > 1) {
            replacementView = convertToInline(view);
        }

        if (replacementView != null) {
            WmiCompositeView parentView = view.getParentView();
            int viewPos = parentView.indexOf(view);
            // The replacement keeps the old horizontal position within the line.
            int priorOffset = ((WmiPositionedView)view).getHorizontalOffset();

            if (viewPos >= 0) {
                parentView.replaceChild(replacementView, viewPos);
                replacementView.setParentView(parentView);
                replacementView.setHorizontalOffset(priorOffset);

                return SUCCESS;
            }
        }

        return FAILURE;
    }

    private static WmiInlineView convertToInline(WmiCompositeView targetView) throws NoReadAccessException {
        ModelNode model = targetView.getModel();
        WmiMathDocumentView docView = targetView.getDocumentView();
        WmiInlineView inlineView = new WmiInlineView(model, docView);
        inlineView.releaseObserver();

        WmiPositionedView baseView = (WmiPositionedView)targetView.getChild(0);
        WmiPositionedView superscriptView = (WmiPositionedView)targetView.getChild(1);

        // Each child is wrapped so it keeps its height relative to the pair's baseline once placed
        // inline.
        inlineView.appendView(createPaddedView(targetView, baseView));
        inlineView.appendView(createPaddedView(targetView, superscriptView));
        inlineView.layoutView();

        return inlineView;
    }

    private static WmiInlineView createPaddedView(WmiCompositeView targetView, WmiPositionedView contentView) throws NoReadAccessException {
        WmiInlineView wrapperView = new WmiInlineView(contentView.getModel(), contentView.getDocumentView());
        wrapperView.releaseObserver();
        wrapperView.appendView(contentView);
        // Adjustment = pair baseline - content offset - content baseline. With pair baseline 12, a
        // base at offset 6 with baseline 6 gets 0, and a superscript at offset 0 with baseline 5
        // gets 7.
        wrapperView.setBaselineAdjustment(((WmiPositionedView)targetView).getBaseline() - contentView.getVerticalOffset() - contentView.getBaseline());
        wrapperView.layoutView();

        return wrapperView;
    }
}
