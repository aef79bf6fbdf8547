/*
 * Command File.New.WksIfNeeded opens a new worksheet with attributes while keeping all open
 * windows. It extends the plain file command base rather than WmiWorksheetFileNew, so it declares
 * its own isAvailable, which returns true.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Opens a new worksheet while keeping the existing windows.
 */
public class WmiWorksheetFileNewWorksheetIfNeeded extends WmiWorksheetFileCommand
{

    public WmiWorksheetFileNewWorksheetIfNeeded()
    {
        super("File.New.WksIfNeeded");
    }

    public void runCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiWorksheetFileNewWorksheet.newWorksheet(true, true);
    }

    public boolean isAvailable(WmiView view)
    {
        return true;
    }

}
