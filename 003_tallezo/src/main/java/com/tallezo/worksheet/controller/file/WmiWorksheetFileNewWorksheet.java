/*
 * Creates plain worksheet windows with empty settings through the shared newWorksheetWindow
 * helper. The static newWorksheet is also used by openFromString in the loader to make the window
 * for a string load.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.WorksheetSettings;

import java.awt.event.ActionEvent;

/**
 * Creates a new worksheet window.
 */
public class WmiWorksheetFileNewWorksheet extends WmiWorksheetFileNew
{

    public WmiWorksheetFileNewWorksheet()
    {
        super("File.New.Wks");
    }

    public static WorksheetWindow newWorksheet(boolean keepExisting, boolean withAttributes)
    {
        WorksheetSettings attributes = new WorksheetSettings();
        WorksheetWindow window = newWorksheetWindow(keepExisting, withAttributes, attributes);
        return window;
    }

    public void runCommand(ActionEvent e)
    {

        // keepExisting false clears the active window before the new one opens.
        newWorksheet(false, true);
    }

}
