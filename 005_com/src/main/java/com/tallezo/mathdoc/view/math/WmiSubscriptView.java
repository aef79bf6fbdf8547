package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextAdjustmentUtils;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * The view for the subscript model.  This view simply draws the
 * subscript.
 *
 */
public class WmiSubscriptView extends WmiTraversableCompositeMathView implements WmiAdjustableTextBounds {

    /**
     * Child order is fixed: the base is child 0 and the subscript is child 1. The superscript
     * view's line-break code reads these same positions.
     */
    public static final int BASE_INDEX = 0;
    public static final int SUBSCRIPT_INDEX = 1;

    /**
     * Constructor for the class.
     *
     */
    public WmiSubscriptView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    /**
     * A generic layoutView method that all views must implement.
     * When a view is layed out, it must make sure its height, width
     * and baseline attributes are set.
     */
    public void layoutView() throws com.tallezo.mathdoc.exception.WmiNoReadAccessException {
        // Children are validated before the superclass layout so their sizes are current when read
        // below.
        if(!isLayoutValid()) {
            validateChildren();
            super.layoutView();
            try {

                WmiFontMetrics metrics = WmiViewUtil.getFontMetrics(this);

                WmiPositionedView base = (WmiPositionedView)this.getChild(BASE_INDEX);
                WmiPositionedView sub = (WmiPositionedView)this.getChild(SUBSCRIPT_INDEX);

                if (base != null && sub != null){
                    // We place the subscript based on the width of the base.
                    int subWidth = sub.getWidth();

                    int baseWidth = base.getWidth();
                    // The subscript sits directly right of the base with no kerning, so the width
                    // is just the sum of the two.
                    this.width = subWidth + baseWidth;

                    sub.setHorizontalOffset(baseWidth);

                    /*
                     * Position the subscript above the bottom of the base
                     * by half the height of the subscript font
                     */
                    // If the base is a multi-script view, we adjust the offset with
                    // respect to the base of the script view (as opposed to the
                    // super/subscript views
                    WmiPositionedView baseAdjustmentView = base;
                    // For a multiscript base, offsets are measured against its first child rather
                    // than the whole multiscript, which may be taller because of its own scripts.
                    if (base instanceof WmiMultiscriptView) {
                        baseAdjustmentView = (WmiPositionedView)((WmiCompositeView)baseAdjustmentView).getChild(0);
                    }

                    // This offset is relative to the top of the adjustment view. Example: font
                    // property 10, base height 14 and no user shift give -5 + 14 = 9.
                    int vOffset = getSubscriptVOffset(this, baseAdjustmentView, sub, metrics);
                    // Adding the inner view's own offset turns the value into coordinates relative
                    // to the top of the outer base.
                    if (base != baseAdjustmentView) {
                        // We need to offset the reference view by all the difference
                        // is alignment
                        vOffset += baseAdjustmentView.getVerticalOffset();
                    }

                    // Position the base at the top of the view
                    base.setVerticalOffset(0);

                    sub.setVerticalOffset(vOffset);

                    // The base sits at the top, so the baseline of this view is the base baseline.
                    this.baseline = base.getBaseline() + base.getVerticalOffset();
                    // The view extends down to the bottom of the subscript.
                    this.height = vOffset + sub.getHeight();
                    
                    addNavigationLinks();
                }
            } catch (WmiNoReadAccessException wnrae) {
                // This should never happen.
                WmiErrorLog.log(wnrae);
            }
        }
    }

    
    public static int getSubscriptVOffset(WmiView reference, WmiPositionedView base, WmiPositionedView sub, WmiFontMetrics metrics) {
        // First, we compute the default offset based on the preferred subscript size
        // of the text metric. We will apply a custom shift on top of this, if the
        // user requsted one.
        int textMetricStartingOffset = metrics.getFontProperty(5, reference.getDocumentView().isPrintView());
        // Half the font property, rounded toward zero by integer division. For example, 11 gives
        // -5.
        int vOffset = -(textMetricStartingOffset / 2);
        
        try {
            // Grab the user-specified custom subscript shift
            int subscriptShift = 0;

            WmiAttributeSet attributeSet = reference.getModel().getAttributes();
            if(attributeSet instanceof WmiSubscriptModel.WmiSubscriptAttributeSet) {
                subscriptShift = ((WmiSubscriptModel.WmiSubscriptAttributeSet)attributeSet).getSubscriptShift();
            }

            WmiMathDocumentView mathView = base.getDocumentView();
            if (mathView != null) {
                // The user shift is scaled by the zoom percentage. For example, a shift of 4 at
                // zoom 150 becomes 6.
                subscriptShift = Math.round(subscriptShift * mathView.getZoomFactor() / 100);
            }

            // Apply it on top of the starting vOffset
            vOffset += subscriptShift;
        } catch (WmiNoReadAccessException e) {
            // This should never happen.
            WmiErrorLog.log(e);
        }

        // Adjust offset to account for the bottom bound of the base
        // of the script view.
        int bottomBound = base.getHeight();
        // Base heights below the font property count as that property, so a short base still drops
        // the subscript. For example, base height 6 with property 10 gives -5 + 10 = 5.
        if (bottomBound < textMetricStartingOffset) {
            bottomBound = textMetricStartingOffset;
        }
        vOffset += bottomBound;
        
        return vOffset;
    }
    
    /**
     * Assign navigation links between each child view.
     */
    public void addNavigationLinks() {
    	WmiPositionedView base = (WmiPositionedView)this.getChild(BASE_INDEX);
        WmiPositionedView sub = (WmiPositionedView)this.getChild(SUBSCRIPT_INDEX);
        
        if (base != null && sub != null) {
			
			// inside
			base.setNextView(sub, 3);
			// Inside links let navigation rules 3 and 2 step between the base and the subscript.
			sub.setNextView(base, 2);
			
			setNextView(base, -2);
			// This link is explicitly cleared, so rule -1 resolves to null.
			setNextView(null, -1);
			
			setNextView(base, -4);
			setNextView(sub, -3);
        } 
    }

    /**
     * When the position marker is in the subscript, navigation rule 0
     * is treated as rule 3.
     */
    public WmiPositionedView getNextView(int navigationRule) {
    	WmiMathDocumentView documentView = this.getDocumentView();
		
		boolean posInSubscript = false;
        
        if (documentView != null) {
			WmiPositionMarker posMarker = documentView.getPositionMarker();
			
			if (posMarker != null) {
				posInSubscript = posMarker.getView() == this.getChild(SUBSCRIPT_INDEX);
			}
        }
		
		// Rule 0 is remapped only while the marker is on the subscript view itself.
		if (posInSubscript && navigationRule == 0) {
			navigationRule = 3;
		}

        return super.getNextView(navigationRule);
    }

    public WmiPositionedView getViewForNavigation(int navigationRule, Point originalLocation) {
        WmiPositionedView nextView = getNextView(navigationRule);
        if (nextView == null) {
            // When no linked view exists, fall back to the nearest child using search rule 2.
            nextView = getNearestChildView(originalLocation);
        }
        return nextView;
    }
	
    public int computePreKernAdjustment() {
        int subscriptKernOverlap = 0;

        subscriptKernOverlap = WmiTextAdjustmentUtils.computePreKernAdjustment(this, BASE_INDEX);

        return subscriptKernOverlap;
    }

    /**
     * Compute the amount of pixels to shave off the spacing between this
     * view and its right sibling in a composite view, based on the subscript.
     **/
    public int computePostKernAdjustment() {
        int subscriptKernOverlap = 0;

        subscriptKernOverlap = WmiTextAdjustmentUtils.computePostKernAdjustment(this, SUBSCRIPT_INDEX);

        return subscriptKernOverlap;
    }
	
    public int computeSpaceAbove() {
        // The space above comes from the base.
        return WmiTextAdjustmentUtils.computeSpaceAbove(this, BASE_INDEX);
    }

    public int computeSpaceBelow() {
        // The space below comes from the subscript.
        return WmiTextAdjustmentUtils.computeSpaceBelow(this, SUBSCRIPT_INDEX);
    }
    
    public int getNearestSearchRule() {
        return 2;
    }
    
    public int doImplicitLinebreak(WmiParagraphView pView, int width, int textChunkWidth, int indent)
        throws WmiNoReadAccessException {
        // The superscript view's break logic is shared. It wraps child 0 and child 1, which
        // matches BASE_INDEX and SUBSCRIPT_INDEX.
        return WmiSuperscriptView.doImplicitScriptBreak(this, pView, width, textChunkWidth, indent);
    }
    
}
