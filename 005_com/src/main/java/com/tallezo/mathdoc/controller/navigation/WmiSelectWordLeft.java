package com.tallezo.mathdoc.controller.navigation;

/**
 * This class selects and moves to the beginning of the previous word.
 * 
 */
public class WmiSelectWordLeft extends WmiMoveWordLeft {

	private static final long serialVersionUID = 0;
	/**
	 * Command name that registers this selecting variant separately from the plain word-left move.
	 */
	public static final String COMMAND_NAME = "select.word.left";

	public WmiSelectWordLeft() {
		super(COMMAND_NAME);
	}

	/**
	 * Returns <code>true</code>, because this command selects stuff.
	 */
	public boolean isSelectionCommand() {
		// Returning true makes the inherited word-left movement extend the selection.
		return true;
	}

}
