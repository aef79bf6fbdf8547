package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTraversableView;

import java.awt.Point;

/**
 * Many composite math views have special traversable/positioning
 * requirements, which are shared in this class.
 */
public class WmiTraversableCompositeMathView extends WmiArrayCompositeView implements WmiTraversableView {

    public WmiTraversableCompositeMathView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
    }

    /**
     * Places a boundary caret on this view at the given offset.
     */
    public void setPositionMarker(int offset) {
        WmiMathCaret.setBoundaryCaret(this, offset);
    }

    /**
     * Finds the nearest child view using this view's search rule.
     */
    public WmiPositionedView getNearestChildView(Point point) {
        return getNearestChildView(point, getNearestSearchRule());
    }
    
    /**
     * The search rule used when the nearest child view is queried.
     */
    public int getNearestSearchRule() {
        // This is the default search rule. The script views override it with 2.
        return 3;
    }

    /**
     * This gets the search volume type used to determine boundary
     * positioning (see comments on setPositionMarker)
     */
    public int getTraversalType() {
        // See setPositionMarker: positions on these views are boundary carets, not offsets into
        // content.
        return 6;
    }

    /**
     * The offset is always zero. This works in conjunction with setPositionMarker.
     */
    public int getOffset(Point point) {
        // Offsets are never taken from a point, because the boundary caret comes from
        // setPositionMarker.
        return 0;
    }

    public int getTraversableCount() {
        // The count is fixed at 2 no matter how many children are present.
        return 2;
    }

    public boolean isRepeatable() {
        return true;
    }

}
