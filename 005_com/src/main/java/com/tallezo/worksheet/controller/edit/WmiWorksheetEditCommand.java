package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * a more specific command which contains information about
 * the resource of the command
 *
 */
public abstract class WmiWorksheetEditCommand extends WmiCommand {

    /**
     * Bundle base name that getResourcePath returns. Subclass dialogs resolve their title and
     * message keys against it.
     */
    public static final String RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";

    public WmiWorksheetEditCommand(String cmdName) {
        super(cmdName);
    }

    protected String getResourcePath() {
        return RESOURCES;
    }

}
