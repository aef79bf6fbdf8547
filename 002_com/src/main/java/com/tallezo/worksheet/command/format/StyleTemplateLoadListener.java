/*
 * Loads user-defined styles from a template into the style dialog's document through a
 * WorksheetReader, trying the reader's default template first and then the named one. The
 * character and paragraph style changes are applied and the dialog's name list is refreshed only
 * if one of the two loads reports success.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetReader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StyleTemplateLoadListener implements ActionListener {

    private final FormatStyles.StyleChooserDialog dialog;

    StyleTemplateLoadListener(FormatStyles.StyleChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        WorksheetReader reader = new WorksheetReader(this.dialog.doc);
        boolean result = reader.loadUserDefinedStylesTemplate();
        if (!result) {
            // fall back to the local styles template
            result = reader.loadUserDefinedStylesTemplate("Styles.mw"); //$NON-NLS-1$
        }

        // When both loads fail, the document styles and the name list are left untouched.
        if (result) {
            CharacterStyleDialog.applyStyleChanges(this.dialog.doc);
            ParagraphStyleDialog.applyStyleChanges(this.dialog.doc);
            this.dialog.namePanel.updateList();
        }
    }

}
