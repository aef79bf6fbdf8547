package com.tallezo.worksheet.controller.format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enables the value box only when the selector shows none of the four labels; for any of them the
 * value box is cleared and disabled.
 */
class CharacterStyleDialog$1 implements ActionListener {
    private final CharacterStyleDialog dialog;
    
    CharacterStyleDialog$1(final CharacterStyleDialog dialog) {
        this.dialog = dialog;
    }
    
    public void actionPerformed(final ActionEvent e) {
        // Matches on localized strings, so these labels must come from the same resources as the
        // selector's items.
        if (!CharacterStyleDialog.accessSelectorBox(this.dialog).getSelectedItem().equals(CharacterStyleDialog.accessResourceString(this.dialog, CharacterStyleDialog.accessFirstLabelKey())) && !CharacterStyleDialog.accessSelectorBox(this.dialog).getSelectedItem().equals(CharacterStyleDialog.accessResourceLabel(this.dialog, CharacterStyleDialog.accessSecondLabelKey())) && !CharacterStyleDialog.accessSelectorBox(this.dialog).getSelectedItem().equals(CharacterStyleDialog.accessResourceText(this.dialog, CharacterStyleDialog.accessThirdLabelKey())) && !CharacterStyleDialog.accessSelectorBox(this.dialog).getSelectedItem().equals(CharacterStyleDialog.accessLocalizedString(this.dialog, "Indent_Label"))) {
            CharacterStyleDialog.accessValueBox(this.dialog).setEnabled(true);
        }
        else {
            CharacterStyleDialog.accessValueBox(this.dialog).setSelectedItem("");
            CharacterStyleDialog.accessValueBox(this.dialog).setEnabled(false);
        }
    }
}
