package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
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
 * The view for the superscript model.  This view simply draws the
 * superscript.
 *
 */
public class WmiSuperscriptView extends WmiTraversableCompositeMathView implements WmiAdjustableTextBounds {

    /**
     * Child order is fixed: the base is child 0 and the exponent is child 1.
     */
    private static final int BASE_INDEX = 0;
    private static final int EXPONENT_INDEX = 1;
    
    public static final double ITALICS_ADJUSTMENT_FACTOR = 0.19438030913772;
    /**
     * Fraction of the font size that the exponent drops back by. For example, 10 * 0.55 = 5.5,
     * which rounds to 6.
     */
    private static final double FONT_VERTICAL_ADJUSTMENT_FACTOR = 0.55;
    
    /**
     * Constructor for the class.
     *
     */
    public WmiSuperscriptView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    /**
     * A generic layoutView method that all views must implement.
     * When a view is layed out, it must make sure its height, width
     * and baseline attributes are set.
     * @throws WmiNoReadAccessException 
     */
    public void layoutView() throws WmiNoReadAccessException {

        if(!isLayoutValid()) {
            validateChildren();
            // Children are laid out first so their widths, heights and baselines are current.
            super.layoutView();		
            
            WmiFontMetrics metrics = WmiViewUtil.getFontMetrics(this);
            
            WmiPositionedView base = (WmiPositionedView)this.getChild(BASE_INDEX);
            WmiPositionedView exponent = (WmiPositionedView)this.getChild(EXPONENT_INDEX);
            
            if (base != null && exponent != null) {    
                // We need to shift the exponent over by the width of
                // the base so we know where it starts.
                int vOffset = 0;
                // The exponent starts after the base, with both kern adjustments applied.
                int hOffset = getSuperscriptHOffset(base, exponent);
                exponent.setHorizontalOffset(hOffset);
                
                // If the base is a multi-script view, we adjust the offset with
                // respect to the base of the script view (as opposed to the
                // super/subscript views
                WmiPositionedView baseAdjustmentView = base;
                if (base instanceof WmiMultiscriptView) {
                    baseAdjustmentView = (WmiPositionedView)((WmiCompositeView)baseAdjustmentView).getChild(0);
                }
                
                // The return value is where the base top goes, measured down from the top of this
                // view.
                vOffset = getBaseVOffset(this, baseAdjustmentView, exponent, metrics);
                if (base != baseAdjustmentView) {
                    // We need to offset the base by all the difference is baseline
                    exponent.setVerticalOffset(base.getBaseline() - baseAdjustmentView.getBaseline());
                }
                
                // Position the base at the offset
                base.setVerticalOffset(vOffset);
                // The height runs to the bottom of the base.
                int baseRelativeBottom = vOffset + base.getHeight();

                this.height = baseRelativeBottom;
                this.width = hOffset + exponent.getWidth();
                // The baseline follows the base, which has been pushed down by vOffset.
                this.baseline = vOffset + base.getBaseline();
                
                addNavigationLinks();
            }
        }
    }
    
    
    public static int getSuperscriptHOffset(WmiPositionedView base, WmiPositionedView exponent) {
        int hOffset = 0;
        
        // We need to shift the exponent over by the width of
        // the base so we know where it starts.
        hOffset = base.getWidth();
                
        // Apply the kerning adjustments of the base and the exponent.
        if(base instanceof WmiAdjustableTextBounds) {            
            hOffset += ((WmiAdjustableTextBounds)base).computePostKernAdjustment();
        }
        if(exponent instanceof WmiAdjustableTextBounds) {            
            hOffset += ((WmiAdjustableTextBounds)exponent).computePreKernAdjustment();
        }
        
        return hOffset;
    }
    
    
    // Font metrics are taken from the reference view when it is a generic view.
    public static int getBaseVOffset(WmiView reference, WmiPositionedView base, WmiPositionedView exponent) throws WmiNoReadAccessException {
        // Metrics stay null unless the reference is a generic view, and the overload below then
        // uses 8 as the size.
        WmiFontMetrics metrics = null;
        if (reference instanceof WmiGenericView) {
            metrics = WmiViewUtil.getFontMetrics((WmiGenericView)reference);
        }
        return getBaseVOffset(reference, base, exponent, metrics);
    }
    
    /**
     * Example: exponent baseline 8 and height 11 start at 11. Font size 10 subtracts 6, and no
     * shift leaves the base top at 5.
     */
    public static int getBaseVOffset(WmiView reference, WmiPositionedView base,
                                     WmiPositionedView exponent, WmiFontMetrics metrics)
        throws WmiNoReadAccessException
    {
        // Start from the full height of the exponent (its baseline plus
        // its descent) and shift the base up by a fraction of the
        // sub/superscript font size.
        int vOffset = exponent.getBaseline();
        // first line descent of the exponent
        int vOffset2 = exponent.getHeight() - vOffset;

        vOffset = vOffset + vOffset2;
        
        int shift = 0;
        // Without metrics the size defaults to 8, so 8 * 0.55 = 4.4 rounds to 4.
        int fontSize = metrics != null ? metrics.getFontProperty(5,
        												         reference.getDocumentView().isPrintView()) : 8;
        // This is the % of the text size `fontSize`
        vOffset -= (int)Math.round(fontSize*FONT_VERTICAL_ADJUSTMENT_FACTOR);
        
        // Apply the user-specified superscript shift.
        WmiAttributeSet attributeSet = reference.getModel().getAttributes();
        if(attributeSet instanceof WmiSuperscriptModel.WmiSuperscriptAttributeSet) {
            shift = ((WmiSuperscriptModel.WmiSuperscriptAttributeSet)attributeSet).getSuperscriptShift();
        }
        
        WmiMathDocumentView mathView = base.getDocumentView();
        if (mathView != null) {
            // The shift is scaled by the zoom percentage. For example, 4 at zoom 50 becomes 2.
            shift = Math.round(shift * mathView.getZoomFactor() / 100);
        }
        vOffset += shift;
        
        return vOffset;
    }

    
    /**
     * Assign navigation links between each child view.
     */
    public void addNavigationLinks() {
        WmiPositionedView base = (WmiPositionedView)this.getChild(BASE_INDEX);
        WmiPositionedView exponent = (WmiPositionedView)this.getChild(EXPONENT_INDEX);
        
        if (base != null && exponent != null) {
        
            // inside
            base.setNextView(exponent, 3);
            exponent.setNextView(base, 2);
            
            // This mirrors the subscript view: here rule -2 is cleared and rule -1 leads to the
            // base.
            setNextView(null, -2);
            setNextView(base, -1);
            
            setNextView(base, -4);
            setNextView(exponent, -3);
        }
    }

    /**
     * When the position marker is in the exponent, navigation rule 1
     * is treated as rule 3.
     */
    public WmiPositionedView getNextView(int navigationRule) {
    	WmiMathDocumentView documentView = this.getDocumentView();
		
		boolean posInExponent = false;
        
        if (documentView != null) {
			WmiPositionMarker posMarker = documentView.getPositionMarker();
			
			if (posMarker != null) {
				posInExponent = posMarker.getView() == this.getChild(EXPONENT_INDEX);
			}
        }
		
		// Rule 1 is remapped only while the marker is on the exponent view itself.
		if (posInExponent && navigationRule == 1) {
			navigationRule = 3;
		}
		
        return super.getNextView(navigationRule);
    }
    
    /**
     * Uses getNextView(int), falling back to the nearest child view.
     */
    public WmiPositionedView getViewForNavigation(int navigationRule, Point originalLocation) {
        WmiPositionedView nextView = getNextView(navigationRule);
        if (nextView == null) {
            nextView = getNearestChildView(originalLocation);
        }
        return nextView;
    }

    public int computePreKernAdjustment() {
        int baseKernOverlap = 0;

        baseKernOverlap = WmiTextAdjustmentUtils.computePreKernAdjustment(this, BASE_INDEX);
        
        return baseKernOverlap;
    }

    /**
     * Compute the amount of pixels to shave off the spacing between this
     * view and its right sibling in a composite view, based on the exponent.
     **/
    public int computePostKernAdjustment() {
        int exponentKernOverlap = 0;

        exponentKernOverlap = WmiTextAdjustmentUtils.computePostKernAdjustment(this, EXPONENT_INDEX);
        
        return exponentKernOverlap;
    }

    public int computeSpaceAbove() {
        // The space above comes from the exponent.
        return WmiTextAdjustmentUtils.computeSpaceAbove(this, EXPONENT_INDEX);
    }

    public int computeSpaceBelow() {
        // The space below comes from the base.
        return WmiTextAdjustmentUtils.computeSpaceBelow(this, BASE_INDEX);
    }
    
    public int getNearestSearchRule() {
        return 2;
    }

    public int doImplicitLinebreak(WmiParagraphView pView, int width, int textChunkWidth, int indent)
        throws WmiNoReadAccessException
    {
        return doImplicitScriptBreak(this, pView, width, textChunkWidth, indent);
    }

    /**
     * Utility method used for implicit line breaking in the
     * Super/Subscript views.  The method decides whether or not make the
     * script view into an inline view, and then does the actual replacement.
     *
     */
    public static int doImplicitScriptBreak(WmiCompositeView v, WmiParagraphView parent, int width, int textChunkWidth, int indent) throws WmiNoReadAccessException {
        int result = 0;

        WmiInlineView replacement = null;

        WmiPositionedView base = (WmiPositionedView)v.getChild(0);

        // Break when a composite base offers a good breakpoint, or unconditionally when the indent
        // exceeds one.
        if (base instanceof WmiCompositeView && base.hasGoodBreakpoint(width, textChunkWidth, indent)) {
            replacement = convertToInline(v);
        } else if (indent > 1) {
            // Otherwise convert to inline when the indent is greater than one.
            replacement = convertToInline(v);
        }

        if (replacement != null) {

            // Find our parent, and our index.  Remember the horizontal offset.
            WmiCompositeView rowView;
            // The parent is assumed to be a composite view, and the cast fails otherwise.
            rowView = v.getParentView();

            int index = rowView.indexOf(v);
            int horiz = ((WmiPositionedView)v).getHorizontalOffset();
            // When this view is not found in its parent, the replacement is dropped and 0 is
            // returned.
            if (index >= 0) {
                rowView.replaceChild(replacement, index);
                replacement.setParentView(rowView);
                // The replacement keeps the script view's horizontal position in the row.
                replacement.setHorizontalOffset(horiz);
                result = 1;
            }
        }

        return result;
    }

    /**
     * Creates an inline view which can replace the given script view.
     * This replacement allows us to do implicit line breaking.
     *
     */
    private static WmiInlineView convertToInline(WmiCompositeView v) throws WmiNoReadAccessException {
        WmiModel model = v.getModel();
        WmiMathDocumentView documentView = v.getDocumentView();

        WmiInlineView convertedView = new WmiInlineView(model, documentView);
        convertedView.releaseObserver();

        // Index 1 is the subscript child when called from the subscript view, since both constants
        // are 1.
        WmiPositionedView base = (WmiPositionedView)v.getChild(BASE_INDEX);
        WmiPositionedView exponent = (WmiPositionedView)v.getChild(EXPONENT_INDEX);

        // Append order matters: the base comes first, then the script, so they read left to right
        // inline.
        convertedView.appendView(createPaddedView(v, base));
        convertedView.appendView(createPaddedView(v, exponent));

        convertedView.layoutView();

        return convertedView;
    }


   /**
    * This creates an inline view which aligns the child view
    * with the inline super / subscript.
    *
    */
    private static WmiInlineView createPaddedView(WmiCompositeView v, WmiPositionedView child) throws WmiNoReadAccessException {
        // Create a wrapper around the child which will hold
        // alignment information.
        WmiInlineView paddedView = new WmiInlineView(child.getModel(), child.getDocumentView());
        paddedView.releaseObserver();

        // Add the child view
        paddedView.appendView(child);

        // Get the difference between our base height and our
        // padded child's base height so they smooth out perfectly.
        int difference = ((WmiPositionedView)v).getBaseline() - (child.getVerticalOffset() + child.getBaseline());
        paddedView.setBaselineAdjustment(difference);

        // Lay out the final view
        paddedView.layoutView();

        return paddedView;
    }
 
}
