/*
 * Expand command that passes its own command name to the toggle superclass and overrides only the
 * choice of state.
 */
package com.tallezo.worksheet.controller.view;

public class WmiWorksheetViewExpandCodeEditor extends WmiWorksheetViewToggleCodeEditor
{
    private static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "View.ExpandCodeEditor";

    public WmiWorksheetViewExpandCodeEditor()
    {
        super(COMMAND_NAME);
    }

    /**
     * Always true, the opposite of the collapse command's false.
     */
    protected boolean stateToSet()
    {
        return true;
    }
}
