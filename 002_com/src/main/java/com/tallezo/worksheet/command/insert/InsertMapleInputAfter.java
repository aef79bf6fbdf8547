package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.command.MapleCommand;

import java.awt.event.ActionEvent;

/**
 * A command that will insert a maple input field into the document, might as well be an alias.
 */
public class InsertMapleInputAfter extends InsertCommand {

	/**
	 * Constructs a new InsertMapleInputAfter instance.
	 */
	public InsertMapleInputAfter() {
		// Shares the "insertpr" shortcut with InsertMapleInput.
		super("Insert.Maple Input.After", "insertpr");
	}

	/**
	 * Forwards doCommand to the execution group insert command
	 */
	public void doCommand(ActionEvent ae) {
		// The target command is looked up on every call, and the ActionEvent is passed to it
		// unchanged.
		MapleCommand.getCommand("Insert.Execution Group.After Cursor").doCommand(ae);
	}
}
