/*
 * Numeric output-format command: it builds the numeric format dialog from the active execution
 * group's attributes, names the undo update, and tells the base class which property to leave
 * alone.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Handles the format numeric action.
 */
public class WmiWorksheetFormatNumeric extends WmiWorksheetFormatOutput
{
    private static final long serialVersionUID = 1L;


    public static final String COMMAND_NAME = "Format.Numeric"; 

    /**
     * Constructs a new instance of the class.
     */
    public WmiWorksheetFormatNumeric()
    {
        super(COMMAND_NAME);
    }

    /**
     * Gets the dialog that allows the user to change the output formatting preferences.
     *
     */
    public WmiOutputFormattingPreferencesDialog getUserPreferencesDialog(WmiExecutionGroupModel activeGroup, WmiMathDocumentView view)
    throws WmiNoReadAccessException
    {
        WmiExecutionGroupAttributeSet attrSet = null;
        // The active group is null when the position marker has no enclosing execution group, so a
        // fresh attribute set seeds the dialog instead.
        if (activeGroup == null) {
        	attrSet = new WmiExecutionGroupAttributeSet();
        }else {
        	attrSet = (WmiExecutionGroupAttributeSet)activeGroup.getAttributes();
        }
        
        return new WmiNumericFormatDialog(attrSet, (WmiWorksheetModel)view.getModel());
    }

	protected String getUpdateName() {
		return "Numeric_Format";
	}

	@Override
	protected String propertyToNotChange() {
		// After the dialog closes, obtainUserPreferences stores DONT_CHANGE under this key, so
		// formatExecutionGroup keeps each group's existing display unit.
		return "displayunit";
	}    
}
