/*
 * Edit.SelectAll command whose doCommand only prints a fixed line to standard output, leaving the
 * document and selection untouched.
 */
package com.tallezo.pen.controller.edit;

import java.awt.event.ActionEvent;

public class PenEditSelectAll extends PenEditCommand{

    private static final long serialVersionUID = 0;

    public PenEditSelectAll() {
        super("Edit.SelectAll");
    }

    public void doCommand(ActionEvent e) {
	    System.out.println("Edit Select All");
	}


}
