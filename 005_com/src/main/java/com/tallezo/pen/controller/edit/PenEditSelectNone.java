/*
 * Edit.SelectNone command whose doCommand only prints a fixed line to standard output, leaving the
 * document and selection untouched.
 */
package com.tallezo.pen.controller.edit;

import java.awt.event.ActionEvent;

public class PenEditSelectNone extends PenEditCommand {

	private static final long serialVersionUID = 0;
    
	public PenEditSelectNone(){
	    super("Edit.SelectNone");
	}
	
    public void doCommand(ActionEvent e){
	    System.out.println("Edit Select None");
	}

}
