package com.tallezo.pen.controller.edit;

import com.tallezo.pen.controller.PenCommand;

/**
 * Superclass for all Edit commands.
 *
 */
public abstract class PenEditCommand extends PenCommand {

	/**
     * Create a new instance of a Pen Edit subclass.
     *
     * @param actionCommand the name of the command.
     */
    public PenEditCommand(String actionCommand) {
        super(actionCommand);
    }

    /**
     * Obtain the name of the bundle containing localized strings to use with this command.
     *
     * @return the name of a resource bundle.
     */
    protected String getResourceName() {
        // Every command in this package reads its labels from this one bundle, which PenEditGroup
        // also loads.
        return "com.tallezo.pen.controller.edit.resources.Edit"; //$NON-NLS-1$
    }
}
