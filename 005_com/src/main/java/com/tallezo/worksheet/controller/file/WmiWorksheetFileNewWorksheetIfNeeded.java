/*
 * Menu command that asks for a worksheet while reusing an empty one. It calls the two-argument
 * newWorksheet with reuseIfEmpty and createNewGroup both true, and reports itself enabled for
 * every view, including a null one.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Create a new worksheet, reusing an existing empty one if there is one.
 */
public class WmiWorksheetFileNewWorksheetIfNeeded extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "File.New.WksIfNeeded";


    public WmiWorksheetFileNewWorksheetIfNeeded() {
        super(COMMAND_NAME);
    }

    /**
     * Lets subclasses reuse the same behaviour under another command name.
     */
    protected WmiWorksheetFileNewWorksheetIfNeeded(String name) {
        super(name);
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiWorksheetFileNewWorksheet.newWorksheet(true, true);
    }

    public boolean isEnabled(WmiView view) {
        return true;
    }

}
