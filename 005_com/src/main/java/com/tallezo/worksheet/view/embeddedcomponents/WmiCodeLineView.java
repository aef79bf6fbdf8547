/*
 * A text view for one line of code that adds no behaviour to WmiTextView.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTextView;

public class WmiCodeLineView extends WmiTextView {

	public WmiCodeLineView(WmiModel model, WmiMathDocumentView documentView) {
		super(model, documentView);
	}

}
