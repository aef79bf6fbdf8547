/*
 * Supplies the caret, nearest-child search and traversal settings shared by the two-dimensional
 * math views below; subclasses override getNearestSearchRule to change how getNearestChildView
 * searches.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTraversableView;

import java.awt.Point;

public class WmiTraversableCompositeMathView extends WmiArrayCompositeView implements WmiTraversableView {
    public WmiTraversableCompositeMathView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

	public void setPositionMarker(int caretPosition) {
		WmiMathCaret.setBoundaryCaret(this, caretPosition);
	}

    /**
     * The rule comes from getNearestSearchRule(), so an override there changes this search: the
     * under and under-over views return 1, while this class returns 3.
     */
    public WmiPositionedView getNearestChildView(Point location) {
        return getNearestChildView(location, this.getNearestSearchRule());
    }

    public int getNearestSearchRule() {
    	return 3;
	}

	public int getTraversalType() {
        return 6;
    }

	public boolean isRepeatable() {
		return false;
	}

	public int getOffset(Point location) {
		return 0;
	}

	public int getTraversableCount() {
		return 2;
	}
}
