package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Selects the currently active doc block.
 */
public class WmiWorksheetEditSelectPresentationBlock extends WmiWorksheetEditSelectCommand {

	private static final long serialVersionUID = 0L;

	/**
     * The name that may be used to identify this command.  This command
     * has been registered with the <code>CommandManager</code> under this
     * name.
     */
    public static final String COMMAND_NAME = "Edit.BlockManagement.SelectDocBlock";

	/**
	 * Default constructor
	 */
	public WmiWorksheetEditSelectPresentationBlock() {
		super(COMMAND_NAME);
	}

	/**
	 * @see com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectCommand#getSelectTag()
	 */
	protected WmiModelTag getSelectTag() {
		// Selects the nearest presentation-block ancestor of the selection or caret. The inherited
		// isEnabled requires such a block around the view.
		return WmiWorksheetTag.PRESENTATION_BLOCK;
	}

}
