/*
 * Selects the section enclosing the caret or current selection: it supplies only the SECTION tag,
 * and the inherited getSelectionModel walks up to the nearest ancestor with that tag, which
 * doCommand then selects in full.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Selects the currently active section
 * 
 */
public class WmiWorksheetEditSelectSection extends WmiWorksheetEditSelectCommand {

	private static final long serialVersionUID = 0L;

	public static final String COMMAND_NAME = "Edit.SelectSection";

	/**
	 * Default constructor
	 */
	public WmiWorksheetEditSelectSection() {
		super(COMMAND_NAME);
	}

	/**
	 * @see com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectCommand#getSelectTag()
	 */
	protected WmiModelTag getSelectTag() {
		return WmiWorksheetTag.SECTION;
	}

}
