/*
 * Opens a page-number style chooser for the document held by the page-number format dialog. The
 * chooser is an inner class, so it is created through the dialog's FormatPageNumbers instance, and
 * each click builds a new one.
 */
package com.tallezo.worksheet.command.format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageNumberStyleListener implements ActionListener {

    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberStyleListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        FormatPageNumbers.PageNumStyleChooserDialog pnsc = this.dialog.formatPageNumbers.new PageNumStyleChooserDialog(this.dialog.doc);
        pnsc.show();
    }

}
