/*
 * Copies a combo box's selection into its panel: every item state change stores the selected
 * index, as a decimal string, as the panel's value.
 */
package com.tallezo.worksheet.command.format;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ComboSelectionListener implements ItemListener {

	private final ParagraphStyleDialog.ComboPanel panel;

	ComboSelectionListener(ParagraphStyleDialog.ComboPanel panel) {
		this.panel = panel;
	}

	public void itemStateChanged(ItemEvent e) {
		int index = this.panel.combo.getSelectedIndex();
		this.panel.setValue(Integer.toString(index));
	}
}
