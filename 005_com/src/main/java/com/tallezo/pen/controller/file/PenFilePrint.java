package com.tallezo.pen.controller.file;

import java.awt.event.ActionEvent;

/*
 *  Command that prints the active Pen document.
 */
public class PenFilePrint extends PenFileCommand {

	private static final long serialVersionUID = 0;

	public PenFilePrint()
	{
		// This path names the command and its entries in the File resources.
		super("File.Print");
	}

	public void doCommand(ActionEvent evt)
	{
		System.out.println("Print");
	}

}
