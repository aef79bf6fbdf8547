package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ModelType;

/**
 * The command to select the whole worksheet.
 * 
 */
public class WmiWorksheetEditSelectAll extends WmiWorksheetEditSelectCommand {

	public WmiWorksheetEditSelectAll() {
		super("Edit.SelectAll");
	}

	/**
	 * @return the worksheet tag, the ancestor whose contents are selected.
	 */
	protected ModelTag getTargetModelType() {
		return ModelType.WORKSHEET;
	}

	/**
	 * Returns the document view itself, which covers the whole worksheet.
	 */
	protected WmiView findTargetAncestorView(WmiMathDocumentView docView) {
		// No ancestor lookup is done. The document view is always the target, wherever the cursor
		// sits.
		return docView;
	}
}
