package com.tallezo.worksheet.command.help;

import com.tallezo.worksheet.MapleTipsDialog;

import java.awt.event.ActionEvent;

/**
 * Command that will display the tip of the day dialog always,
 * regardless of the user setting.
 *
 */
public class ShowTip extends HelpCommand {

	public ShowTip() {
		super("Help.Tip of the Day", null);
	}
	
	/**
	 * Always enabled, because showing a tip does not depend on an open document.
	 */
	public boolean isEnabled() {
		return true;
	}
	
	public boolean hasDialog(){
		return true;
	}

	public void doCommand(ActionEvent e) {
		MapleTipsDialog.showTipAlways();
	}
}
