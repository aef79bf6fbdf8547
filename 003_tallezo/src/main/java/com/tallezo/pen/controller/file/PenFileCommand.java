package com.tallezo.pen.controller.file;

import com.tallezo.pen.controller.PenCommand;

/**
 * Extend the PenCommand for use with the File menu.
 */
public abstract class PenFileCommand extends PenCommand {

    public PenFileCommand(String commandID) {
        super(commandID);
    }

    /**
     * Every file command reads its label from this one File resource bundle, the same one
     * PenFileMenuController uses.
     */
    protected String getLabel() {
        return "com.tallezo.pen.controller.file.resources.File";
    }
}
