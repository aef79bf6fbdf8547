/*
 * Each click builds a new StyleFileWriteChooser for the style dialog's document and calls its
 * saveAs; the dialog itself is not refreshed afterwards.
 */
package com.tallezo.worksheet.command.format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StyleFileSaveListener implements ActionListener {

    private final FormatStyles.StyleChooserDialog dialog;

    StyleFileSaveListener(FormatStyles.StyleChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        FormatStyles.StyleFileWriteChooser sfwc = new FormatStyles.StyleFileWriteChooser(this.dialog.doc);
        sfwc.saveAs();
    }

}
