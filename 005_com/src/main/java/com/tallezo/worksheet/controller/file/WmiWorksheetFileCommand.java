/*
 * Base for file-menu commands that gives every subclass the shared File resource bundle path for
 * its text lookups.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiCommand;

public abstract class WmiWorksheetFileCommand extends WmiCommand {

    public static final String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

    protected WmiWorksheetFileCommand(String commandName) {
        super(commandName);
    }

    @Override
    protected String getResourcePath() {
        return RESOURCES;
    }
}
