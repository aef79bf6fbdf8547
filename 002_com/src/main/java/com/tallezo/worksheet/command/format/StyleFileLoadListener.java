/*
 * Runs a style-file load chooser on the style dialog's document, then applies the character and
 * paragraph style changes to that document and refreshes the dialog's name list.
 */
package com.tallezo.worksheet.command.format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StyleFileLoadListener implements ActionListener {

    private final FormatStyles.StyleChooserDialog dialog;

    StyleFileLoadListener(FormatStyles.StyleChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        new FormatStyles.StyleFileLoadChooser(this.dialog.doc);
        // These steps run after every click, whatever the chooser did.
        CharacterStyleDialog.applyStyleChanges(this.dialog.doc);
        ParagraphStyleDialog.applyStyleChanges(this.dialog.doc);
        this.dialog.namePanel.updateList();
    }

}
