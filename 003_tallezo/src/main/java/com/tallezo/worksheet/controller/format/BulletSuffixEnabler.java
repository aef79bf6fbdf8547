package com.tallezo.worksheet.controller.format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enables the value box only when the selector shows none of the four labels; for any of them the
 * value box is cleared and disabled. The same listener as the one WmiParagraphStyleDialog registers
 * inline on its bullets box (selector = bullets, value box = bulletsuffix).
 */
class BulletSuffixEnabler implements ActionListener {
    private final WmiParagraphStyleDialog dialog;
    
    BulletSuffixEnabler(final WmiParagraphStyleDialog dialog) {
        this.dialog = dialog;
    }
    
    public void actionPerformed(final ActionEvent e) {
        // Matches on localized strings, so these labels must come from the same resources as the
        // selector's items.
        if (!WmiParagraphStyleDialog.accessSelectorBox(this.dialog).getSelectedItem().equals(WmiParagraphStyleDialog.accessResourceString(this.dialog, WmiParagraphStyleDialog.accessFirstLabelKey())) && !WmiParagraphStyleDialog.accessSelectorBox(this.dialog).getSelectedItem().equals(WmiParagraphStyleDialog.accessResourceString(this.dialog, WmiParagraphStyleDialog.accessSecondLabelKey())) && !WmiParagraphStyleDialog.accessSelectorBox(this.dialog).getSelectedItem().equals(WmiParagraphStyleDialog.accessResourceString(this.dialog, WmiParagraphStyleDialog.accessThirdLabelKey())) && !WmiParagraphStyleDialog.accessSelectorBox(this.dialog).getSelectedItem().equals(WmiParagraphStyleDialog.accessResourceString(this.dialog, WmiParagraphStyleDialog.accessFourthLabelKey()))) {
            WmiParagraphStyleDialog.accessValueBox(this.dialog).setEnabled(true);
        }
        else {
            WmiParagraphStyleDialog.accessValueBox(this.dialog).setSelectedItem("");
            WmiParagraphStyleDialog.accessValueBox(this.dialog).setEnabled(false);
        }
    }
}
