package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiCommand;

public abstract class WmiWorksheetFileCommand extends WmiCommand {
    protected WmiWorksheetFileCommand(String commandName) {
        super(commandName);
    }

    // used to access the message strings used in this class
    protected String getBundleName() {
        // All file commands share this resource bundle for their messages.
        return "com.tallezo.worksheet.controller.file.resources.File";
    }
}
