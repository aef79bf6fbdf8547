package com.tallezo.mathdoc.controller.navigation;

/**
 * This class selects and moves to beginning of the next word.
 * 
 */
public class WmiSelectWordRight extends WmiMoveWordRight {

	private static final long serialVersionUID = 0;
	public static final String COMMAND_NAME = "select.word.right";

	public WmiSelectWordRight() {
		// This literal must stay equal to COMMAND_NAME.
		super("select.word.right");
	}

	/**
	 * Returns <code>true</code>, because this command selects stuff.
	 */
	public boolean isSelectionCommand() {
		// Returning true makes the inherited word-right movement extend the selection.
		return true;
	}
}
