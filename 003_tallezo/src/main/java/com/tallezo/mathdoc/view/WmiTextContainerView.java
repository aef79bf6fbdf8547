/*
 * Paragraph view that reports zero left and right indents and ignores whatever alignment is passed
 * to adjustAlignment.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

public class WmiTextContainerView extends WmiParagraphView {
	private int cachedIndex = -1;
	
	protected void adjustAlignment(int alignment) throws WmiNoReadAccessException {
		// TextContainers always have default alignment
	}

	public WmiTextContainerView(WmiModel model,
			WmiMathDocumentView documentView) {
		super(model, documentView);
	}
	
	/**
	 * Fixed at zero, whatever the paragraph's attributes say.
	 */
	public int getLeftIndent() {
		return 0;
	}

	public int getRightIndent()
	{
		return 0;
	}
}
