/*
 * Command File.New.DocIfNeeded opens a new document window with attributes while keeping every
 * existing window, unlike File.New.Document, which clears the active window first.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.awt.event.ActionEvent;

public class WmiWorksheetFileNewDocIfNeeded extends WmiWorksheetFileNew
{

    private static String commandName = "File.New.DocIfNeeded";

    public WmiWorksheetFileNewDocIfNeeded()
    {
        super(commandName);
    }

    public void runCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiWorksheetFileNewDocument.newDocument(true, true);
    }

}
