/*
 * An entry-mode command named Edit.EntryMode.Text whose selected state is the inverse of the
 * inherited test. It is enabled only when the inherited check passes and this mode is not
 * selected.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

public class WmiEditTextMode extends WmiWorksheetEditEntryMode {

	private static final long serialVersionUID = 0L;

	public WmiEditTextMode() {
		super("Edit.EntryMode.Text");
	}

	public int getType() {
		return 1;
	}

	public boolean isEnabled(WmiView view) {
		return super.isEnabled(view) && !isSelected(view.getDocumentView());
	}

	public boolean isSelected(WmiMathDocumentView documentView) {
		// Inverting the parent's test makes text mode count as selected exactly when the inherited
		// test reports false.
		return !super.isSelected(documentView);
	}

}
