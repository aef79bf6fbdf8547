package com.tallezo.worksheet.document.view;

import javax.swing.text.Element;
import javax.swing.text.View;

/*
 * A text run that takes no vertical space when it sits in a
 * segment view with more than one content child.
 */
public class TextRunReturnView extends TextRunView {

	public TextRunReturnView(Element arg0) {
		super(arg0);
	}

	/**
	 * Height is zero only on the Y axis, for a visible run whose SegmentView (reached through a
	 * SegmentRow if present) has more than one content child. Alone on its line it keeps its
	 * normal height.
	 */
	public float getPreferredSpan(int arg0) {
		if ( (isVisible()) && (arg0 == View.Y_AXIS)) {
			// Test whether this segment is the only view on the line
			View dModel = getParent();
			if ( (dModel != null) && (dModel instanceof SegmentView.SegmentRow)) {
				dModel = dModel.getParent();
			}
			if ( (dModel != null) && (dModel instanceof SegmentView)) {
				if ( ((SegmentView) dModel).getNumberContentChildren() > 1)
					return 0.0f;
			}
		}
		
		return super.getPreferredSpan(arg0);
	}
	
}
