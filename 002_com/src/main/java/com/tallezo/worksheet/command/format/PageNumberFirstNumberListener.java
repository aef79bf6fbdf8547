/*
 * Calls the page-number format dialog's updateDialog on every state change of the component it is
 * attached to.
 */
package com.tallezo.worksheet.command.format;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PageNumberFirstNumberListener implements ChangeListener {

    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberFirstNumberListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    public void stateChanged(ChangeEvent e) {
        this.dialog.updateDialog();
    }

}
