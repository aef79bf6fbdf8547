package com.tallezo.pen.controller.file;

import java.awt.event.ActionEvent;

/*
 *  Command that shows a preview of the active Pen document
 *  for printing.
 */
public class PenFilePrintPreview extends PenFileCommand {

	private static final long serialVersionUID = 0;

	public PenFilePrintPreview()
	{
		// This path names the command and its entries in the File resources.
		super("File.PrintPreview");
	}

	public void doCommand(ActionEvent evt)
	{
		System.out.println("File Print Preview");
	}

}
