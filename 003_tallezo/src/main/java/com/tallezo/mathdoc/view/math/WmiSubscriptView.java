package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsubImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeSet3;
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
 *  The WmiSubscriptView class represents structures that have subscript
 *  arguments but no superscript arguments.
 */
public class WmiSubscriptView extends WmiTraversableCompositeMathView implements WmiAdjustableTextBounds {

    public WmiSubscriptView(ModelNode mn, WmiMathDocumentView dv) {
        super(mn, dv);
    }

    public void layoutView() throws NoReadAccessException {
        if (!isLayoutValid()) {
            validateChildren();
            // validateChildren must run before the superclass lays out the children.
            super.layoutView();
            try {
                FontMetricsCache fmc = WmiViewUtil.getFontMetrics(this);
                WmiPositionedView baseArg;
                WmiPositionedView sub;
                WmiPositionedView parent;

                baseArg = (WmiPositionedView) getChild(0);
                sub = (WmiPositionedView) getChild(1);
                if (baseArg != null && sub != null) {
                    int w, h;
                    int baseline;

                    // The subscript starts right where the base ends, with no kerning gap.
                    sub.setHorizontalOffset(baseArg.getWidth());

                    parent = baseArg;
                    if (parent instanceof WmiMultiscriptView) {
                        // get first arg
                        parent = (WmiPositionedView)((WmiCompositeView)parent).getChild(0);
                    }
                    int offset = getSubscriptVOffset(this, parent, sub, fmc);
                    // For a multiscript base, the first argument's offset is added so the
                    // subscript follows that argument and not the outer box.
                    if (baseArg != parent) {
                        // include vertical offset of first arg for multiscript
                        offset += parent.getVerticalOffset();
                    }
                    // The base is pinned to the top. The height is then the subscript's offset
                    // plus its height, which assumes the subscript reaches below the base.
                    baseArg.setVerticalOffset(0);
                    sub.setVerticalOffset(offset);

                    h = offset + sub.getHeight();
                    w = baseArg.getWidth() + sub.getWidth();

                    // The baseline comes from the base. With the base at offset 0, it is simply
                    // the base's baseline.
                    baseline = baseArg.getBaseline() + baseArg.getVerticalOffset();
                    this.height = h;
                    this.width = w;
                    this.baseline = baseline;

                    addNavigationLinks();
                }
            }
            catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * Computes the vertical offset of the subscript relative to the base.
     */
    public static int getSubscriptVOffset(WmiView parent, WmiPositionedView base, WmiPositionedView sub, FontMetricsCache fmc) throws NoReadAccessException {
        int vOffset;
        int baseVOffset = 0;

        // position relative to the x-height mark
        int xHeight = fmc.getMetric(5, parent.getDocumentView().isPrintView());
        // The subscript is raised by half the x-height from the bottom of the base.
        vOffset = xHeight / 2;  // start at x-height / 2

        AttributeSet3 modelSet;
        try {
            modelSet = parent.getModel().getOwnAttributes();
            if (modelSet instanceof WmiMathMLPresentationMsubImportAction.MathMLPresentationAdapter) {
                // allow the mathml importer to add a deviation term.
                baseVOffset = ((WmiMathMLPresentationMsubImportAction.MathMLPresentationAdapter) modelSet).getSubscriptShift();
            }

            // Scale the importer's offset by the zoom factor.
            WmiMathDocumentView docView = base.getDocumentView();
            if (docView != null) {
                // Integer arithmetic truncates before Math.round sees the value: a shift of 3 at
                // zoom 150 gives 4, and a shift of 4 gives 6.
                baseVOffset = Math.round(baseVOffset * docView.getZoomFactor() / 100);
            }
        }
        catch (NoReadAccessException e) {
            // On a read failure the importer shift is reported and left at whatever was read by
            // then, 0 if nothing was read.
            ExceptionDialog.report(e);
        }

        // Offset from the height of the base, but never less than the x-height.
        int baseArgAscent = base.getHeight();
        // A base shorter than the x-height is treated as x-height tall. With x-height 10 and base
        // height 6, the offset is 10 - 5 = 5. A base of height 24 gives 24 - 5 = 19.
        if (baseArgAscent < xHeight) {
            baseArgAscent = xHeight;
        }
        vOffset = baseArgAscent - vOffset;
        return vOffset + baseVOffset;
    }

    /**
     *  This adds text navigation links between these views.
     */
    public void addNavigationLinks() {
        WmiPositionedView base = (WmiPositionedView) getChild(0);
        WmiPositionedView sub = (WmiPositionedView) getChild(1);

        if (base != null && sub != null) {
            base.setNextView(sub, 3);
            sub.setNextView(base, 2);
            // Unlike the root and sub-sup views, this direction leads to the base instead of null.
            setNextView(base, -2);
            setNextView(null, -1);
            setNextView(base, -4);
            setNextView(sub, -3);
        }
    }

    /**
     * When the caret is in the subscript, search direction 0 is redirected to direction 3.
     */
    public WmiPositionedView getNextView(int searchDir) {
        // This works as a flag: it is set only when the position marker is on the subscript view.
        int correctedSearchDir = 0;
        WmiPositionMarker pos;

        WmiMathDocumentView docView = getDocumentView();
        if (docView != null) {
            pos = docView.getPositionMarker();
            if (pos != null) {
                if (pos.getView() == getChild(1)) {
                    correctedSearchDir = 1;
                }
            }
        }

        // Directions other than 0 pass through unchanged, even when the caret is in the subscript.
        if (correctedSearchDir != 0 && searchDir == 0) {
            searchDir = 3;
        }
        return super.getNextView(searchDir);
    }

    /**
     *  This method return to the next view for the passed insertion point.
     */
    public WmiPositionedView getViewForNavigation(int searchDir, Point p) {
        WmiPositionedView rv = getNextView(searchDir);
        if (rv == null) {
            rv = getNearestChildView(p);
        }

        return rv;
    }

    /**
     * Get the rule to use for finding the nearest view.
     *
     * @return the rule to use for finding the nearest child view.
     */
    public int getNearestSearchRule() {
        return 2;
    }

    public int doImplicitLinebreak(WmiParagraphView parentView,
                                   int currentHeight,
                                   int width,
                                   int breakLevel) throws NoReadAccessException {
        // The line-break rules are shared with superscripts, so the two script types wrap the same
        // way.
        return WmiSuperscriptView.doImplicitScriptBreak(this, parentView, currentHeight, width, breakLevel);
    }


    //Get the pre-kern adjustment for this text view
    public int computePreKernAdjustment() {
        return WmiTextAdjustmentUtils.computePreKernAdjustment(this, 0);
    }

    //Get the post-kern adjustment for this text view
    public int computePostKernAdjustment() {
        return WmiTextAdjustmentUtils.computePostKernAdjustment(this, 1);
    }

    //Get the space above for this text view
    public int computeSpaceAbove() {
        return WmiTextAdjustmentUtils.computeSpaceAbove(this, 0);
    }

    //Get the space below for this text view
    public int computeSpaceBelow() {
        return WmiTextAdjustmentUtils.computeSpaceBelow(this, 1);
    }

}
