/*
 * Closes the page-number format dialog by disposing it without applying anything, then calls
 * System.gc.
 */
package com.tallezo.worksheet.command.format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageNumberCloseListener implements ActionListener {

    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberCloseListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        this.dialog.dispose();
        System.gc();
    }

}
