/*
 * Selects the whole worksheet. getSelectionModel is overridden to return the view's root model
 * directly, so the inherited doCommand selects from the first to the last child whenever that root
 * is a WmiMathDocumentModel. The WORKSHEET tag is still used by the inherited isEnabled.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Selects the contents of the worksheet
 * 
 */
public class WmiWorksheetEditSelectAll extends WmiWorksheetEditSelectCommand {

	private static final long serialVersionUID = -8639705461320057291L;

	public static final String COMMAND_NAME = "Edit.SelectAll";

	/**
	 * Default constructor
	 */
	public WmiWorksheetEditSelectAll() {
		super(COMMAND_NAME);
	}

	/**
	 * @see com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectCommand#getSelectTag()
	 */
	protected WmiModelTag getSelectTag() {
		return WmiWorksheetTag.WORKSHEET;
	}

	/**
	 * @see com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectCommand#getSelectionModel(com.tallezo.mathdoc.view.WmiMathDocumentView)
	 */
	protected WmiModel getSelectionModel(WmiMathDocumentView activeView) {
		// This skips the base class's walk up from the caret or selection, so the result does not
		// depend on where the user is.
		return activeView.getModel();
	}

}
