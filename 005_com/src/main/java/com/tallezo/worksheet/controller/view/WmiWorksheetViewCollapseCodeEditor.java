/*
 * Collapse command that passes its own command name to the toggle superclass and overrides only
 * the choice of state.
 */
package com.tallezo.worksheet.controller.view;

public class WmiWorksheetViewCollapseCodeEditor extends WmiWorksheetViewToggleCodeEditor
{
    private static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "View.CollapseCodeEditor";

    public WmiWorksheetViewCollapseCodeEditor()
    {
        super(COMMAND_NAME);
    }

    /**
     * Always false, the opposite of the expand command's true.
     */
    protected boolean stateToSet()
    {
        return false;
    }
}
