/*
 * Adds a button to an options pane instead of a stored setting: the constructor puts it in the
 * owner's button row, and a click opens a confirmation dialog over the owner's dialog.
 */
package com.tallezo.worksheet.controller.tools.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class AdvancedButtonItem implements OptionItem {
	private final OptionsPanel owner;
	protected AdvancedButtonItem(OptionsPanel owner) {
		this.owner = owner;
		JButton button = owner.dialog.newButton("Advanced_Button");
		button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {
				ConfirmationDialog.show(getOwner(AdvancedButtonItem.this).dialog);
			}
		});
		owner.lockSize(button);
		owner.buttonPanel.add(button);
	}
	/**
	 * Holds no value, so loading does nothing and saving always succeeds.
	 */
	public void load() {}
	public boolean save() { return true; }
	public String getTitle() { return "Dialog"; };
	static OptionsPanel getOwner(AdvancedButtonItem aButtonItem) {
		return aButtonItem.owner;
	}
}
