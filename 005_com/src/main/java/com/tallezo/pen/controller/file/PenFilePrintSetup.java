package com.tallezo.pen.controller.file;

import java.awt.event.ActionEvent;

/*
 *  Command that shows the printer setup dialog for printing
 *  the active Pen document.
 */
public class PenFilePrintSetup extends PenFileCommand {

	private static final long serialVersionUID = 0;

	public PenFilePrintSetup()
	{
		// This path names the command and its entries in the File resources.
		super("File.PrintSetup");
	}

	public void doCommand(ActionEvent evt)
	{
		System.out.println("File Print Setup");
	}

}
