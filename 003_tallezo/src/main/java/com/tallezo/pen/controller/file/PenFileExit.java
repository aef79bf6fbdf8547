package com.tallezo.pen.controller.file;

import com.tallezo.pen.application.PenApplication;

import java.awt.event.ActionEvent;

/**
 * File->Exit command
 */
public class PenFileExit extends PenFileCommand {

	public PenFileExit() {
		super(COMMAND_ID);
	}

	private static final String COMMAND_ID = "File.Exit";

	/**
	 * System.exit runs only when closeAll reports true; otherwise the application and its
	 * documents stay open.
	 */
	public void doCommand(ActionEvent e) {
		// only terminate the JVM once every document has been closed
		if (PenApplication.getInstance().closeAll()) {
			System.exit(0);
		}
	}
}
