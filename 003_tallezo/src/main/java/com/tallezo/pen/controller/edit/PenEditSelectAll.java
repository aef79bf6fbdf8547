package com.tallezo.pen.controller.edit;

import java.awt.event.ActionEvent;

/**
 * Class used to perform the SelectAll command.
 *
 */
public class PenEditSelectAll extends PenEditCommand {

    /**
     * Constructs a new SelectAll command.
     */
    public PenEditSelectAll() {
        super("Edit.SelectAll"); //$NON-NLS-1$
    }

    /**
     * This method executes the command. It currently only prints a message.
     * @param e the ActionEvent that initiated the command.
     */

	public void handleAction(ActionEvent e) {
		// Only writes to standard output; the selection and the model are left unchanged.
		System.out.println("Edit Select All");
	}
}
