package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * The superclass for Mathdoc edit menu commands.
 */
public abstract class WmiMathDocumentEditCommand extends WmiCommand {
    /**
     * The resource bundle path for the edit commands.
     */
    public static final String RESOURCES = "com.tallezo.mathdoc.controller.edit.resources.Edit";

    /**
     * The constructor for a new command
     * @param dataName the name of the command
     *
     */
    protected WmiMathDocumentEditCommand(String dataName) {
        // dataName is the command name passed to WmiCommand.
        super(dataName);
    }

    /**
     * Gets the resource bundle path for the edit commands.
     */
    protected String getResourcePath() {
        // All edit commands that extend this class read their resources from this bundle.
        return RESOURCES;
    }
}
