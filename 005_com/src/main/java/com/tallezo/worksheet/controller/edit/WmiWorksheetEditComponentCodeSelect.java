/*
 * Command "Edit.ComponentCode.Select" edits the code stored under the component's
 * "selection-event-handler" action, enabled only when the component lists that action.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodeSelect extends WmiWorksheetEditComponentCode {

    public static final String COMMAND_NAME = "Edit.ComponentCode.Select";
    
    private static final String EVENT = "selection-event-handler";

    public WmiWorksheetEditComponentCodeSelect()
    {
        super(COMMAND_NAME);
    }

    @Override
    public String getAction() {
        return EVENT;
    }

}
