/*
 * Commits the page-number format dialog. setPageNumberFormat runs first and the dialog is disposed
 * only when it returns true, so a false result leaves the dialog open.
 */
package com.tallezo.worksheet.command.format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageNumberOkListener implements ActionListener {

    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberOkListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        if (this.dialog.setPageNumberFormat()) {
            this.dialog.dispose();
        }
    }

}
