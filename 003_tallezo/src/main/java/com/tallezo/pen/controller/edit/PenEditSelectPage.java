package com.tallezo.pen.controller.edit;

import java.awt.event.ActionEvent;

/**
 * Class used to perform the SelectPage command.
 *
 */
public class PenEditSelectPage extends PenEditCommand {

    /**
     * Constructs a new SelectPage command.
     */
    public PenEditSelectPage() {
        super("Edit.SelectPage"); //$NON-NLS-1$
    }

    /**
     * This method executes the command. It currently only prints a message.
     * @param e the ActionEvent that initiated the command.
     */

	public void handleAction(ActionEvent e) {
		// Only writes to standard output; the selection and the model are left unchanged.
		System.out.println("Edit Select Page");
	}
}
