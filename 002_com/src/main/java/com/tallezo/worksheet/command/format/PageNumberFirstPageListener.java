/*
 * Keeps the page-number format dialog current by calling its updateDialog each time the attached
 * control reports a state change.
 */
package com.tallezo.worksheet.command.format;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PageNumberFirstPageListener implements ChangeListener {

    private final FormatPageNumbers.NumberFormatDialog dialog;
    PageNumberFirstPageListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    public void stateChanged(ChangeEvent e) {
        this.dialog.updateDialog();
    }

}
