package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathPaddedModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;

import java.awt.Point;

/*
 * A view to support MathML's mpadded tag. See the model class, WmiMathPaddedModel
 * for more descriptive information on this tag.
 *
 */
public class WmiMathPaddedView extends WmiNonSplitableInlineView {

    public WmiMathPaddedView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /**
     * Lays out the view and applies the mpadded width, height, depth and lspace
     * attributes to it, shifting the child view accordingly.
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException {
        // All padding is applied on top of the inherited layout, so it runs only when that layout
        // was just recomputed.
        if (!isLayoutValid()) {
            super.layoutView();

            WmiModel model = this.getModel();

            if (model instanceof WmiMathPaddedModel) {
                WmiMathPaddedModel.WmiMathPaddedAttributeSet attributes = (WmiMathPaddedModel.WmiMathPaddedAttributeSet) model.getAttributesForRead();

                // The padded content is expected as the only child, at index 0.
                WmiPositionedView mathView = (WmiPositionedView) this.getChild(0);

                // The width attribute is resolved against this view's own width from the inherited
                // layout.
                this.setWidth(computeDimension(attributes.getWidth(), attributes, this.getWidth()));

                int originalHeight = this.getHeight();
                int originalBaseline = this.getBaseline();
                // The descent is what lies below the baseline, e.g. height 20 and baseline 15 give
                // 5.
                int descentValue = originalHeight - originalBaseline;

                // Set the height of the padded view
                int newBaseline = computeDimension(attributes.getHeight(), attributes,
                        this.getBaseline());
                // The height attribute moves the baseline. The old descent is kept until depth is
                // applied, e.g. baseline 15 to 20 gives height 25.
                this.setBaseline(newBaseline);
                this.setHeight(newBaseline + descentValue);
                // set the depth of the padded view
                int newDescent = computeDimension(attributes.getDepth(), attributes,
                        descentValue);
                // The depth attribute replaces the part below the baseline, so the new baseline
                // stays fixed.
                this.setHeight(this.getBaseline() + newDescent);

                // We reuse all the child view's bounds and mapping. They just get a "virtual" positional shift
                // so here we set the child positions
                mathView.setVerticalOffset(this.getBaseline() - originalBaseline);
                // Left space is added to the padded width, not taken out of it. It is resolved
                // against the child's horizontal offset.
                int originalWidth = this.getWidth();
                int lspace = computeDimension(attributes.getLSpace(), attributes, mathView.getHorizontalOffset());
                mathView.setHorizontalOffset(lspace);
                this.setWidth(originalWidth + lspace);
            }
        }
    }

    /*
     * Computes a padded dimension from the given space unit, either as an
     * absolute or percentage value or relative to a dimension of the child view.
     */
    private int computeDimension(WmiMathPaddedModel.WmiMathSpaceDimensionUnit space, WmiMathPaddedModel.WmiMathPaddedAttributeSet attributes, int originalValue) {
        int dimension = originalValue;

        // An empty dimension name means the attribute is a plain number or a percentage, not a
        // multiple of a child dimension.
        if (space.getDimension().equals("")) { // there is a value, not a dimension
                if (space.getUnit().equals("%")) {  // percentage
                    if (space.getSign() == 0) {  // plain percentage e.g 25%
                        // A plain percentage replaces the value, e.g. 25% of 40 gives 10.
                        dimension = Math.round((dimension * space.getUnitsValue())/100);
                    }
                    else { // a relative percentage, gives something like '+25%'
                           // or '-25%'
                        dimension += Math.round((dimension * space.getUnitsValue())/100 * space.getSign());
                    }
                }
                else if (space.getSign() == 0) {  // not a percent but clearly an absolute number
                    dimension = WmiMathViewUtil.getPixelValueForDimension(space, attributes, this.getDocumentView().isPrintView());
                }
                else { // Not a percent but a relative number +3  or -3 point. Note that the model converts
                      // the negative value into a sign and a positive unit value.
                    dimension += (WmiMathViewUtil.getPixelValueForDimension(space, attributes, this.getDocumentView().isPrintView()) * space.getSign());
                }
            }
            else { // the value is relative to a dimension of the child view
                String dimensionStr = space.getDimension();
                WmiPositionedView mathView = (WmiPositionedView) this.getChild(0);
                int perDimension = 0;

                // An unrecognised dimension name leaves perDimension at 0, so the result is 0.
                if (dimensionStr.equals("width")) {
                    perDimension = mathView.getWidth();
                }
                else if (dimensionStr.equals("height")) {
                    perDimension = mathView.getHeight();
                }
                else if (dimensionStr.equals("depth")) {
                    // "depth" is the part of the child below its baseline.
                    perDimension = mathView.getHeight() - mathView.getBaseline();
                }
                else if (dimensionStr.equals("lspace")) {
                    perDimension = mathView.getHorizontalOffset();
                }

                if (space.getSign() != 0) {
                    // With a sign the multiple is added to the original value, e.g. original 30,
                    // base 40, units 0.5 and sign -1 give 10. Without one it replaces it.
                    dimension += Math.round((perDimension * space.getUnitsValue() * space.getSign()));
                }
                else {
                    dimension = Math.round((perDimension * space.getUnitsValue()));
                }
            }

        return dimension;
    }

    // this is not navigable
    public int getOffset(Point location) {
        return 0;
    }

    // this is not navigable
    @Override
    public void setPositionMarker(int location) {
    }

    // since we are not navigable, zero size
    public int getTraversableCount() {
        return 0;
    }

    // not navigable
    @Override
    public boolean isNavagableView() {
        return false;
    }
}
