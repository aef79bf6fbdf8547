package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.view.WmiView;

/**
 * A context toolbar with no buttons that ignores view updates.
 */
class WmiEmptyContextToolBar extends ContextToolBar {
	/**
	 * Overrides ContextToolBar.updateForView so button states are never updated.
	 */
	public void updateForView(WmiView view) {
	}

	public void populateToolBar() {
	}
}
