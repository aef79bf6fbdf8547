/*
 * Lays out three child views left to right along a shared top edge. The first sits at the origin,
 * the second starts where the first ends, and the third follows both. The total width is the sum
 * of the three widths. getLeadWidth reads the width of the third child inside the first child.
 * constructInvisibleTimes builds an invisible-times operator view in the same document and parent
 * as a given view.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;

public class WmiFractionView$LeadingRationalView extends WmiInlineView {
    public int getLeadWidth() {
        // Assumes child 0 is a composite with at least three children; the cast fails otherwise.
        WmiCompositeView fraction = (WmiCompositeView)this.getChild(0);
        WmiPositionedView lead = (WmiPositionedView)fraction.getChild(2);
        return lead.getWidth();
    }

    private WmiView constructInvisibleTimes(WmiView view) throws NoReadAccessException {
        WmiMathOperatorView operatorView = null;
        ModelNode model = view.getModel();
        TextStyle style = (TextStyle)model.getStyle();
        MathContext context = new MathContext(style);
        // The operator uses the given view's style, document and model parent.
        WmiMathOperatorModel operator = new WmiMathOperatorModel(model.getDocument(), "&InvisibleTimes;", "&InvisibleTimes;", context, model.getParent());
        operatorView = new WmiMathOperatorView(operator, view.getDocumentView());
        return operatorView;
    }

    public void layoutView() throws NoReadAccessException {
        // Child widths come from the superclass layout, so it must run before any offsets are
        // computed.
        super.layoutView();
        this.height = 0;
        WmiPositionedView first = (WmiPositionedView)this.getChild(0);
        WmiPositionedView second = (WmiPositionedView)this.getChild(1);
        WmiPositionedView third = (WmiPositionedView)this.getChild(2);
        int firstWidth = first.getWidth();
        first.setVerticalOffset(0);
        first.setHorizontalOffset(0);
        int secondWidth = second.getWidth();
        second.setHorizontalOffset(firstWidth);
        // For example, widths 10 and 6 put the third child at x = 16.
        third.setHorizontalOffset(firstWidth + secondWidth);
        this.width = firstWidth;
        this.width += secondWidth;
        this.width += third.getWidth();
    }
}
