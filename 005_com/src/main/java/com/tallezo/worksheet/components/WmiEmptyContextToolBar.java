/*
 * A context toolbar with no tools: its constructor ignores the size and view it is given,
 * resyncing to a view does nothing, and it reports the TEXT choice.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

class WmiEmptyContextToolBar extends WmiContextToolBar {

	private static final long serialVersionUID = 1L;

	public WmiEmptyContextToolBar(int size, WmiMathDocumentView documentView) {
		super();
	}


	public void buildTools() {
	}


	public void resyncToView(WmiView view) {}

	public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice() {
		return WmiCompositeToolBar.ToolBarChoice.TEXT;
	}


}
