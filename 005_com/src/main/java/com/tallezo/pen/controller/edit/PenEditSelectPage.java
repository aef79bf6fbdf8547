/*
 * Edit.SelectPage command whose doCommand only prints a fixed line to standard output, leaving the
 * document and selection untouched.
 */
package com.tallezo.pen.controller.edit;

import java.awt.event.ActionEvent;

public class PenEditSelectPage extends PenEditCommand{

    private static final long serialVersionUID = 0;

    public PenEditSelectPage() {
        super("Edit.SelectPage");    
    }

    public void doCommand(ActionEvent e) {
	    System.out.println("Edit Select Page");
  
	}

}
