/*
 * An entry-mode command named Edit.EntryMode.Math; it is enabled only when the inherited check
 * passes and this mode is not already selected.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiView;

public class WmiEditMathMode extends WmiWorksheetEditEntryMode {

	private static final long serialVersionUID = 0L;

	public WmiEditMathMode() {
		super("Edit.EntryMode.Math");
	}

	public int getType() {
		return 1;
	}

	public boolean isEnabled(WmiView view) {
		return super.isEnabled(view) && !isSelected(view.getDocumentView());
	}

}
